/*
 * Decides a task's true or false outcome from a table of integer constants, and builds seven
 * parallel lookup tables that live in fields of the base class. cinitclone fills codeTable through
 * initCodeTable and then sizes and fills tableA to tableG from it. process reads codeTable on
 * every call, so cinitclone has to run first. clears drops all eight array references, and process
 * then throws NullPointerException until cinitclone runs again.
 */
package g;

public class AutoTask extends BaseTask {

    /**
     * Every other method indexes into this array. It is null until initCodeTable assigns it and
     * null again after clears.
     */
    private static int codeTable[];

    private static boolean isNonNegative (int value) {
        return value >= 0;
    }

    /**
     * Picks codeTable[1] when the token matches codeTable[0] and codeTable[2] otherwise, then
     * reports whether the picked value is odd. codeTable[1] is the length of a one-space string,
     * 1, so when the code reaches the final return on the matching path it gives true.
     */
    @Override
    public boolean process (TaskState state) {
        int result;
        if (matchesCode (state.token, codeTable[0])) {
            result = codeTable[1];
            "".length();
            // constant condition, never true
            if (((0x42 ^ 2) & ~(8 ^ 0x48)) != 0) {
                return ((0xab ^ 0x93) & ~(0x30 ^ 8) & 1) != 0;
            }
        } else {
            result = codeTable[2];
        }
        // Only bit 0 is tested, so any odd entry means true and any even entry means false.
        return (result & 1) != 0;
    }

    private static boolean isNotNull(final Object inst) {
        return inst != null;
    }

    @Override
    public String toString() {
        // The label is written with Unicode escapes, so the source file stays ASCII while the
        // returned string holds accented letters.
        return "Auto Nhi\u1ec7m V\u1ee5 20";
    }

    private static int compareLong(long l, long l2) {
        // Compares without subtracting, so values far apart cannot overflow an int result. For
        // example, compareLong(3, 5) gives -1, compareLong(5, 5) gives 0 and compareLong(9, 5)
        // gives 1.
        return l < l2 ? -1 : l == l2 ? 0 : 1;
    }

    private static boolean isLessThan(final int n1, final int n2) {
        return n1 < n2;
    }

    private static boolean isGreaterThan(final int n1, final int n2) {
        return n1 > n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isEqual(final int n1, final int n2) {
        return n1 == n2;
    }

    /**
     * Rebuilds codeTable first, because every array size, index and value below is read from it.
     * Each of the seven tables gets codeTable[18] slots and is written at the same indices
     * codeTable[2], [1], [16], [21], [10], [7] and [15], so entries at one index line up across
     * all the tables.
     */
    public static void cinitclone () {
        initCodeTable ();

        // The stores below throw ArrayIndexOutOfBoundsException if any index read from codeTable
        // is not smaller than codeTable[18].
        tableC = new int[codeTable[18]];
        tableC[codeTable[2]] = codeTable[2];
        tableC[codeTable[1]] = codeTable[1];
        tableC[codeTable[16]] = codeTable[1];
        tableC[codeTable[21]] = codeTable[47];
        tableC[codeTable[10]] = codeTable[47];
        tableC[codeTable[7]] = codeTable[9];
        tableC[codeTable[15]] = codeTable[9];

        tableB = new int[codeTable[18]];
        tableB[codeTable[2]] = codeTable[2];
        tableB[codeTable[1]] = codeTable[3];
        tableB[codeTable[16]] = codeTable[3];
        tableB[codeTable[21]] = codeTable[11];
        tableB[codeTable[10]] = codeTable[11];
        tableB[codeTable[7]] = codeTable[48];
        tableB[codeTable[15]] = codeTable[48];

        tableA = new int[codeTable[18]];
        tableA[codeTable[2]] = codeTable[2];
        tableA[codeTable[1]] = codeTable[2];
        tableA[codeTable[16]] = codeTable[1];
        tableA[codeTable[21]] = codeTable[2];
        tableA[codeTable[10]] = codeTable[1];
        tableA[codeTable[7]] = codeTable[2];
        tableA[codeTable[15]] = codeTable[1];

        tableD = new int[codeTable[18]];
        tableD[codeTable[2]] = codeTable[2];
        tableD[codeTable[1]] = codeTable[23];
        tableD[codeTable[16]] = codeTable[24];
        tableD[codeTable[21]] = codeTable[25];
        tableD[codeTable[10]] = codeTable[26];
        tableD[codeTable[7]] = codeTable[27];
        tableD[codeTable[15]] = codeTable[28];

        // tableE, tableF and tableG start with codeTable[5], which is -1, where the first four
        // tables start with codeTable[2].
        tableE = new int[codeTable[18]];
        tableE[codeTable[2]] = codeTable[5];
        tableE[codeTable[1]] = codeTable[42];
        tableE[codeTable[16]] = codeTable[49];
        tableE[codeTable[21]] = codeTable[50];
        tableE[codeTable[10]] = codeTable[51];
        tableE[codeTable[7]] = codeTable[52];
        tableE[codeTable[15]] = codeTable[53];

        tableF = new int[codeTable[18]];
        tableF[codeTable[2]] = codeTable[5];
        tableF[codeTable[1]] = codeTable[54];
        tableF[codeTable[16]] = codeTable[38];
        tableF[codeTable[21]] = codeTable[55];
        tableF[codeTable[10]] = codeTable[56];
        tableF[codeTable[7]] = codeTable[57];
        tableF[codeTable[15]] = codeTable[58];

        tableG = new int[codeTable[18]];
        tableG[codeTable[2]] = codeTable[5];
        tableG[codeTable[1]] = codeTable[59];
        tableG[codeTable[16]] = codeTable[60];
        tableG[codeTable[21]] = codeTable[61];
        tableG[codeTable[10]] = codeTable[62];
        tableG[codeTable[7]] = codeTable[63];
        tableG[codeTable[15]] = codeTable[64];
    }

    private static void initCodeTable() {
        // The array has 65 slots, indices 0 to 64, and cinitclone reads up to index 64 for tableG.
        codeTable = new int[65];
        codeTable[0] = 0xd7 ^ 0xc3;
        // Entries [1], [16] and [21] come from string lengths and are 1, 2 and 3. Entries [5] and
        // [6] are the negated lengths -1 and -2.
        codeTable[1] = " ".length();
        codeTable[2] = (0x3f ^ 0x1c) & ~(0x3e ^ 0x1d);
        codeTable[3] = 0x59 ^ 0x50;
        codeTable[4] = 0x40 ^ 0x5c;
        codeTable[5] = -" ".length();
        codeTable[6] = -"  ".length();
        codeTable[7] = 0x4c ^ 0x49;
        codeTable[8] = 0xb6 ^ 0xa0;
        codeTable[9] = 0xbd ^ 0xa6;
        codeTable[10] = 5 ^ 1;
        codeTable[11] = 0x21 ^ 0x2b;
        codeTable[12] = 171 + 91 - 192 + 120 ^ 36 + 86 - 22 + 74;
        codeTable[13] = 0x11 ^ 0;

        codeTable[14] = 0xfd ^ 0x9e ^ (1 ^ 0x75);
        codeTable[15] = 0xb0 ^ 0xc6 ^ (0xc0 ^ 0xb0);
        codeTable[16] = "  ".length();
        codeTable[17] = 0x4f ^ 0x17 ^ (0x15 ^ 0x63);
        codeTable[18] = 0xec ^ 0xaf ^ (0xe ^ 0x4a);
        codeTable[19] = 0x42 ^ 0x5f ^ (0x27 ^ 0x37);
        codeTable[20] = 0xa2 ^ 0xad;
        codeTable[21] = "   ".length();
        codeTable[22] = 192 + 165 - 208 + 45;
        codeTable[23] = 0x6c ^ 0x32;
        codeTable[24] = 188 + 46 - 215 + 210 ^ 111 + 136 - 234 + 138;
        codeTable[25] = 0xd ^ 0x6e;
        codeTable[26] = 0x3d ^ 0x3b ^ (0x5e ^ 0x35);
        codeTable[27] = 0x7b ^ 0x12;
        codeTable[28] = 0xde ^ 0xa9;

        codeTable[29] = 104 + 44 - 43 + 69;
        codeTable[30] = 0xbc ^ 0xb9 ^ (0xf ^ 0x76);
        codeTable[31] = 0x11 ^ 0x21 ^ (0x8f ^ 0xc2);
        codeTable[32] = 27 + 45 - -65 + 11 ^ 4 + 146 - 128 + 134;
        codeTable[33] = 0x70 ^ 0x30 ^ (0xf ^ 0x5d);
        codeTable[34] = 0xf7 ^ 0x97 ^ (0x30 ^ 0x4a);
        codeTable[35] = 0x3e ^ 6;
        codeTable[36] = 0x33 ^ 0x7a;
        codeTable[37] = ~0x2652 & 0x277e;
        codeTable[38] = 0xf4 ^ 0x9a ^ (0x7e ^ 0x22);
        codeTable[39] = 0xf4 ^ 0x8c ^ (0x4c ^ 0x29);
        codeTable[40] = 94 + 70 - -43 + 0 + (0x22 ^ 0x76) - (184 + 48 - 142 + 100) + (0x4e ^ 0x21);
        codeTable[41] = 0xdf ^ 0xc1;
        codeTable[42] = 118 + 132 - 202 + 88 ^ 5 + 37 - -65 + 53;
        codeTable[43] = (0x3f ^ 0x7a) + (0x55 ^ 0x1b) - " ".length() + (5 ^ 0x46);
        codeTable[44] = 123 + 43 - -20 + 68 ^ 74 + 24 - 63 + 158;

        codeTable[45] = 0x26 ^ 9;
        codeTable[46] = 0x36 ^ 0x32 ^ (0x91 ^ 0x8d);
        codeTable[47] = 0x85 ^ 0x9f ^ (0xce ^ 0x9c);
        codeTable[48] = 0xd4 ^ 0x9d ^ (0x78 ^ 0x3a);
        codeTable[49] = 0x87 ^ 0xb6;
        codeTable[50] = 2 ^ 0x38 ^ (0x9f ^ 0xa4) & ~(0xb ^ 0x30);
        codeTable[51] = 73 + 93 - 88 + 118 ^ 124 + 29 - 50 + 32;
        codeTable[52] = 0x4e ^ 2;
        codeTable[53] = 0x15 ^ 0x40;
        codeTable[54] = 0x8d ^ 0xa4;
        codeTable[55] = 0x5f ^ 0x64;
        codeTable[56] = 0xf4 ^ 0xb0;
        codeTable[57] = 0x12 ^ 0x5f;
        codeTable[58] = 0x6c ^ 0x3a;
        codeTable[59] = 0x94 ^ 0xbe;
        codeTable[60] = 0x29 ^ 0x1a;
        codeTable[61] = 0x57 ^ 0x6b;
        codeTable[62] = 0x34 ^ 0x71;
        codeTable[63] = 176 + 137 - 157 + 75 ^ 63 + 155 - 71 + 22;
        codeTable[64] = 0x13 ^ 0x44;
    }

    public static void clears() {
        // One chained assignment nulls all eight arrays. Calling cinitclone later rebuilds them,
        // because it recreates codeTable before indexing into it.
        tableA = tableB = tableC = tableD = codeTable = tableE = tableF = tableG = null;
    }
}
