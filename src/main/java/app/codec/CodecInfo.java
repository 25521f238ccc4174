/*
 * Plain holder for a count, description and label; loading registers the class.
 */
package app.codec;

public class CodecInfo {
    public int count;
    public String description, label;

	public static void clears() {
    }

    static {
		Static.regClass(150);

		cinitclone();
	}

	public static void cinitclone(){
	}
}
