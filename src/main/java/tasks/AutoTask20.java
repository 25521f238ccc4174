/*
 * Defines a task whose run check compares a record's code against a precomputed integer table, and
 * which can build and later release several static per-step integer arrays. cinitclone must run
 * first: it fills codeTable through initCodeTable and then derives seven arrays, all of length
 * codeTable[18], whose indexes and values all come from that table. canRun reads codeTable on
 * every call. Once clears has nulled the table, canRun fails with a NullPointerException until
 * cinitclone runs again.
 */
package tasks;

public class AutoTask20
extends TaskBase {
    // Constant table filled by initCodeTable()
    private static int[] codeTable;

    /**
     * Returns true for zero and positive values, so isNonNegative(0) is true and isNonNegative(-1)
     * is false.
     */
    private static boolean isNonNegative(int n) {
        if (!(n >= 0)) return false;
        return true;
    }

    /**
     * Picks a table entry by whether the record's code matches codeTable[0] and reports that
     * entry's lowest bit. With a match, n is codeTable[1], which is 1, so the result is true
     * unless the constant test inside that branch returns first.
     */
    @Override
    public boolean canRun(TaskRecord taskRecord) {
        int n;
        if (AutoTask20.matchesCode(taskRecord.code, codeTable[0])) {
            n = codeTable[1];
            "".length();
            // This test and the value it returns use only literals, so the outcome is the same on
            // every call and never depends on the record.
            if (((0x42 ^ 2) & ~(8 ^ 0x48)) != 0) {
                return ((0xab ^ 0x93) & ~(0x30 ^ 8) & 1) != 0;
            }
        } else {
            // Without a match, the answer comes from the lowest bit of codeTable[2] instead.
            n = codeTable[2];
        }
        // Only bit 0 counts: an odd n gives true and an even n gives false, so codeTable[1] being
        // 1 yields true.
        return (n & 1) != 0;
    }

    /**
     * Returns true for any non-null reference and false for null.
     */
    private static boolean isNotNull(Object object) {
        if (!(object != null)) return false;
        return true;
    }

    /**
     * Three-way comparison of two longs: (3, 5) gives -1, (5, 5) gives 0 and (7, 5) gives 1.
     * Returning fixed values never overflows, unlike subtracting the arguments.
     */
    private static int compareLongs(long l, long l2) {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    /**
     * Strict comparison, so equal arguments give false.
     */
    private static boolean isGreater(int n, int n2) {
        if (!(n > n2)) return false;
        return true;
    }

    /**
     * Zero counts as not negative, so isNegative(0) is false.
     */
    private static boolean isNegative(int n) {
        if (!(n < 0)) return false;
        return true;
    }

    /**
     * Calls initCodeTable first because every array length, index and value below is read from
     * codeTable. Each array has codeTable[18] slots, and any slot not assigned keeps Java's
     * default of 0.
     */
    public static void cinitclone() {
        AutoTask20.initCodeTable();
        int[] arrn = new int[codeTable[18]];
        // Every array is written through the same indexes, codeTable[2], [1], [16], [21], [10],
        // [7] and [15]. Each must be below codeTable[18], or the assignment throws
        // ArrayIndexOutOfBoundsException.
        arrn[codeTable[2]] = codeTable[2];
        arrn[codeTable[1]] = codeTable[1];
        // Slots come in pairs that share a value: the codeTable[1] and codeTable[16] slots both
        // get codeTable[1], and the next two pairs share codeTable[47] and codeTable[9];
        // stepLevels below repeats this pairing.
        arrn[codeTable[16]] = codeTable[1];
        arrn[codeTable[21]] = codeTable[47];
        arrn[codeTable[10]] = codeTable[47];
        arrn[codeTable[7]] = codeTable[9];
        arrn[codeTable[15]] = codeTable[9];
        AutoTask20.stepTargets = arrn;
        int[] arrn2 = new int[codeTable[18]];
        arrn2[codeTable[2]] = codeTable[2];
        arrn2[codeTable[1]] = codeTable[3];
        arrn2[codeTable[16]] = codeTable[3];
        arrn2[codeTable[21]] = codeTable[11];
        arrn2[codeTable[10]] = codeTable[11];
        arrn2[codeTable[7]] = codeTable[48];
        arrn2[codeTable[15]] = codeTable[48];
        AutoTask20.stepLevels = arrn2;
        int[] arrn3 = new int[codeTable[18]];
        arrn3[codeTable[2]] = codeTable[2];
        arrn3[codeTable[1]] = codeTable[2];
        // stepFlags follows the same pairs, giving the second slot of each pair codeTable[1],
        // which is 1, and the first codeTable[2].
        arrn3[codeTable[16]] = codeTable[1];
        arrn3[codeTable[21]] = codeTable[2];
        arrn3[codeTable[10]] = codeTable[1];
        arrn3[codeTable[7]] = codeTable[2];
        arrn3[codeTable[15]] = codeTable[1];
        AutoTask20.stepFlags = arrn3;
        int[] arrn4 = new int[codeTable[18]];
        // Unlike the paired arrays, stepCodes gives each slot its own entry, codeTable[23] through
        // codeTable[28] in slot order.
        arrn4[codeTable[2]] = codeTable[2];
        arrn4[codeTable[1]] = codeTable[23];
        arrn4[codeTable[16]] = codeTable[24];
        arrn4[codeTable[21]] = codeTable[25];
        arrn4[codeTable[10]] = codeTable[26];
        arrn4[codeTable[7]] = codeTable[27];
        arrn4[codeTable[15]] = codeTable[28];
        AutoTask20.stepCodes = arrn4;
        int[] arrn5 = new int[codeTable[18]];
        // All three slot arrays start with codeTable[5], which is -1 because it negates a
        // one-character length, while their other slots take distinct entries.
        arrn5[codeTable[2]] = codeTable[5];
        arrn5[codeTable[1]] = codeTable[42];
        arrn5[codeTable[16]] = codeTable[49];
        arrn5[codeTable[21]] = codeTable[50];
        arrn5[codeTable[10]] = codeTable[51];
        arrn5[codeTable[7]] = codeTable[52];
        arrn5[codeTable[15]] = codeTable[53];
        AutoTask20.firstSlots = arrn5;
        int[] arrn6 = new int[codeTable[18]];
        arrn6[codeTable[2]] = codeTable[5];
        arrn6[codeTable[1]] = codeTable[54];
        arrn6[codeTable[16]] = codeTable[38];
        arrn6[codeTable[21]] = codeTable[55];
        arrn6[codeTable[10]] = codeTable[56];
        arrn6[codeTable[7]] = codeTable[57];
        arrn6[codeTable[15]] = codeTable[58];
        AutoTask20.secondSlots = arrn6;
        int[] arrn7 = new int[codeTable[18]];
        arrn7[codeTable[2]] = codeTable[5];
        arrn7[codeTable[1]] = codeTable[59];
        arrn7[codeTable[16]] = codeTable[60];
        arrn7[codeTable[21]] = codeTable[61];
        arrn7[codeTable[10]] = codeTable[62];
        arrn7[codeTable[7]] = codeTable[63];
        arrn7[codeTable[15]] = codeTable[64];
        AutoTask20.thirdSlots = arrn7;
    }

    private static void initCodeTable() {
        // Holds exactly 65 entries, indexes 0 to 64, so every codeTable[k] read elsewhere must use
        // k in that range.
        codeTable = new int[65];
        AutoTask20.codeTable[0] = 0xd7 ^ 0xc3;
        // String lengths give small exact values: entry 1 is 1, entry 16 is 2 and entry 21 is 3,
        // while entries 5 and 6 are -1 and -2.
        AutoTask20.codeTable[1] = " ".length();
        AutoTask20.codeTable[2] = (0x3f ^ 0x1c) & ~(0x3e ^ 0x1d);
        AutoTask20.codeTable[3] = 0x59 ^ 0x50;
        AutoTask20.codeTable[4] = 0x40 ^ 0x5c;
        AutoTask20.codeTable[5] = -" ".length();
        AutoTask20.codeTable[6] = -"  ".length();
        AutoTask20.codeTable[7] = 0x4c ^ 0x49;
        AutoTask20.codeTable[8] = 0xb6 ^ 0xa0;
        AutoTask20.codeTable[9] = 0xbd ^ 0xa6;
        AutoTask20.codeTable[10] = 5 ^ 1;
        AutoTask20.codeTable[11] = 0x21 ^ 0x2b;
        // Java's ^ binds more loosely than + and -, so each sum is evaluated first and then the
        // two sums are XORed.
        AutoTask20.codeTable[12] = 171 + 91 - 192 + 120 ^ 36 + 86 - 22 + 74;
        AutoTask20.codeTable[13] = 0x11 ^ 0;
        AutoTask20.codeTable[14] = 0xfd ^ 0x9e ^ (1 ^ 0x75);
        AutoTask20.codeTable[15] = 0xb0 ^ 0xc6 ^ (0xc0 ^ 0xb0);
        AutoTask20.codeTable[16] = "  ".length();
        AutoTask20.codeTable[17] = 0x4f ^ 0x17 ^ (0x15 ^ 0x63);
        AutoTask20.codeTable[18] = 0xec ^ 0xaf ^ (0xe ^ 0x4a);
        AutoTask20.codeTable[19] = 0x42 ^ 0x5f ^ (0x27 ^ 0x37);
        AutoTask20.codeTable[20] = 0xa2 ^ 0xad;
        AutoTask20.codeTable[21] = "   ".length();
        AutoTask20.codeTable[22] = 192 + 165 - 208 + 45;
        AutoTask20.codeTable[23] = 0x6c ^ 0x32;
        AutoTask20.codeTable[24] = 188 + 46 - 215 + 210 ^ 111 + 136 - 234 + 138;
        AutoTask20.codeTable[25] = 0xd ^ 0x6e;
        AutoTask20.codeTable[26] = 0x3d ^ 0x3b ^ (0x5e ^ 0x35);
        AutoTask20.codeTable[27] = 0x7b ^ 0x12;
        AutoTask20.codeTable[28] = 0xde ^ 0xa9;
        AutoTask20.codeTable[29] = 104 + 44 - 43 + 69;
        AutoTask20.codeTable[30] = 0xbc ^ 0xb9 ^ (0xf ^ 0x76);
        AutoTask20.codeTable[31] = 0x11 ^ 0x21 ^ (0x8f ^ 0xc2);
        AutoTask20.codeTable[32] = 27 + 45 - -65 + 11 ^ 4 + 146 - 128 + 134;
        AutoTask20.codeTable[33] = 0x70 ^ 0x30 ^ (0xf ^ 0x5d);
        AutoTask20.codeTable[34] = 0xf7 ^ 0x97 ^ (0x30 ^ 0x4a);
        AutoTask20.codeTable[35] = 0x3e ^ 6;
        AutoTask20.codeTable[36] = 0x33 ^ 0x7a;
        // ~ flips every bit of 0x2652, so the & keeps only the bits set in 0x277e but clear in
        // 0x2652.
        AutoTask20.codeTable[37] = ~0x2652 & 0x277e;
        AutoTask20.codeTable[38] = 0xf4 ^ 0x9a ^ (0x7e ^ 0x22);
        AutoTask20.codeTable[39] = 0xf4 ^ 0x8c ^ (0x4c ^ 0x29);
        AutoTask20.codeTable[40] = 94 + 70 - -43 + 0 + (0x22 ^ 0x76) - (184 + 48 - 142 + 100) + (0x4e ^ 0x21);
        AutoTask20.codeTable[41] = 0xdf ^ 0xc1;
        AutoTask20.codeTable[42] = 118 + 132 - 202 + 88 ^ 5 + 37 - -65 + 53;
        AutoTask20.codeTable[43] = (0x3f ^ 0x7a) + (0x55 ^ 0x1b) - " ".length() + (5 ^ 0x46);
        AutoTask20.codeTable[44] = 123 + 43 - -20 + 68 ^ 74 + 24 - 63 + 158;
        AutoTask20.codeTable[45] = 0x26 ^ 9;
        AutoTask20.codeTable[46] = 0x36 ^ 0x32 ^ (0x91 ^ 0x8d);
        AutoTask20.codeTable[47] = 0x85 ^ 0x9f ^ (0xce ^ 0x9c);
        AutoTask20.codeTable[48] = 0xd4 ^ 0x9d ^ (0x78 ^ 0x3a);
        AutoTask20.codeTable[49] = 0x87 ^ 0xb6;
        // Here & binds more tightly than ^, so the masked pair is computed before the two XORs are
        // applied.
        AutoTask20.codeTable[50] = 2 ^ 0x38 ^ (0x9f ^ 0xa4) & ~(0xb ^ 0x30);
        AutoTask20.codeTable[51] = 73 + 93 - 88 + 118 ^ 124 + 29 - 50 + 32;
        AutoTask20.codeTable[52] = 0x4e ^ 2;
        AutoTask20.codeTable[53] = 0x15 ^ 0x40;
        AutoTask20.codeTable[54] = 0x8d ^ 0xa4;
        AutoTask20.codeTable[55] = 0x5f ^ 0x64;
        AutoTask20.codeTable[56] = 0xf4 ^ 0xb0;
        AutoTask20.codeTable[57] = 0x12 ^ 0x5f;
        AutoTask20.codeTable[58] = 0x6c ^ 0x3a;
        AutoTask20.codeTable[59] = 0x94 ^ 0xbe;
        AutoTask20.codeTable[60] = 0x29 ^ 0x1a;
        AutoTask20.codeTable[61] = 0x57 ^ 0x6b;
        AutoTask20.codeTable[62] = 0x34 ^ 0x71;
        AutoTask20.codeTable[63] = 176 + 137 - 157 + 75 ^ 63 + 155 - 71 + 22;
        AutoTask20.codeTable[64] = 0x13 ^ 0x44;
    }

    private static boolean isEqual(int n, int n2) {
        if (n != n2) return false;
        return true;
    }

    @Override
    public String toString() {
        // The Unicode escapes encode Vietnamese accented letters, so the label prints with its
        // diacritics.
        return "Auto Nhi\u1ec7m V\u1ee5 20";
    }

    public static void clears() {
        // Releases every array built by cinitclone along with the table itself; afterwards canRun
        // throws a NullPointerException until cinitclone rebuilds them.
        AutoTask20.stepTargets = null;
        AutoTask20.secondSlots = null;
        AutoTask20.firstSlots = null;
        AutoTask20.thirdSlots = null;
        codeTable = null;
        AutoTask20.stepLevels = null;
        AutoTask20.stepCodes = null;
        AutoTask20.stepFlags = null;
    }
}
