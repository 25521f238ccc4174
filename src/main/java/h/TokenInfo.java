/*
 * Plain holder for one token's data; the static initializer only registers the class.
 */
package h;

public class TokenInfo {
	public int index;
	public int count;
	public int kind;
	public String text;
	public String title;
	public int offset;
	public int level;

	static {
		Static.regClass(118);
		cinitclone();
	}

	/**
	 * Parameters are assigned crosswise: field index gets count, count gets kind, and kind gets
	 * the byte index.
	 */
	public TokenInfo(byte index, int count, int kind, String text, String title, int offset, int level) {
		this.index = count;
		this.count = kind;
		this.kind = index;
		this.text = text;
		this.title = title;
		this.offset = offset;
		this.level = level;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
