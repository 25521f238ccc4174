/*
 * Decides whether a task is handled by comparing its state with one code, and builds seven-entry
 * static int tables that are stored in shared static fields. The lookup array codeTable must be
 * filled by cinitclone, which calls initCodeTable first, before process or any of the tables is
 * used. clears sets every table to null, so cinitclone has to run again afterwards. Every table
 * slot and value comes from a codeTable lookup instead of a literal.
 */
package tasks;

public class AutoTask extends BaseTask {

    // Integer constants shared by the whole class, filled by initCodeTable()
    private static int[] codeTable;

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    @Override
    public boolean process(TaskItem task) {

        int result;

        // codeTable[0] is 20, so the state is compared with 20. Before cinitclone runs, or after
        // clears, codeTable is null and this lookup throws NullPointerException.
        if (stateMatches(task.state, codeTable[0])) {
            result = codeTable[1];
        }
        else {
            result = codeTable[2];
        }
        // result is codeTable[1] = 1 on a match and codeTable[2] = 0 otherwise, so the low bit is
        // set only when the state matched.
        return (result & 1) != 0;
    }

    private static boolean isNotNull(Object o) {
        return !(o == null);
    }

    /**
     * Both ints widen to long, so the comparison cannot overflow the way subtracting two ints can.
     * It returns 1, 0 or -1.
     */
    private static int compareLong(long a, long b) {
        return a > b ? 1 : (a == b ? 0 : -1);
    }

    private static boolean isLess(int a, int b) {
        return compareLong(a, b) < 0;
    }

    /**
     * Greater means neither equal nor less. For isGreater(5, 3) the values differ and compareLong
     * gives 1, so the result is true.
     */
    private static boolean isGreater(int a, int b) {
        return !isEqual(a, b) && !isLess(a, b);
    }

    /**
     * True only for values below zero.
     */
    private static boolean isNegative(int a) {
        return !isNonNegative(a);
    }

    public static void cinitclone() {
        // This call must come first because every size, index and value below is read from
        // codeTable.
        initCodeTable();
        // codeTable[18] is 7, and the indices used are codeTable[2,1,16,21,10,7,15] = 0 to 6, so
        // all seven slots of each array are set.
        int[] values = new int[codeTable[18]];
        values[codeTable[2]] = codeTable[2];
        values[codeTable[1]] = codeTable[1];
        values[codeTable[16]] = codeTable[1];
        values[codeTable[21]] = codeTable[47];
        values[codeTable[10]] = codeTable[47];
        values[codeTable[7]] = codeTable[9];
        values[codeTable[15]] = codeTable[9];
        // pairedValues becomes {0, 1, 1, 72, 72, 27, 27}. After slot 0, each value fills two
        // neighbouring slots.
        pairedValues = values;
        int[] values1 = new int[codeTable[18]];
        values1[codeTable[2]] = codeTable[2];
        values1[codeTable[1]] = codeTable[3];
        values1[codeTable[16]] = codeTable[3];
        values1[codeTable[21]] = codeTable[11];
        values1[codeTable[10]] = codeTable[11];
        values1[codeTable[7]] = codeTable[48];
        values1[codeTable[15]] = codeTable[48];
        // pairedSmallValues becomes {0, 9, 9, 10, 10, 11, 11}, with the same pairing of slots.
        pairedSmallValues = values1;
        int[] values2 = new int[codeTable[18]];
        values2[codeTable[2]] = codeTable[2];
        values2[codeTable[1]] = codeTable[2];
        values2[codeTable[16]] = codeTable[1];
        values2[codeTable[21]] = codeTable[2];
        values2[codeTable[10]] = codeTable[1];
        values2[codeTable[7]] = codeTable[2];
        values2[codeTable[15]] = codeTable[1];
        // alternatingFlags becomes {0, 0, 1, 0, 1, 0, 1}. After slot 0, odd slots hold 0 and even
        // slots hold 1.
        alternatingFlags = values2;
        int[] values3 = new int[codeTable[18]];
        values3[codeTable[2]] = codeTable[2];
        values3[codeTable[1]] = codeTable[23];
        values3[codeTable[16]] = codeTable[24];
        values3[codeTable[21]] = codeTable[25];
        values3[codeTable[10]] = codeTable[26];
        values3[codeTable[7]] = codeTable[27];
        values3[codeTable[15]] = codeTable[28];
        // stepCodes becomes {0, 94, 114, 99, 109, 105, 119}.
        stepCodes = values3;
        int[] values4 = new int[codeTable[18]];
        values4[codeTable[2]] = codeTable[5];
        values4[codeTable[1]] = codeTable[42];
        values4[codeTable[16]] = codeTable[49];
        values4[codeTable[21]] = codeTable[50];
        values4[codeTable[10]] = codeTable[51];
        values4[codeTable[7]] = codeTable[52];
        values4[codeTable[15]] = codeTable[53];
        // firstColumnIndices becomes {-1, 40, 49, 58, 67, 76, 85}. Slot 0 holds -1, and each later
        // slot rises by 9.
        firstColumnIndices = values4;
        int[] values5 = new int[codeTable[18]];
        values5[codeTable[2]] = codeTable[5];
        values5[codeTable[1]] = codeTable[54];
        values5[codeTable[16]] = codeTable[38];
        values5[codeTable[21]] = codeTable[55];
        values5[codeTable[10]] = codeTable[56];
        values5[codeTable[7]] = codeTable[57];
        values5[codeTable[15]] = codeTable[58];
        // secondColumnIndices becomes {-1, 41, 50, 59, 68, 77, 86}, with each entry one above the
        // matching first-column entry.
        secondColumnIndices = values5;
        int[] values6 = new int[codeTable[18]];
        values6[codeTable[2]] = codeTable[5];
        values6[codeTable[1]] = codeTable[59];
        values6[codeTable[16]] = codeTable[60];
        values6[codeTable[21]] = codeTable[61];
        values6[codeTable[10]] = codeTable[62];
        values6[codeTable[7]] = codeTable[63];
        values6[codeTable[15]] = codeTable[64];
        // thirdColumnIndices becomes {-1, 42, 51, 60, 69, 78, 87}, with each entry one above the
        // matching second-column entry.
        thirdColumnIndices = values6;
    }

    private static void initCodeTable() {
        // The array holds 65 entries, indices 0 to 64, and 64 is the highest index cinitclone
        // reads.
        int[] res = new int[65];
        res[0] = 20;
        res[1] = 1;
        res[2] = 0;
        res[3] = 9;
        res[4] = 28;
        res[5] = -1;
        res[6] = -2;
        res[7] = 5;
        res[8] = 22;
        res[9] = 27;
        res[10] = 4;
        res[11] = 10;
        res[12] = 16;
        res[13] = 17;
        res[14] = 23;
        res[15] = 6;
        res[16] = 2;
        res[17] = 46;
        res[18] = 7;
        res[19] = 13;
        res[20] = 15;
        res[21] = 3;
        res[22] = 194;
        res[23] = 94;
        res[24] = 114;
        res[25] = 99;
        res[26] = 109;
        res[27] = 105;
        res[28] = 119;
        res[29] = 174;
        res[30] = 124;
        res[31] = 125;
        res[32] = 8;
        res[33] = 18;
        res[34] = 26;
        res[35] = 56;
        res[36] = 73;
        res[37] = 300;
        res[38] = 50;
        res[39] = 29;
        res[40] = 212;
        res[41] = 30;
        res[42] = 40;
        res[43] = 213;
        res[44] = 63;
        res[45] = 47;
        res[46] = 24;
        res[47] = 72;
        res[48] = 11;
        res[49] = 49;
        res[50] = 58;
        res[51] = 67;
        res[52] = 76;
        res[53] = 85;
        res[54] = 41;
        res[55] = 59;
        res[56] = 68;
        res[57] = 77;
        res[58] = 86;
        res[59] = 42;
        res[60] = 51;
        res[61] = 60;
        res[62] = 69;
        res[63] = 78;
        res[64] = 87;
        codeTable = res;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    @Override
    public String toString() {
        // This is a fixed label that does not depend on instance state.
        return "Auto Nhiệm Vụ 20";
    }

    public static void clears() {
        // Every table is dropped here, so process fails on the null codeTable until cinitclone
        // runs again.
        pairedValues = null;
        secondColumnIndices = null;
        firstColumnIndices = null;
        thirdColumnIndices = null;
        codeTable = null;
        pairedSmallValues = null;
        stepCodes = null;
        alternatingFlags = null;
    }
}
