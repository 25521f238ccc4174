/*
 * Mutable record of a label, three ints and a holder; the label starts empty, not null.
 */
package app.io2;

public class Config {
	static {
		Static.regClass(0x4E);
		cinitclone();
	}

	public String label = "";
	public int limit;
	public int size;
	public int count;
	public Holder holder;

	public static void cinitclone() {

	}

	public static void clears() {

	}
}
