package app.codec;

public class CodecSpec {
    public short start, end;
    /**
     * Read on every construction, so flags must hold an array: after clears() and before
     * cinitclone() runs again, constructing throws NullPointerException.
     */
    public boolean enabled = CodecSpec.flags[0] != 0;
    public String label;

    private static int[] flags;

	private static void initFlags() {
		// flags = 0 initially
		CodecSpec.flags = new int[1];
		CodecSpec.flags[0] = (95 + 90 - 102 + 45 ^ 70 + 121 - 14 + 9) & (10 + 91 - 10 + 60 ^ 40 + 92 - 121 + 162 ^ -" ".length());
	}

	public static void clears() {
		CodecSpec.flags = null;
	}

    static {
		Static.regClass(87);

		cinitclone();
	}

	public static void cinitclone(){
		// Must run before any instance is built, because the enabled initializer reads flags[0].
		CodecSpec.initFlags();
	}

	/**
     * Constructor.
     * @param label the label
     * @param start the start value
     * @param end the end value
     */
    public CodecSpec(String label, short start, short end) {
        this.start = start;
        this.end = end;
        this.label = label;
    }
}
