/*
 * Allocates the entries array with a length picked by the constructor's mode argument. Both the
 * accepted modes and the lengths are looked up in the static tableIndex, filled at class
 * initialization. After clears, construction throws.
 */
package app.codec5;

public class EncodedTextTable {

    public EncodedTextEntry[] entries;

    static {
        Static.regClass(115);
        cinitclone();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Each mode is tested separately, and a mode matching none leaves entries null. Mode 0 uses
     * isZero, while the others compare against the lengths of one-, two- and three-space strings.
     */
    public EncodedTextTable(int i) {
        if (isZero(i)) {
            this.entries = new EncodedTextEntry[tableIndex[0]];
        }
        if (equal(i, tableIndex[1])) {
            this.entries = new EncodedTextEntry[tableIndex[2]];
        }
        if(equal(i, tableIndex[3])) {
            this.entries = new EncodedTextEntry[tableIndex[4]];
        }
        if(equal(i, tableIndex[5])) {
            // Mode three takes tableIndex[3], the two-space length that keys mode two, so its
            // table holds two entries.
            this.entries = new EncodedTextEntry[tableIndex[3]];
        }
    }

    private static int[] tableIndex;

    public static void cinitclone() {
        initTableValues();
    }

    private static boolean equal(int i, int i1) {
        return i == i1;
    }

    private static void initTableValues() {
        tableIndex = new int[6];
        tableIndex[0] = 58 ^ 10 ^ (32 ^ 24);
        tableIndex[1] = " ".length();
        tableIndex[2] = 115 ^ 97;
        tableIndex[3] = "  ".length();
        tableIndex[4] = 88 + 77 - 83 + 46 ^ 86 + 36 - 114 + 130;
        tableIndex[5] = "   ".length();
    }
    public static void clears() {
        tableIndex = null;
    }
}
