/*
 * Holds one entry's fields and, when constructed, copies a code from a static seven-slot table
 * chosen by kind. The table is built once as the class loads, through cinitclone, and clears drops
 * it, so the kind-based constructor depends on the table still being present.
 */
package codec;

public class CodeEntry {
    public boolean  encoded;
    public String   text;
    public int      secondary,
                    reserved,
                    code,
                    extra;
    public int      primary;

    /**
     * Shared by all instances and indexed by kind 0 to 6; it is null after clears.
     */
    private static int[] codeTable;

    static {
        Static.regClass(95);
        cinitclone();
    }

    public CodeEntry(int kind, int primary, int secondary, String text, int extra,
            boolean encoded) {
        // kinds 0 to 6 pick their code from the table; any other kind leaves it unset
        if (!differs(kind, 0))
            code = codeTable[0];
        else if (!differs(kind, 1))
            code = codeTable[1];
        else if (!differs(kind, 2))
            code = codeTable[2];
        else if (!differs(kind, 3))
            code = codeTable[3];
        else if (!differs(kind, 4))
            code = codeTable[4];
        else if (!differs(kind, 5))
            code = codeTable[5];
        else if (!differs(kind, 6))
            code = codeTable[6];
        // The remaining fields are stored whatever the kind, so kind 9 gives an entry with code 0
        // and everything else filled in.
        this.primary = primary;
        this.secondary = secondary;
        this.text = text;
        this.extra = extra;
        this.encoded = encoded;
    }

    @SuppressWarnings("static-method")
    public static void cinitclone() {
        // Builds a new table each time, so calling it after clears restores the codes.
        initCodeTable();
    }

    @SuppressWarnings("unused")
    public CodeEntry() {
    
    }

    private static void initCodeTable() {
        codeTable = new int[7];
        codeTable[0] = ~0x830 & 0xab7;
        codeTable[1] = ~0x2821 & 0x2cbf;
        codeTable[2] = -(~0x2ef0 & 0x6ef3) & (~0x2120 & 0x65bf);
        codeTable[3] = -(~0x4226 & 0x7b77) & (~0x24 & 0x3bf7);
        codeTable[4] = ~0x41a & 0x69f;
        codeTable[5] = -(~0x4a00 & 0x5b54) & (~0x2800 & 0x3bf7);
        codeTable[6] = ~0x3300 & 0x375f;
    }

    /**
     * Plain inequality; the constructor negates it to test for a matching kind.
     */
    private static boolean differs(int value, int other) {
        return value != other;
    }

    public static void clears() {
        // Until cinitclone runs again, constructing with kind 0 to 6 throws a
        // NullPointerException, while other kinds still work.
        codeTable = null;
    }

}
