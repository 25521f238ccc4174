/*
 * Mutable record of public fields, with no behaviour beyond a static initializer calling
 * Static.regClass once.
 */
package codec2;

public class Settings {
	
	public static void cinitclone() {
	}

	static {
		Static.regClass(166 );
		cinitclone();
	}

	public int count;
	public int offset;
	public int sourceId;
	public String label;
	public int limit;
	public String[][] names;
	public static void clears() {
	}

}
