/*
 * Table state with a holder, block slots and entries; the constructor sizes blocks and sets
 * enabled from a two-slot static array that cinitclone() fills at class load and clears() drops.
 */
package codec;

public class CodecTables {

	public CodecHolder holder = new CodecHolder();
	public int count;
	public int size;
	public byte[][] blocks;
	public byte[] seed;
	public boolean enabled;
	public byte[] table;
	public CodecEntry[] entries;
	private static int[] equals;

	static {
		Static.regClass(12);
		cinitclone();
	}


	public CodecTables() {
		// A second holder is created and discarded
		new CodecHolder();
		"".length();
		// enabled is true only when equals[1] is nonzero.
		this.enabled = CodecTables.equals[1] != 0;
		this.blocks = new byte[CodecTables.equals[0]][];
	}


	private static void initEquals() {
		CodecTables.equals = new int[2];
		// 0xb2 ^ 0xb6 is 4, so each new instance gets four null block rows.
		CodecTables.equals[0] = 0xb2 ^ 0xb6;
		CodecTables.equals[1] = "".length();
	}


	public static void cinitclone() {
		initEquals();
	}


	/**
	 * Construction after this and before cinitclone() throws NullPointerException at the equals
	 * lookups.
	 */
	public static void clears() {
		CodecTables.equals = null;
	}
}
