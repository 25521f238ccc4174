/*
 * Mutable token record whose public fields are all set once by the constructor.
 */
package app.codec2;

public class TokenEntry {

	static {
		Static.regClass(118);
		cinitclone();
	}

	public int type;
	public String text;
	public String name;
	public int start;
	public int end;
	public int index;
	public int flags;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	/**
	 * The byte type is sign-extended into the int field, so negative codes stay negative.
	 */
	public TokenEntry(byte type, int start, int end, String text, String name, int index, int flags) {
		this.start = start;
		this.end = end;
		this.type = type;
		this.text = text;
		this.name = name;
		this.index = index;
		this.flags = flags;
	}
}
