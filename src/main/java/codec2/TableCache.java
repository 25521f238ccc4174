package codec2;

/**
 * Holds two entry arrays, a short flag array and a counter; all three arrays start null.
 */
public class TableCache {

	public static void cinitclone() {
	}

	static {
		Static.regClass(107 );
		cinitclone();
	}
	
	public long counter = 0L;
	public TableRecord[] tableB;
	public TableEntry[] tableA;
	public short[] flags;
	/**
	 * Captured once per instance at construction, in epoch milliseconds.
	 */
	public long startedAt = System.currentTimeMillis();

	public static void clears() {
	}

}
