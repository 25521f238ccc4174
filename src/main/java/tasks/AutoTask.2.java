/*
 * Defines a task whose check passes exactly when matchesCode accepts the input's position against
 * the constant in codeTable[0]. It also builds seven-slot int tables from a shared constant pool.
 * cinitclone must run before check, because it fills codeTable through initCodeTable and then
 * derives tableA to tableG from it. clears drops all of them, and after that check throws
 * NullPointerException until cinitclone runs again. In check and the tables, sizes, indices and
 * contents all come from codeTable lookups, so the pool's layout decides every result.
 */
package tasks;

public class AutoTask extends BaseTask {


    @Override
    public boolean check(Input input) {
        int result;
        // codeTable[0] is 20. The branch stores 1 on a match and 0 otherwise, so the low-bit test
        // below makes check return true exactly on a match.
        if (matchesCode(input.position, codeTable[0])) {
            result = codeTable[1];
        } else {
            result = codeTable[2];
        }
        return (result & 1) != 0;
    }

    @Override
    public String toString() {
        return "Auto Nhiệm Vụ 20";
    }

    // Shared constants; every table below is sized and indexed through it.
    private static int[] codeTable;

    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    /**
     * Three-way comparison returning -1, 0 or 1; for example a=3, b=7 gives -1.
     */
    private static int compareLongs(final long a, final long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }

    private static boolean isGreaterThan(final int a, final int b) {
        return a > b;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    /**
     * Must run before any read of codeTable or tableA to tableG. It rebuilds the pool first, so
     * calling it again after clears restores the same state.
     */
    public static void cinitclone() {
        initCodeTable();
        // Each table has codeTable[18] = 7 slots. The seven index lookups used below (slots 2, 1,
        // 16, 21, 10, 7, 15) resolve to 0 through 6, so every slot is written exactly once.
        tableA = new int[codeTable[18]];
        // tableA ends up as {0, 1, 1, 72, 72, 27, 27}, so neighbouring index pairs share a value.
        tableA[codeTable[2]] = codeTable[2];
        tableA[codeTable[1]] = codeTable[1];
        tableA[codeTable[16]] = codeTable[1];
        tableA[codeTable[21]] = codeTable[47];
        tableA[codeTable[10]] = codeTable[47];
        tableA[codeTable[7]] = codeTable[9];
        tableA[codeTable[15]] = codeTable[9];
        // tableB ends up as {0, 9, 9, 10, 10, 11, 11}.
        tableB = new int[codeTable[18]];
        tableB[codeTable[2]] = codeTable[2];
        tableB[codeTable[1]] = codeTable[3];
        tableB[codeTable[16]] = codeTable[3];
        tableB[codeTable[21]] = codeTable[11];
        tableB[codeTable[10]] = codeTable[11];
        tableB[codeTable[7]] = codeTable[48];
        tableB[codeTable[15]] = codeTable[48];
        // tableC ends up as {0, 0, 1, 0, 1, 0, 1}, holding 1 at the even indices from 2 upward.
        tableC = new int[codeTable[18]];
        tableC[codeTable[2]] = codeTable[2];
        tableC[codeTable[1]] = codeTable[2];
        tableC[codeTable[16]] = codeTable[1];
        tableC[codeTable[21]] = codeTable[2];
        tableC[codeTable[10]] = codeTable[1];
        tableC[codeTable[7]] = codeTable[2];
        tableC[codeTable[15]] = codeTable[1];
        // tableD ends up as {0, 94, 114, 99, 109, 105, 119}.
        tableD = new int[codeTable[18]];
        tableD[codeTable[2]] = codeTable[2];
        tableD[codeTable[1]] = codeTable[23];
        tableD[codeTable[16]] = codeTable[24];
        tableD[codeTable[21]] = codeTable[25];
        tableD[codeTable[10]] = codeTable[26];
        tableD[codeTable[7]] = codeTable[27];
        tableD[codeTable[15]] = codeTable[28];
        // tableE, tableF and tableG each start with -1 and then rise by 9 per index. tableE is
        // {-1, 40, 49, 58, 67, 76, 85}, and from index 1 onward tableF is 1 higher and tableG 2
        // higher at the same index.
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

    /**
     * Releases every table and then the pool. Any later check or table read fails with
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        tableA = null;
        tableB = null;
        tableC = null;
        tableD = null;
        tableE = null;
        tableF = null;
        tableG = null;
        codeTable = null;
    }

    private static void initCodeTable() {
        // The 65 slots cover indices 0 to 64, the highest one cinitclone reads, and each slot is
        // assigned once below. Every index lookup depends on these exact values, so changing one
        // shifts table indices and can push them outside the seven-slot bounds.
        codeTable = new int[65];
        // Slots 0–20
        codeTable[0] = 20;
        codeTable[1] = 1;
        codeTable[2] = 0;
        codeTable[3] = 9;
        codeTable[4] = 28;
        codeTable[5] = -1;
        codeTable[6] = -2;
        codeTable[7] = 5;
        codeTable[8] = 22;
        codeTable[9] = 27;
        codeTable[10] = 4;
        codeTable[11] = 10;
        codeTable[12] = 16;
        codeTable[13] = 17;
        codeTable[14] = 23;
        codeTable[15] = 6;
        codeTable[16] = 2;
        codeTable[17] = 46;
        codeTable[18] = 7;
        codeTable[19] = 13;
        codeTable[20] = 15;
        // Slots 21–41
        codeTable[21] = 3;
        codeTable[22] = 194;
        codeTable[23] = 94;
        codeTable[24] = 114;
        codeTable[25] = 99;
        codeTable[26] = 109;
        codeTable[27] = 105;
        codeTable[28] = 119;
        codeTable[29] = 174;
        codeTable[30] = 124;
        codeTable[31] = 125;
        codeTable[32] = 8;
        codeTable[33] = 18;
        codeTable[34] = 26;
        codeTable[35] = 56;
        codeTable[36] = 73;
        codeTable[37] = 300;
        codeTable[38] = 50;
        codeTable[39] = 29;
        codeTable[40] = 212;
        codeTable[41] = 30;
        // Slots 42–64
        codeTable[42] = 40;
        codeTable[43] = 213;
        codeTable[44] = 63;
        codeTable[45] = 47;
        codeTable[46] = 24;
        codeTable[47] = 72;
        codeTable[48] = 11;
        codeTable[49] = 49;
        codeTable[50] = 58;
        codeTable[51] = 67;
        codeTable[52] = 76;
        codeTable[53] = 85;
        codeTable[54] = 41;
        codeTable[55] = 59;
        codeTable[56] = 68;
        codeTable[57] = 77;
        codeTable[58] = 86;
        codeTable[59] = 42;
        codeTable[60] = 51;
        codeTable[61] = 60;
        codeTable[62] = 69;
        codeTable[63] = 78;
        codeTable[64] = 87;
    }

}
