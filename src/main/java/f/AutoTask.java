/*
 * Builds a shared table of integers, fills seven static step arrays from it, and decides whether a
 * task applies by checking its task code against one table entry. cinitclone first builds
 * codeTable through initCodeTable, then reads it for every array size, index and value. applyTask
 * also reads codeTable, so it depends on cinitclone having run. clears drops the arrays and the
 * table together, after which cinitclone must run again before applyTask is used.
 */
package f;

public class AutoTask extends BaseTask {
    // Bảng hằng số dùng chung cho cả lớp
    private static int[] codeTable;

    /**
     * Small static predicates over ints and objects; each returns the plain comparison result and
     * keeps no state.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Three-way comparison returning -1, 0 or 1: compareLongs(3, 5) gives -1, compareLongs(5, 5)
     * gives 0 and compareLongs(7, 5) gives 1.
     */
    private static int compareLongs(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * Rebuilds codeTable and then assigns seven fresh arrays to the static step fields; every
     * size, index and stored value comes from codeTable, so initCodeTable has to run first.
     */
    public static void cinitclone() {
        initCodeTable();
        // Each array gets codeTable[18] slots and is written at the same seven index entries in
        // the same order, so a given position lines up across stepIds, stepGroups, stepFlags,
        // stepTargets, stepStarts, stepMids and stepEnds.
        int[] arr1 = new int[codeTable[18]];
        arr1[codeTable[2]] = codeTable[2];
        arr1[codeTable[1]] = codeTable[1];
        arr1[codeTable[16]] = codeTable[1];
        arr1[codeTable[21]] = codeTable[47];
        arr1[codeTable[10]] = codeTable[47];
        arr1[codeTable[7]] = codeTable[9];
        arr1[codeTable[15]] = codeTable[9];
        stepIds = arr1;
        int[] arr2 = new int[codeTable[18]];
        arr2[codeTable[2]] = codeTable[2];
        arr2[codeTable[1]] = codeTable[3];
        arr2[codeTable[16]] = codeTable[3];
        arr2[codeTable[21]] = codeTable[11];
        arr2[codeTable[10]] = codeTable[11];
        arr2[codeTable[7]] = codeTable[48];
        arr2[codeTable[15]] = codeTable[48];
        stepGroups = arr2;
        int[] arr3 = new int[codeTable[18]];
        arr3[codeTable[2]] = codeTable[2];
        arr3[codeTable[1]] = codeTable[2];
        arr3[codeTable[16]] = codeTable[1];
        arr3[codeTable[21]] = codeTable[2];
        arr3[codeTable[10]] = codeTable[1];
        arr3[codeTable[7]] = codeTable[2];
        arr3[codeTable[15]] = codeTable[1];
        stepFlags = arr3;
        int[] arr4 = new int[codeTable[18]];
        arr4[codeTable[2]] = codeTable[2];
        arr4[codeTable[1]] = codeTable[23];
        arr4[codeTable[16]] = codeTable[24];
        arr4[codeTable[21]] = codeTable[25];
        arr4[codeTable[10]] = codeTable[26];
        arr4[codeTable[7]] = codeTable[27];
        arr4[codeTable[15]] = codeTable[28];
        stepTargets = arr4;
        int[] arr5 = new int[codeTable[18]];
        // stepStarts, stepMids and stepEnds store codeTable[5] at the codeTable[2] position, where
        // the four earlier arrays store codeTable[2].
        arr5[codeTable[2]] = codeTable[5];
        arr5[codeTable[1]] = codeTable[42];
        arr5[codeTable[16]] = codeTable[49];
        arr5[codeTable[21]] = codeTable[50];
        arr5[codeTable[10]] = codeTable[51];
        arr5[codeTable[7]] = codeTable[52];
        arr5[codeTable[15]] = codeTable[53];
        stepStarts = arr5;
        int[] arr6 = new int[codeTable[18]];
        arr6[codeTable[2]] = codeTable[5];
        arr6[codeTable[1]] = codeTable[54];
        arr6[codeTable[16]] = codeTable[38];
        arr6[codeTable[21]] = codeTable[55];
        arr6[codeTable[10]] = codeTable[56];
        arr6[codeTable[7]] = codeTable[57];
        arr6[codeTable[15]] = codeTable[58];
        stepMids = arr6;
        int[] arr7 = new int[codeTable[18]];
        arr7[codeTable[2]] = codeTable[5];
        arr7[codeTable[1]] = codeTable[59];
        arr7[codeTable[16]] = codeTable[60];
        arr7[codeTable[21]] = codeTable[61];
        arr7[codeTable[10]] = codeTable[62];
        arr7[codeTable[7]] = codeTable[63];
        arr7[codeTable[15]] = codeTable[64];
        stepEnds = arr7;
    }

    /**
     * Allocates a new 65-entry table on each call and fills every entry from a constant
     * expression, so repeated calls give the same contents; callers read entries by fixed
     * position.
     */
    private static void initCodeTable() {
        codeTable = new int[65];
        codeTable[0] = 0xd7 ^ 0xc3;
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

    // Kiểm tra mã nhiệm vụ của taskInfo
    @Override
    public boolean applyTask(TaskInfo taskInfo) {
        // The result is the lowest bit of requiredType, which is codeTable[1] when codeMatches
        // accepts the task code against codeTable[0] and codeTable[2] otherwise. taskInfo must be
        // non-null and codeTable already built, or these reads throw NullPointerException.
        int requiredType;
        if (codeMatches(taskInfo.taskCode, codeTable[0])) {
            requiredType = codeTable[1];
            "".length();
            if (((0x42 ^ 2) & ~(8 ^ 0x48)) != 0) {
                return ((0xab ^ 0x93) & ~(0x30 ^ 8) & 1) != 0;
            }
        } else {
            requiredType = codeTable[2];
        }
        // Only bit 0 decides the answer; higher bits of the chosen entry are ignored.
        return (requiredType & 1) != 0;
    }

    @Override
    public String toString() {
        // Fixed display label whose escapes encode Vietnamese letters with diacritics; it does not
        // depend on any task state.
        return "Auto Nhi\u1ec7m V\u1ee5 20";
    }

    /**
     * Sets the seven step arrays and codeTable to null; applyTask then throws NullPointerException
     * when it reads codeTable, and calling cinitclone restores both the table and the arrays.
     */
    public static void clears() {
        stepIds = null;
        stepMids = null;
        stepStarts = null;
        stepEnds = null;
        codeTable = null;
        stepGroups = null;
        stepTargets = null;
        stepFlags = null;
    }
}
