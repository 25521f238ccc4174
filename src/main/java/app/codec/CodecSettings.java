package app.codec;

public class CodecSettings {
    public String text;
    public int offset;
    public int shiftB;
    /**
     * Holds seven entries built by initCodeTable during class initialization; clears() sets it to
     * null, and cinitclone() builds a fresh array again.
     */
    private static int[] codeTable;
    public int limit;
    public int tableValue;
    public int spare;
    public boolean enabled;

    static {
        // Registration runs before cinitclone(), so the table exists once class initialization
        // finishes.
        Static.regClass(95);
        cinitclone();
    }

    /**
     * Example: type 3 stores codeTable[3], which is 643, in tableValue, while type 7 or -1 leaves
     * it at 0; the other five arguments are stored unchanged.
     */
    public CodecSettings(final int type, final int offset, final int shiftB, final String text, final int limit, final boolean enabled) {
        // Types 0 to 6 select an entry of the code table; any other type leaves tableValue at 0.
        if (!notEqual(type, 0)) {
            this.tableValue = CodecSettings.codeTable[0];
        }
        else if (!notEqual(type, 1)) {
            this.tableValue = CodecSettings.codeTable[1];
        }
        else if (!notEqual(type, 2)) {
            this.tableValue = CodecSettings.codeTable[2];
        }
        else if (!notEqual(type, 3)) {
            this.tableValue = CodecSettings.codeTable[3];
        }
        else if (!notEqual(type, 4)) {
            this.tableValue = CodecSettings.codeTable[4];
        }
        else if (!notEqual(type, 5)) {
            this.tableValue = CodecSettings.codeTable[5];
        }
        else if (!notEqual(type, 6)) {
            this.tableValue = CodecSettings.codeTable[6];
        }
        this.offset = offset;
        this.shiftB = shiftB;
        this.text = text;
        this.limit = limit;
        this.enabled = enabled;
    }

    /**
     * Each call allocates a new seven-entry array, so it also restores the table after clears().
     */
    public static void cinitclone() {
        initCodeTable();
    }

    /**
     * Leaves text null, every int at zero and enabled false.
     */
    public CodecSettings() {
    }

    private static void initCodeTable() {
        CodecSettings.codeTable = new int[7];
        CodecSettings.codeTable[0] = 647;
        CodecSettings.codeTable[1] = 1182;
        CodecSettings.codeTable[2] = 1181;
        CodecSettings.codeTable[3] = 643;
        CodecSettings.codeTable[4] = 645;
        CodecSettings.codeTable[5] = 676;
        CodecSettings.codeTable[6] = 1119;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * After this, constructing with types 0 to 6 needs cinitclone() first, since the lookup reads
     * the table's entries.
     */
    public static void clears() {
        CodecSettings.codeTable = null;
    }
}
