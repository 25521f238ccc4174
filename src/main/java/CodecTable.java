/**
 * Records an entry picked by index from the shared static table, together with an offset, flags
 * and a scale derived from the given size.
 */
public class CodecTable {
	public Entry entry;
	private static int[] divisor;
	public static Entry[] table;
	public int offset, scale;
	public short flags;

	static {
		Static.regClass(4);
		cinitclone();
	}

	public static void cinitclone() {
		initDivisor();
	}

	private static void initDivisor() {
		divisor = new int[1];
		divisor[0] = 1000;
	}

	public CodecTable(byte entry, int offset, int size, short flags) {
		this.entry = table[ entry ];
		this.offset = offset;
		// Integer division truncates, so a size of 2500 gives a scale of 2 and any size under 1000
		// gives 0.
		this.scale = size / divisor[0];
		this.flags = flags;
	}

	public static void clears() {
		divisor = null;
		table = null;
	}
}
