/*
 * Holds one token's kind, start and end positions, text, label, count and flag bits as public
 * mutable fields; loading the class registers it with Static.
 */
package j;

public class Token {
	public String text;
	public String label;

	public int kind;
	public int start;
	public int end;
	public int count;
	public int flags;

	static {
		Static.regClass(118);
		cinitclone();
	}

	/**
	 * The kind is passed as a byte and widened to int, so the sign carries over: (byte) 0x80 is
	 * stored as -128.
	 */
	public Token(byte kind, int ss, int ee, String text, String label, int count, int flags) {
		this.start = ss;
	    this.end = ee;
	    this.kind = kind;
	    this.text = text;
	    this.label = label;
	    this.count = count;
	    this.flags = flags;
	}

	public static void clears() {}
	
	public static void cinitclone() {}
}
