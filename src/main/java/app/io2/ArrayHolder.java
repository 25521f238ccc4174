/*
 * Holds an item array and its count; calls Static.regClass when the class loads.
 */
package app.io2;

public class ArrayHolder {
	static {
		Static.regClass(0x90);
		cinitclone();
	}

	public Item[] items;
	public int count;

	public static void cinitclone() {

	}

	public static void clears() {

	}
}
