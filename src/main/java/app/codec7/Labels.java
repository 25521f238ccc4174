/*
 * Plain holder for a label, its text and a count.
 */
package app.codec7;

public class Labels {
	public String label;
	public int count;
	public String text;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(11);
		cinitclone();
	}

}
