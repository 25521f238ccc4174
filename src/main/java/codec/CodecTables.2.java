/*
 * Builds fixed lookup data when the class loads: the static block calls cinitclone, which fills a
 * private constants array and copies its entries into public scalar fields, a 17-row lookupTable
 * and a 17-entry masks array. Every value is read from constants, so initConstants must run before
 * anything else in cinitclone. clears zeroes the scalars and drops the arrays, after which
 * cinitclone must run again before the tables are read.
 */
package codec;

public class CodecTables {

    static {
        Static.regClass(169);
        // Runs inside class initialisation, so callers find the tables filled without calling
        // cinitclone themselves.
        cinitclone();
    }

    public static int valueThree;
    public static int valueThirtySix;
    public static int valueForty;
    public static int valueSix;
    /**
     * Set to 17, the same value used as the length of both lookupTable and masks.
     */
    public static int entryCount;
    public static int valueTwenty;
    /**
     * Indices 0 to 5 feed the scalar fields, 6 to 23 are small integers used both as row indices
     * and as row contents, with index 13 holding -1, and 24 to 35 hold the mask values.
     */
    private static int[] constants;
    /**
     * Each of the 17 rows has four entries; rows 0 and 2 are all zero, and -1 fills unused slots,
     * for example row 5 is {4, -1, -1, 4}.
     */
    public static int[][] lookupTable;
    public static int valueThirtyThree;
    public static int valueTwentyFour;


    public static int[] masks;

    private static void initConstants() {
        // Length 36 covers the highest index written below, 35.
        CodecTables.constants = new int[36];
        CodecTables.constants[0] = 17;
        CodecTables.constants[1] = 20;
        CodecTables.constants[2] = 24;
        CodecTables.constants[3] = 33;
        CodecTables.constants[4] = 36;
        CodecTables.constants[5] = 40;
        // Evaluates to 3, which is why valueThree reads this slot.
        CodecTables.constants[6] = 1 + 0 + 2 + 0;
        CodecTables.constants[7] = 6;
        CodecTables.constants[8] = 0;
        CodecTables.constants[9] = 4;
        CodecTables.constants[10] = 1;
        // Evaluates to 2, so lookupTable row 2 and masks[2] are addressed through this entry.
        CodecTables.constants[11] = 6 - 5 + 1 + 0;
        CodecTables.constants[12] = 5;
        CodecTables.constants[13] = -1;
        CodecTables.constants[14] = 7;
        CodecTables.constants[15] = 8;
        CodecTables.constants[16] = 9;
        CodecTables.constants[17] = 10;
        CodecTables.constants[18] = 11;
        CodecTables.constants[19] = 12;
        CodecTables.constants[20] = 13;
        CodecTables.constants[21] = 14;
        CodecTables.constants[22] = 15;
        CodecTables.constants[23] = 16;
        CodecTables.constants[24] = 0x55aaee;
        CodecTables.constants[25] = 0x4880f8;
        CodecTables.constants[26] = 0x101010;
        CodecTables.constants[27] = 0x1fc3f5;
        CodecTables.constants[28] = 0xa0d8f8;
        CodecTables.constants[29] = 0x268dc6;
        CodecTables.constants[30] = 0x171808;
        CodecTables.constants[31] = 0xffbfbc;
        CodecTables.constants[32] = 0x139caa;
        CodecTables.constants[33] = 0x4a7eb5;
        CodecTables.constants[34] = 0x2e100a;
        CodecTables.constants[35] = 0x426a84;
    }

    public static void cinitclone() {
        initConstants();
        entryCount = constants[0];
        valueTwenty = constants[1];
        valueTwentyFour = constants[2];
        valueThirtyThree = constants[3];

        valueThirtySix = constants[4];
        valueForty = constants[5];
        valueThree = constants[6];
        valueSix = constants[7];

        lookupTable = new int[constants[0]][];
        // constants[8] is 0 and constants[9] is 4, so row 0 is four zeros.
        lookupTable[constants[8]] = new int[constants[9]];
        lookupTable[constants[10]] = new int[]{constants[10], constants[10], constants[10], constants[10]};
        lookupTable[constants[11]] = new int[constants[9]];
        lookupTable[constants[6]] = new int[]{constants[11], constants[11], constants[11], constants[11]};
        lookupTable[constants[9]] = new int[]{constants[6], constants[6], constants[6], constants[6]};
        // From here to row 12 a row mostly points at the row before it, such as row 7 holding {6,
        // 6, 6, 5}.
        lookupTable[constants[12]] = new int[]{constants[9], constants[13], constants[13], constants[9]};
        lookupTable[constants[7]] = new int[]{constants[12], constants[12], constants[12], constants[13]};
        lookupTable[constants[14]] = new int[]{constants[7], constants[7], constants[7], constants[12]};
        lookupTable[constants[15]] = new int[]{constants[14], constants[14], constants[13], constants[13]};
        lookupTable[constants[16]] = new int[]{constants[15], constants[15], constants[15], constants[14]};
        lookupTable[constants[17]] = new int[]{constants[16], constants[13], constants[13], constants[15]};
        lookupTable[constants[18]] = new int[]{constants[17], constants[13], constants[13], constants[16]};
        lookupTable[constants[19]] = new int[]{constants[18], constants[13], constants[13], constants[13]};
        // Rows 13 to 16 hold their own index, such as row 14 holding {14, 14, 14, -1}.
        lookupTable[constants[20]] = new int[]{constants[20], constants[20], constants[13], constants[13]};
        lookupTable[constants[21]] = new int[]{constants[21], constants[21], constants[21], constants[13]};
        lookupTable[constants[22]] = new int[]{constants[22], constants[22], constants[13], constants[13]};
        lookupTable[constants[23]] = new int[]{constants[23], constants[23], constants[23], constants[13]};

        masks = new int[constants[0]];
        masks[constants[8]] = constants[24];
        masks[constants[10]] = constants[25];
        masks[constants[11]] = constants[26];
        masks[constants[6]] = constants[27];
        // masks[3] and masks[4] share one value, as do masks[11] and masks[12].
        masks[constants[9]] = constants[27];
        // constants[8] is 0, so masks 5, 10 and 13 are zero.
        masks[constants[12]] = constants[8];
        masks[constants[7]] = constants[28];
        masks[constants[14]] = constants[29];
        masks[constants[15]] = constants[30];
        masks[constants[16]] = constants[31];
        masks[constants[17]] = constants[8];
        masks[constants[18]] = constants[32];
        masks[constants[19]] = constants[32];
        masks[constants[20]] = constants[8];
        masks[constants[21]] = constants[33];
        masks[constants[22]] = constants[34];
        masks[constants[23]] = constants[35];
    }

    /**
     * Resets the shared state; reading lookupTable or masks afterwards throws NullPointerException
     * until cinitclone runs again.
     */
    public static void clears(){
        valueThree = 0;
        valueThirtySix = 0;
        valueForty = 0;
        valueSix = 0;

        entryCount = 0;
        valueTwenty = 0;

        constants = null;
        lookupTable = null;

        valueThirtyThree = 0;
        valueTwentyFour = 0;

        masks = null;
    }

}
