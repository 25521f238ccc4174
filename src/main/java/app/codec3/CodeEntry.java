/*
 * Pairs a text label with a byte code; the no-argument constructor leaves label null and code
 * zero.
 */
package app.codec3;

public class CodeEntry {
	static {
		Static.regClass(17);
		cinitclone();
	}

	public static void cinitclone() {

	}

	public CodeEntry(String label, byte code) {
		this.label = label;
		this.code = code;
	}

	public CodeEntry() {

	}

	public String label;

	public byte code;

	public static void clears() {

	}
}
