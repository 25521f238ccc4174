/*
 * Holds text paired with a byte kind; the no-argument constructor leaves text null and kind zero.
 */
package app.codec7;

public class TextEntry {
	public String text;
	public byte kind;

	static {
		Static.regClass(17);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public TextEntry(String text, byte kind) {
		this.text = text;
		this.kind = kind;
		}

	public TextEntry() {
		}

	public static void clears() {
	}
}
