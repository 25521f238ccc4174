/*
 * Holds one record's nine fields and tests its thirdByte against a static table of bounds shared
 * by every instance. The table is built when the class initializes, clears drops it, and
 * cinitclone rebuilds it; both match methods index the table, so it must be present when they are
 * called.
 */
package app.io;

public class ConfigRecord {
	public short thirdShort;
	public byte thirdByte;
	public byte secondByte;
	public String title;
	public String name;
	public byte firstByte;
	public short firstShort;
	public short secondShort;
	public boolean enabled;
	static {
		Static.regClass(93);
		cinitclone();
	}
	private static int[] constants;

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants = null;
	}

	public ConfigRecord(short thirdShort, byte thirdByte, byte secondByte,
			String title, String name, byte firstByte, short firstShort,
			short secondShort, boolean enabled) {
		this.thirdShort = thirdShort;
		this.thirdByte = thirdByte;
		this.secondByte = secondByte;
		this.title = title;
		this.name = name;
		this.firstByte = firstByte;
		this.firstShort = firstShort;
		this.secondShort = secondShort;
		this.enabled = enabled;
	}

	public boolean matchesLow() {
		// True only when thirdByte lies in 0..15 inclusive; for example 15 gives true, while 16 or
		// -1 gives false.
		return (isNonNegative(this.thirdByte)
				& isAtMost(this.thirdByte, constants[0]) ? constants[1]
				: constants[2]) != 0;
	}

	public boolean matchesHigh() {
		// True only when thirdByte lies in 23..25 inclusive; 24 gives true, 22 gives false.
		return (isAtLeast(this.thirdByte, constants[3])
				& isAtMost(this.thirdByte, constants[4]) ? constants[1]
				: constants[2]) != 0;
	}

	private static void initConstants() {
		// Entries 1 and 2 hold the true and false results as ints, which callers compare to zero.
		constants = new int[5];
		constants[0] = 15;
		constants[1] = 1;
		constants[2] = 0;
		constants[3] = 23;
		constants[4] = 25;
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}
}
