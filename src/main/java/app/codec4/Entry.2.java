/*
 * Holds seven public, mutable values in one record, set by the constructor; loading the class
 * calls Static.regClass(118), then the empty cinitclone hook.
 */
package app.codec4;

public class Entry {
	public int first;
	public int second;
	public int kind;
	public String text;
	public String name;
	public int count;
	public int size;

	public Entry(byte kind, int first, int second,
			String text, String name, int count, int size) {
		this.first = first;
		this.second = second;
		// The byte argument widens to int, so a negative kind stays negative.
		this.kind = kind;
		this.text = text;
		this.name = name;
		this.count = count;
		this.size = size;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(118);
		Entry.cinitclone();
	}
}
