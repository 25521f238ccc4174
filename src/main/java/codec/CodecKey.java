package codec;

public class CodecKey {
	KeySource				source;
	private static int[]	key;
	public String			text;
	public int				mode;

	// registers the class and sets up its static table
	static {
		Static.regClass(101);
		cinitclone();
	}

	/**
	 * Rebuilding the table here restores the default mode after clears().
	 */
	public static void cinitclone() {
		initKeyTable();
	}

	private static void initKeyTable() {
		key = new int[1];
		// default mode used by the single-argument constructor
		key[0] = (0x26 ^ 0x29) ^ (0x86 ^ 0x9d);
	}

	public CodecKey(final String text, final KeySource kind, final int mode) {
		source = kind;
		this.text = text;
		this.mode = mode;
	}

	public CodecKey() {
	}

	public CodecKey(final String text) {
		source = KeySource.DEFAULT;
		this.text = text;
		// After clears() the table is null, so this constructor throws NullPointerException until
		// cinitclone() rebuilds it.
		mode = key[0];
	}

	public static void clears() {
		key = null;
	}
}
