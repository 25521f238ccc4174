/*
 * Mutable holder of table arrays and time values, registered with Static on class load.
 */
package codec;

public class CodecTable {
	public long				timestamp	= 0L;
	/**
	 * Captured in milliseconds at construction, while timestamp starts at zero.
	 */
	public long				created		= System.currentTimeMillis();
	public TableEntry[]		entries;
	public short[]			shorts;
	public TableSlot[]		table;

	// registers the class with the static registry
	static {
		Static.regClass(107);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
