/*
 * Builds a set of public static int values, a jagged int table and a parallel mask array when the
 * class is first initialized, all copied from a private pool of computed constants. The static
 * initializer calls Static.regClass and then cinitclone. cinitclone fills the pool through
 * initConstants before it reads any slot, then copies pool entries into the named fields, TABLE
 * and MASKS. clears drops the arrays and the pool and zeroes the ints. A later cinitclone call
 * rebuilds everything, because initConstants allocates a fresh pool.
 */
package app.codec6;

public class CodecTables {

    static {
        Static.regClass(169);
        // Runs after the registration call, so the public fields are set before other classes can
        // read them through this class.
        cinitclone();
    }

    public static int FIFTH_CONST;
    public static int FIRST_CONST;
    public static int SECOND_CONST;
    public static int[] MASKS;
    public static int[][] TABLE;
    public static int SIXTH_CONST;
    public static int THIRD_CONST;
    public static int SEVENTH_CONST;
    public static int FOURTH_CONST;
    public static int ROW_COUNT;



    /**
     * Pool of 36 values that every public field and array entry is copied from; it must be filled
     * before cinitclone reads a slot, and it is null after clears.
     */
    private static int[] CONSTANTS;

    // Fills the pool of computed constants the tables are built from
    private static void initConstants(){
        // A new array is allocated on each call, so a rerun after clears writes into a fresh pool
        // rather than a null one; entries 24 to 35 come from wider masks than the small XOR values
        // before them and only feed MASKS.
        CONSTANTS = new int[36];
        CONSTANTS[0] = 0x8E ^ 0x9F;
        CONSTANTS[1] = (38 + 25 - -16 + 86) ^ (119 + 38 - 2 + 22);
        CONSTANTS[2] = 0x61 ^ 0x67 ^ (0xE ^ 0x10);
        CONSTANTS[3] = 0x11 ^ 0x30;
        CONSTANTS[4] = 0xE6 ^ 0xC2;
        CONSTANTS[5] = 0xB4 ^ 0x9C;
        CONSTANTS[6] = "   ".length();
        CONSTANTS[7] = 0x7F ^ 0x79;
        CONSTANTS[8] = (0x51 ^ 0x70) & (~(0xA1 ^ 0x80));
        CONSTANTS[9] = 0x59 ^ 0x5D;
        CONSTANTS[10] = " ".length();
        CONSTANTS[11] = "  ".length();
        CONSTANTS[12] = 0x7C ^ 0x79;
        CONSTANTS[13] = -" ".length();
        CONSTANTS[14] = 0x8E ^ 0x89;
        CONSTANTS[15] = (0x7E ^ 0x15) ^ (0x2B ^ 0x48);
        CONSTANTS[16] = 0xA0 ^ 0xA9;
        CONSTANTS[17] = (30 + 20 - 32 + 111) ^ (64 + 84 - 146 + 137);
        CONSTANTS[18] = 0x3B ^ 0x30;
        CONSTANTS[19] = (0x68 ^ 0x24) & (~(0x1E ^ 0x52)) ^ (0x42 ^ 0x4E);
        CONSTANTS[20] = 0xBB ^ 0xB6;
        CONSTANTS[21] = (0x7A ^ 0x19) ^ (0xCA ^ 0xA7);
        CONSTANTS[22] = 0x5B ^ 0x54;
        CONSTANTS[23] = (138 + 117 - 137 + 39) ^ (88 + 23 - 101 + 131);
        CONSTANTS[24] = -(~0x68CA & 0x6CCB) & (~1 & 0x55AEEF);
        CONSTANTS[25] = ~0x7C05 & 0x48FCFD;
        CONSTANTS[26] = -(~0x2591 & 0x6DFF) & (~0x2782 & 0x107FFF);
        CONSTANTS[27] = -(~0x4110 & 0x5511) & (~0x2808 & 0x1FFFFD);
        CONSTANTS[28] = ~0x302 & 0xA0DBFA;
        CONSTANTS[29] = ~0x5029 & 0x26DDEF;
        CONSTANTS[30] = ~0x4353 & 0x175B5B;
        CONSTANTS[31] = -"   ".length() & (~0x4001 & 0xFFFFBF);
        CONSTANTS[32] = -(~0x3469 & 0x376F) & (~0 & 0x139FAF);
        CONSTANTS[33] = -(~0x7A26 & 0x7B6F) & (~2 & 0x4A7FFF);
        CONSTANTS[34] = ~0x6CD5 & 0x2E7CDF;
        CONSTANTS[35] = -(~0xC5 & 0x4CF) & (~0x1060 & 0x427EED);
    }

    public static void cinitclone(){
        // Must come first: without it CONSTANTS is null (before the first run or after clears) and
        // the first read throws NullPointerException.
        initConstants();
        SIXTH_CONST = CONSTANTS[0];
        SEVENTH_CONST = CONSTANTS[1];
        THIRD_CONST = CONSTANTS[2];
        SECOND_CONST = CONSTANTS[3];
        FIFTH_CONST = CONSTANTS[4];
        FIRST_CONST = CONSTANTS[5];
        ROW_COUNT = CONSTANTS[6];
        FOURTH_CONST = CONSTANTS[7];

        // The outer length is pool entry 0, the same length used for MASKS below, so any index
        // valid for TABLE is valid for MASKS; an outer slot whose index is never assigned stays
        // null.
        int[][] tmp = new int[CONSTANTS[0]][];
        // Rows created with new int[CONSTANTS[9]] start zero-filled, unlike the four-element
        // literal rows; entry 13 used in those literals is a negated length, so literal rows can
        // hold a negative value.
        tmp[CONSTANTS[8]] = new int[CONSTANTS[9]];
        tmp[CONSTANTS[10]] = new int[]{CONSTANTS[10], CONSTANTS[10], CONSTANTS[10], CONSTANTS[10]};
        tmp[CONSTANTS[11]] = new int[CONSTANTS[9]];
        tmp[CONSTANTS[6]] = new int[]{CONSTANTS[11], CONSTANTS[11], CONSTANTS[11], CONSTANTS[11]};
        tmp[CONSTANTS[9]] = new int[]{CONSTANTS[6], CONSTANTS[6], CONSTANTS[6], CONSTANTS[6]};
        tmp[CONSTANTS[12]] = new int[]{CONSTANTS[9], CONSTANTS[13], CONSTANTS[13], CONSTANTS[9]};
        tmp[CONSTANTS[7]] = new int[]{CONSTANTS[12], CONSTANTS[12], CONSTANTS[12], CONSTANTS[13]};
        tmp[CONSTANTS[14]] = new int[]{CONSTANTS[7], CONSTANTS[7], CONSTANTS[7], CONSTANTS[12]};
        tmp[CONSTANTS[15]] = new int[]{CONSTANTS[14], CONSTANTS[14], CONSTANTS[13], CONSTANTS[13]};
        tmp[CONSTANTS[16]] = new int[]{CONSTANTS[15], CONSTANTS[15], CONSTANTS[15], CONSTANTS[14]};
        tmp[CONSTANTS[17]] = new int[]{CONSTANTS[16], CONSTANTS[13], CONSTANTS[13], CONSTANTS[15]};
        tmp[CONSTANTS[18]] = new int[]{CONSTANTS[17], CONSTANTS[13], CONSTANTS[13], CONSTANTS[16]};
        tmp[CONSTANTS[19]] = new int[]{CONSTANTS[18], CONSTANTS[13], CONSTANTS[13], CONSTANTS[13]};
        tmp[CONSTANTS[20]] = new int[]{CONSTANTS[20], CONSTANTS[20], CONSTANTS[13], CONSTANTS[13]};
        tmp[CONSTANTS[21]] = new int[]{CONSTANTS[21], CONSTANTS[21], CONSTANTS[21], CONSTANTS[13]};
        tmp[CONSTANTS[22]] = new int[]{CONSTANTS[22], CONSTANTS[22], CONSTANTS[13], CONSTANTS[13]};
        tmp[CONSTANTS[23]] = new int[]{CONSTANTS[23], CONSTANTS[23], CONSTANTS[23], CONSTANTS[13]};
        TABLE = tmp;

        // Each slot is written with the same index constant as the matching TABLE row, pairing one
        // mask with each row; some rows share a mask value, and some get entry 8 instead of a wide
        // mask.
        int[] tmp2 = new int[CONSTANTS[0]];
        tmp2[CONSTANTS[8]] = CONSTANTS[24];
        tmp2[CONSTANTS[10]] = CONSTANTS[25];
        tmp2[CONSTANTS[11]] = CONSTANTS[26];
        tmp2[CONSTANTS[6]] = CONSTANTS[27];
        tmp2[CONSTANTS[9]] = CONSTANTS[27];
        tmp2[CONSTANTS[12]] = CONSTANTS[8];
        tmp2[CONSTANTS[7]] = CONSTANTS[28];
        tmp2[CONSTANTS[14]] = CONSTANTS[29];
        tmp2[CONSTANTS[15]] = CONSTANTS[30];
        tmp2[CONSTANTS[16]] = CONSTANTS[31];
        tmp2[CONSTANTS[17]] = CONSTANTS[8];
        tmp2[CONSTANTS[18]] = CONSTANTS[32];
        tmp2[CONSTANTS[19]] = CONSTANTS[32];
        tmp2[CONSTANTS[20]] = CONSTANTS[8];
        tmp2[CONSTANTS[21]] = CONSTANTS[33];
        tmp2[CONSTANTS[22]] = CONSTANTS[34];
        tmp2[CONSTANTS[23]] = CONSTANTS[35];
        MASKS = tmp2;
    }

    /**
     * Resets shared state without locking; a reader between this and a later cinitclone sees null
     * arrays and zero ints, while a reference to the old TABLE or MASKS taken earlier still works,
     * since only the fields are cleared.
     */
    public static void clears(){
        TABLE = null;
        MASKS = null;
        CONSTANTS = null;
        SIXTH_CONST = 0;
        FOURTH_CONST = 0;
        FIFTH_CONST = 0;
        SEVENTH_CONST = 0;
        ROW_COUNT = 0;
        FIRST_CONST = 0;
        THIRD_CONST = 0;
        SECOND_CONST = 0;
    }
}
