package codec;

public class CodecEntry {
	public int		version;
	public String	label;
	public int		offset;

	// registers the class with the static registry
	static {
		Static.regClass(132);
		cinitclone();
	}

	/**
	 * Empty, so loading the class only registers it under 132.
	 */
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
