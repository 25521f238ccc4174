package codec;

public class CodecHeader {
	public int			version;
	public String		label;
	public int			offset;
	public int			size;
	public int			count;
	public String[][]	names;

	// registers the class with the static registry
	static {
		Static.regClass(166);
		cinitclone();
	}

	/**
	 * Nothing to set up here, so this and clears() leave registration as the only class setup.
	 */
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
