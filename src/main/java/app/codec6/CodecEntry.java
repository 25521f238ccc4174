package app.codec6;

public class CodecEntry {
    public String label = "";
    public short codeShort;
    public short lengthShort;
    /**
     * Initializers run before the constructor body, so constants[0] is read even though counter,
     * flags and position are then overwritten; after clears(), construction throws
     * NullPointerException.
     */
    public int counter = constants[0];
    public String tag = "";
    public CodecPayload payload = new CodecPayload();
    public int flags = constants[0];
    public int position = constants[0];
    public long stamp;
    public byte mode;

    // constants[0] holds -1; cleared to null by clears()
    private static int[] constants;
    
    static {
        Static.regClass(91);
        // Fills constants before any instance initializer reads it.
        cinitclone();
    }
    
    /**
     * Every field is taken from the arguments except stamp.
     */
    public CodecEntry(String label, byte mode, short codeShort, short lengthShort, int counter, String tag, CodecPayload payload, int flags, int position) {
        this.label = label;
        this.codeShort = codeShort;
        this.lengthShort = lengthShort;
        this.counter = counter;
        this.tag = tag;
        this.payload = payload;
        this.flags = flags;
        this.position = position;
        // Set at construction, in milliseconds; not a parameter.
        this.stamp = System.currentTimeMillis();
        this.mode = mode;
    }


    public static void cinitclone() {
        CodecEntry.initConstants();
    }
    
    private static void initConstants() {
        constants = new int[1];
        // A one-character string has length 1, giving -1.
        constants[0] = -" ".length();
    }

    public static void clears() {
        // cinitclone() rebuilds the array.
        constants = null;
    }
}
