/*
 * Mutable record of two bytes around one short, each zero by default.
 */
package app.io2;

public class Flags {
	static {
		Static.regClass(0x9E);
		cinitclone();
	}

	public byte firstByte;
	public short shortValue;
	public byte secondByte;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
