/*
 * Integer math and small utility helpers built on lookup tables. Sine, cosine and tangent come
 * from tables indexed by whole degrees and scaled to fixed point, and angleOf inverts the tangent
 * table to find the direction of a vector. Square roots and distances come from an integer Newton
 * iteration. Other helpers pick random numbers, format a countdown as text, split strings, test
 * rectangle hits, open resources and reset a graphics context. Class loading builds constants39
 * and the sine table, but the cosine and tangent tables stay null until initTrigTables is called,
 * and clears releases all shared state.
 */
package app.codec6;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;

public class MathUtil {
    // Sine values for 0..90 degrees, scaled by 1024
    private static short[] shortTable;
    /**
     * Filled by initConstants and indexed by every method, for array sizes, loop and angle bounds
     * and the sine table's indices and values, so it must exist before anything else is used.
     */
    private static int[] constants39;
    // Cosine values for 0..90 degrees, scaled by 1024
    private static short[] shortCache;
    // Tangent values for 0..90 degrees, scaled by 1024
    private static int[] intCache;
    /**
     * Created at the end of cinitclone and shared by randomIntRange and randomInt; it is null
     * after clears.
     */
    private static Random random;

    static {
        Static.regClass(58);
        // Runs once at class load, so constants39, shortTable and random are ready before any
        // static method runs; shortCache and intCache are not built here.
        cinitclone();
    }

    public static void resetOrigin(GraphicsContext g)
    {
        // The clip is set after this call, so the clip rectangle is measured with the translation
        // this call leaves in place.
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        g.setClip(constants39[1],
                constants39[1],
                Screen.width,
                Screen.height);
    }

    /**
     * These small predicates stand in for comparison operators throughout the class, so each test
     * reads as a call with the value first and the bound second.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    private static boolean isAtMost(int value, int bound) {
        return value <= bound;
    }

    private static boolean isLessThan(int value, int bound) {
        return value < bound;
    }

    private static boolean isGreaterThan(int value, int bound) {
        return value > bound;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static int compareLong(long value, long other) {
        // Returns -1, 0 or 1 for less, equal or greater, e.g. compareLong(5, 10) is -1;
        // formatRemaining feeds the result into the sign predicates above.
        return value < other ? -1 : value == other ? 0 : 1;
    }

    public static int randomIntRange(int min, int max)
    {
        // The result lies in [min, max), e.g. min 3 and max 7 give 3 to 6; max must be greater
        // than min, because Random.nextInt throws IllegalArgumentException for a bound of zero or
        // less.
        return min + random.nextInt(max - min);
    }

    public static int distance(int x1, int y1, int x2, int y2)
    {
        // The squared Euclidean distance is computed first, and the square root is then taken with
        // the same iteration as integerSqrt.
        int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);

        if (isNotPositive(squared)) return constants39[1];

        // Newton iteration for the integer square root
        int root = (squared + constants39[8]) / constants39[9];
        do
        {
            int previous = root;
            // constants39[9] and constants39[8] are the lengths of the two- and one-space strings,
            // 2 and 1, so this step is root/2 + squared/(2*root), the average of root and
            // squared/root in integer arithmetic.
            root = root / constants39[9] + squared / (root << constants39[8]);
            // The loop stops once a step changes root by 1 or less. For squared 25 the start is
            // 13, then 6 + 25/26 = 6, then 3 + 25/12 = 5, and the change of 1 returns 5.
            if (Math.abs(previous - root) <= constants39[8]) return root;
        }
        while (true);
    }

    public static int integerSqrt(int value) {
        // Zero and negative input skip the iteration and return constants39[1].
        if (isNotPositive(value)) return constants39[1];

        int root = (value + constants39[8]) / constants39[9];
        do
        {
            int previous = root;
            // For value 100 the start is 50, and the steps give 26, 14 and 10, then 5 + 100/20 =
            // 10; the change of 0 returns 10.
            root = root / constants39[9] + value / (root << constants39[8]);
            if (Math.abs(previous - root) <= constants39[8]) {
                return root;
            }
        }
        while (true);
    }

    // Builds the cosine table from the mirrored sine table and the tangent table from both
    public static void initTrigTables()
    {
        // Both arrays take the size constants39[0], which must be greater than constants39[2], the
        // last index the loop writes.
        shortCache = new short[constants39[0]];
        intCache = new int[constants39[0]];
        for (int angle = constants39[1]; isAtMost(angle, constants39[2]); angle++) {
            // Each cosine entry is the sine entry the same distance from the other end of the
            // range.
            shortCache[angle] = shortTable[constants39[2] - angle];
            if (isZero(shortCache[angle])) {
                // A zero cosine would divide by zero, so that tangent entry gets the largest int
                // (constants39[3] is ~0 & 0x7fffffff); angleOf's scan can then still stop on it
                // for any ratio.
                intCache[angle] = constants39[3];
            } else {
                // The sine is shifted left by constants39[4] bits before the integer division, so
                // the quotient keeps the tables' fixed-point scale instead of truncating to a
                // small whole number.
                intCache[angle] = (shortTable[angle] << constants39[4]) / shortCache[angle];
            }
        }
    }

    // Encoded integer constants: table sizes, angle bounds and sine table entries
    private static void initConstants() {
        // Indices 8, 9 and 12 hold the lengths of one-, two- and three-space strings (1, 2 and 3),
        // and index 3 holds Integer.MAX_VALUE.
        constants39 = new int[179];
        constants39[0] = 0x6d ^ 0x36;
        constants39[1] = (0x50 ^ 0x55 ^ (9 ^ 0x30)) & (97 + 78 - 57 + 67 ^ 121 + 110 - 202 + 104 ^ -" ".length());
        constants39[2] = 0x71 ^ 0x39 ^ (0x8a ^ 0x98);
        constants39[3] = ~0 & 0x7fffffff;
        constants39[4] = 0xa3 ^ 0xa9;
        constants39[5] = (0xa ^ 0x3f) + (0x9a ^ 0x80) - -(0xf0 ^ 0xb0) + (0x96 ^ 0xb3);
        constants39[6] = -(~0x129 & 0xb6b) & (~0x3400 & 0x3f4f);
        constants39[7] = -(~0x4718 & 0x7f9e) & (~0x412 & 0x3dff);
        constants39[8] = " ".length();
        constants39[9] = "  ".length();
        constants39[10] = 0x9b ^ 0x89;
        constants39[11] = 0xe8 ^ 0x85 ^ (0x1c ^ 0x55);
        constants39[12] = "   ".length();
        constants39[13] = 46 + 131 - 103 + 94 ^ 128 + 113 - 240 + 157;
        constants39[14] = 0x67 ^ 0x2f ^ (2 ^ 0x4e);
        constants39[15] = 0xd8 ^ 0xc6 ^ (0x62 ^ 0x3b);
        constants39[16] = 133 + 160 - 182 + 62 ^ 12 + 142 - 73 + 87;
        constants39[17] = 0xf2 ^ 0x85 ^ (0x3b ^ 0x15);
        constants39[18] = 0x12 ^ 0x14;
        constants39[19] = 0x1b ^ 0x70;
        constants39[20] = 0x9e ^ 0x99;
        constants39[21] = 191 + 190 - 327 + 179 ^ 30 + 73 - -7 + 38;
        constants39[22] = 0xbf ^ 0xb7;
        constants39[23] = 50 + 108 - 108 + 93;
        constants39[24] = 0 ^ 9;
        constants39[25] = 31 + 98 - 61 + 92;
        constants39[26] = 27 + 7 - -58 + 48 + (0x26 ^ 0x42) - (0x62 ^ 0x35) + (0x1a ^ 3);
        constants39[27] = 53 + 11 - -68 + 47 ^ 160 + 149 - 165 + 40;
        constants39[28] = (0x80 ^ 0xa6) + (0xa9 ^ 0x9d) - -(9 ^ 0x30) + (0x6b ^ 0x5b);
        constants39[29] = 0x52 ^ 0x5e;
        constants39[30] = 29 + 96 - 82 + 170;
        constants39[31] = 0x19 ^ 0x14;
        constants39[32] = 52 + 125 - 172 + 225;
        constants39[33] = 92 + 131 - 166 + 86 ^ 87 + 47 - 131 + 126;
        constants39[34] = 218 + 228 - 268 + 70;
        constants39[35] = 0x42 ^ 0x4d;
        constants39[36] = ~0x5894 & 0x599d;
        constants39[37] = 37 + 79 - 18 + 45 ^ 136 + 109 - 116 + 30;
        constants39[38] = -(~0x40 & 0x5446) & (~0x22e0 & 0x77ff);
        constants39[39] = 0xbc ^ 0xad;
        constants39[40] = ~0x3654 & 0x377f;
        constants39[41] = ~0x3601 & 0x373d;
        constants39[42] = 0xbf ^ 0xac;
        constants39[43] = -(~0x6b68 & 0x7ffb) & (~0x6a20 & 0x7fff);
        constants39[44] = 0x78 ^ 0x6c;
        constants39[45] = -(~0x2949 & 0x3f4b) & (~0x4800 & 0x5f5f);
        constants39[46] = 62 + 38 - 14 + 47 ^ 136 + 5 - 76 + 79;
        constants39[47] = ~0x5400 & 0x556f;
        constants39[48] = 0x4a ^ 0xd ^ (0xeb ^ 0xba);
        constants39[49] = ~0x4873 & 0x49f3;
        constants39[50] = 0x15 ^ 2;
        constants39[51] = -(~0x5941 & 0x7b67) & (~0x4408 & 0x67bd);
        constants39[52] = 0x43 ^ 0x5b;
        constants39[53] = ~0x2605 & 0x27a5;
        constants39[54] = 28 + 35 - 11 + 79 ^ 81 + 88 - 40 + 25;
        constants39[55] = ~0x3446 & 0x35f7;
        constants39[56] = 0xbd ^ 0xa7;
        constants39[57] = -(~0x2002 & 0x763f) & (~0x800 & 0x5ffd);
        constants39[58] = 0x25 ^ 0x3e;
        constants39[59] = ~0xa28 & 0xbf9;
        constants39[60] = 0x6c ^ 0x70;
        constants39[61] = -(~0x3196 & 0x7b9f) & (~0x14 & 0x4bfd);
        constants39[62] = 0x5e ^ 7 ^ (0xc1 ^ 0x85);
        constants39[63] = ~0x2c09 & 0x2df9;
        constants39[64] = 0x74 ^ 0x54 ^ (0xa2 ^ 0x9c);
        constants39[65] = -(~0x13e0 & 0x1fe2) & (~0x10be & 0x1ebf);
        constants39[66] = 55 + 67 - 10 + 23 ^ 27 + 40 - -78 + 7;
        constants39[67] = -(~0x308 & 0x3b19) & (~0x20 & 0x3a3f);
        constants39[68] = 0xb8 ^ 0x98;
        constants39[69] = -(~0xc02 & 0x4d63) & (~0x3000 & 0x737f);
        constants39[70] = 0x1b ^ 0x4f ^ (0x28 ^ 0x5d);
        constants39[71] = ~0xc50 & 0xe7e;
        constants39[72] = 0xbe ^ 0x82 ^ (0x83 ^ 0x9d);
        constants39[73] = ~0x7800 & 0x7a3d;
        constants39[74] = 0x39 ^ 0x1a;
        constants39[75] = -(~0x246c & 0x3ded) & (~0x4420 & 0x5feb);
        constants39[76] = -(~0x4000 & 0x70a6) & (~0x4900 & 0x7bff);
        constants39[77] = 0xfd ^ 0xb7 ^ (0x79 ^ 0x16);
        constants39[78] = ~0x2904 & 0x2b6c;
        constants39[79] = 0xc4 ^ 0x86 ^ (0x62 ^ 6);
        constants39[80] = -(~0x254 & 0x5bde) & (~0x400 & 0x5fff);
        constants39[81] = 0xe6 ^ 0xc4 ^ (0x3b ^ 0x3e);
        constants39[82] = -(~0x3204 & 0x7337) & (~0x3800 & 0x7bb6);
        constants39[83] = 0x60 ^ 0x12 ^ (0x6d ^ 0x37);
        constants39[84] = ~0x692d & 0x6bbf;
        constants39[85] = 0x9f ^ 0xac ^ (0x11 ^ 0xb);
        constants39[86] = ~0x6145 & 0x63e5;
        constants39[87] = 2 ^ 0x3e ^ (0x5c ^ 0x4a);
        constants39[88] = -(~0x238a & 0x77db) & (~0x802 & 0x5eff);
        constants39[89] = 0xee ^ 0xc5;
        constants39[90] = -(~0x2b6 & 0x3fb7) & (~0x41 & 0x3ffb);
        constants39[91] = 0x2c ^ 0;
        constants39[92] = -(~0x4686 & 0x7f8f) & (~0x4400 & 0x7fcf);
        constants39[93] = 6 ^ 0x2b;
        constants39[94] = -(~0x1393 & 0x3f97) & (~0x1008 & 0x3edf);
        constants39[95] = 0x6f ^ 0x41;
        constants39[96] = -(~0xe68 & 0x7e7f) & (~0xd08 & 0x7fff);
        constants39[97] = 0x45 ^ 0x6a;
        constants39[98] = ~0x3900 & 0x3bed;
        constants39[99] = 27 + 86 - 32 + 71 ^ 61 + 116 - 168 + 159;
        constants39[100] = ~0x5d06 & 0x5fff;
        constants39[101] = 0xae ^ 0x85 ^ (0x9b ^ 0x81);
        constants39[102] = -(~0x608 & 0x56b9) & (~0xc02 & 0x5fb7);
        constants39[103] = 0x3d ^ 0xf;
        constants39[104] = ~0x6046 & 0x6356;
        constants39[105] = 0xa7 ^ 0x94;
        constants39[106] = ~0x6801 & 0x6b1d;
        constants39[107] = 0xb4 ^ 0x80;
        constants39[108] = ~0x38d0 & 0x3bf7;
        constants39[109] = 0x2e ^ 0x1b;
        constants39[110] = -(~0x7415 & 0x7c5f) & (~0x6484 & 0x6fff);
        constants39[111] = ~0x3c80 & 0x3fbc;
        constants39[112] = 79 + 180 - 18 + 4 ^ 125 + 158 - 185 + 96;
        constants39[113] = ~0x28b0 & 0x2bf7;
        constants39[114] = 0x91 ^ 0xa9;
        constants39[115] = -(~0xb40 & 0x7fe7) & (~0 & 0x77f7);
        constants39[116] = 66 + 50 - 108 + 144 ^ 26 + 108 - 9 + 36;
        constants39[117] = -(~0x461e & 0x5ebf) & (~0x4000 & 0x5bfb);
        constants39[118] = 0x26 ^ 0x2c ^ (0x26 ^ 0x16);
        constants39[119] = -(~0x520 & 0x15ba) & (~0x4c00 & 0x5ffd);
        constants39[120] = 8 + 43 - -41 + 84 ^ 96 + 106 - 123 + 60;
        constants39[121] = ~0x2491 & 0x27ff;
        constants39[122] = 0x2e ^ 0x6e ^ (0x2e ^ 0x52);
        constants39[123] = -(~0x2222 & 0x3aab) & (~0x400 & 0x1fff);
        constants39[124] = 0x81 ^ 0xbf ^ "   ".length();
        constants39[125] = ~0x5018 & 0x5398;
        constants39[126] = 0x90 ^ 0xbb ^ (0x10 ^ 5);
        constants39[127] = -(~0x4382 & 0x7be7) & (~0x4012 & 0x7bfe);
        constants39[128] = 131 + 156 - 146 + 27 ^ 112 + 100 - 205 + 144;
        constants39[129] = -(~0x390 & 0x7fb7) & (~0 & 0x7fb6);
        constants39[130] = 0x59 ^ 0x19;
        constants39[131] = -(~0x119 & 0x7d7d) & (~0 & 0x7ffb);
        constants39[132] = 32 + 153 - -19 + 28 ^ 57 + 48 - -35 + 29;
        constants39[133] = ~0x500e & 0x53ae;
        constants39[134] = 0x35 ^ 0x77;
        constants39[135] = ~0x7458 & 0x77ff;
        constants39[136] = 162 + 90 - 107 + 62 ^ 77 + 107 - 66 + 22;
        constants39[137] = ~0x50 & 0x3ff;
        constants39[138] = 0x65 ^ 0x21;
        constants39[139] = ~0x4040 & 0x43f5;
        constants39[140] = 95 + 37 - 72 + 154 ^ 82 + 73 - 109 + 101;
        constants39[141] = -(~0x12d1 & 0x3ed3) & (~0x5000 & 0x7fbd);
        constants39[142] = 0xee ^ 0xc3 ^ (0xd ^ 0x66);
        constants39[143] = -(~0x2332 & 0x673b) & (~0x3034 & 0x77fe);
        constants39[144] = -(~0x86 & 0x7cbe) & (~0 & 0x7fff);
        constants39[145] = 0xda ^ 0x92;
        constants39[146] = ~0x1410 & 0x17de;
        constants39[147] = 0x76 ^ 0x3f;
        constants39[148] = ~0x5c0c & 0x5fdf;
        constants39[149] = 0x36 ^ 0x1a ^ (0x29 ^ 0x4f);
        constants39[150] = -(~0x199d & 0x399f) & (~0x806 & 0x2bdf);
        constants39[151] = 0x33 ^ 0x78;
        constants39[152] = -(~0x55f0 & 0x7df1) & (~0x1402 & 0x3fdf);
        constants39[153] = 0x4f ^ 0x45 ^ (0x51 ^ 0x17);
        constants39[154] = ~0x1401 & 0x17e3;
        constants39[155] = 0x3c ^ 0x71;
        constants39[156] = -(~0x21e6 & 0x25e7) & (~0x6801 & 0x6fe7);
        constants39[157] = 1 ^ 0x4f;
        constants39[158] = ~5 & 0x3ef;
        constants39[159] = 0xdb ^ 0x94;
        constants39[160] = ~0x1010 & 0x13fd;
        constants39[161] = 0x7e ^ 0x74 ^ (0xdb ^ 0x81);
        constants39[162] = -(~0x4291 & 0x6e97) & (~0x5002 & 0x7ff7);
        constants39[163] = 59 + 234 - 97 + 44 ^ 69 + 7 - 71 + 156;
        constants39[164] = -(~0x39e4 & 0x3ded) & (~0x6800 & 0x6ffb);
        constants39[165] = 0x29 ^ 0x7b;
        constants39[166] = -(~0x90 & 0x1c9a) & (~0 & 0x1fff);
        constants39[167] = 0x4e ^ 0x1d;
        constants39[168] = ~0x6c02 & 0x6ffa;
        constants39[169] = 0x5f ^ 0xb;
        constants39[170] = -(~0x341 & 0x7f43) & (~4 & 0x7fff);
        constants39[171] = 170 + 110 - 40 + 13 ^ 40 + 157 - 40 + 11;
        constants39[172] = ~0x1c00 & 0x1ffc;
        constants39[173] = 0xf0 ^ 0xa6;
        constants39[174] = -(~0x93a & 0xd3b) & (~0x7001 & 0x77ff);
        constants39[175] = 0x11 ^ 0x46;
        constants39[176] = -(~0x650 & 0x5651) & (~0x2c00 & 0x7fff);
        constants39[177] = 154 + 85 - 5 + 1 ^ 106 + 140 - 145 + 78;
        constants39[178] = -(~0x3904 & 0x7bbf) & (~0x144 & 0x47fe);
    }

    public static int absoluteValue(int value) {
        // Zero falls to -value, which is still 0; negating Integer.MIN_VALUE wraps in Java, so
        // that input comes back unchanged.
        return isPositive(value) ? value : -value;
    }

    public static int angleOf(int x, int y) {
        // A zero x would divide by zero below, so it is handled here. Positive y returns
        // constants39[2], and y of zero or below returns constants39[6].
        if (isZero(x)) return isPositive(y) ? constants39[2] : constants39[6];

        // Tangent ratio scaled by 1024, looked up in the tangent table
        int ratio = Math.abs((y << constants39[4]) / x);
        int angle = constants39[1];
        // The loop scans intCache from the first entry for the first tangent that reaches the
        // ratio, so intCache must have been filled by initTrigTables. Each call costs up to one
        // pass over the table.
        do
        {
            if (isGreaterThan(angle, constants39[2]))
            {
                // If no entry reaches the ratio, the scan passes the last index and falls back to
                // constants39[1].
                angle = constants39[1];
                break;
            }
            if (isAtLeast(intCache[angle], ratio)) break;
            angle++;
        }
        while (true);

        // The scan measured |y/x|, and these lines move the result into the right quadrant by the
        // signs. x is nonzero here, so isNonNegative(x) means x > 0, and the case of y >= 0 with x
        // > 0 keeps the angle unchanged.
        if ((isNonNegative(y)) && (isNegative(x))) angle = constants39[5] - angle;
        if ((isNegative(y)) && (isNegative(x))) angle += 180;
        if ((isNegative(y)) && (isNonNegative(x))) angle = constants39[7] - angle;

        return angle;
    }

    public static int sinLookup(int degrees) {
        // normalizeDegrees runs first, so the four range tests below see an angle that has been
        // wrapped by at most one turn.
        int angle = normalizeDegrees(degrees);

        int result;

        // The ranges are bounded by constants39[2], [5], [6] and [7]. Each range either reads the
        // table directly, mirrors the index or offsets it, and the last two ranges negate the
        // result, so the one stored table covers every angle.
        if ((isNonNegative(angle)) && (isLessThan(angle, constants39[2]))) {
            result = shortTable[angle];
        } else {
            if ((isAtLeast(angle, constants39[2])) && (isLessThan(angle, constants39[5]))) {
                result = shortTable[constants39[5] - angle];
            } else {
                if ((isAtLeast(angle, constants39[5])) && (isLessThan(angle, constants39[6]))) {
                    result = -shortTable[angle - constants39[5]];
                } else {
                    result = -shortTable[constants39[7] - angle];
                }
            }
        }
        return result;
    }

    public static int cosLookup(int degrees)
    {
        // Uses shortCache, so initTrigTables must have run first or the null table throws
        // NullPointerException.
        int angle = normalizeDegrees(degrees);

        int result;

        // The ranges are the same as in sinLookup, but the signs are +, -, -, + where sine uses +,
        // +, -, -; the second and fourth ranges mirror the index.
        if ((isNonNegative(angle)) && (isLessThan(angle, constants39[2]))) {
            result = shortCache[angle];
        } else {
            if ((isAtLeast(angle, constants39[2])) && (isLessThan(angle, constants39[5]))) {
                result = -shortCache[constants39[5] - angle];
            } else {
                if ((isAtLeast(angle, constants39[5])) && (isLessThan(angle, constants39[6]))) {
                    result = -shortCache[angle - constants39[5]];
                } else {
                    result = shortCache[constants39[7] - angle];
                }
            }
        }
        return result;
    }

    public static int normalizeDegrees(int degrees) {
        // Each correction is applied at most once, so 360 is subtracted once and added once at
        // most; an input more than one turn beyond the range stays out of range for the lookups.
        if (isAtLeast(degrees, constants39[7])) {
            degrees -= 360;
        }
        if (isNegative(degrees)) {
            degrees += 360;
        }
        return degrees;
    }

    /**
     * Builds a short countdown label, such as "1d01h", "2h03m", "2m05s" or "07s", for the time
     * left until baseTime + offsetMs. Only the two largest units are shown, and the second unit is
     * zero-padded to two digits.
     */
    public static String formatRemaining(long baseTime, int offsetMs)
    {
        String str = "";

        // Integer division truncates toward zero, so 1999 ms remaining gives 1 second, and
        // anything under 1000 ms gives 0.
        long seconds = (baseTime + offsetMs - System.currentTimeMillis()) / 1000L;
        // A deadline that has passed or is less than a second away yields the empty string.
        if (isNotPositive(compareLong(seconds, 0L)))
            return "";
        long days = 0L;
        long hours = 0L;
        // minutes and secs start from the whole count, and each branch below overwrites only the
        // fields its case needs; in the 60-to-3599 case, minutes keeps seconds / 60.
        long minutes = seconds / 60L;
        long secs = seconds;
        // For example, 90061 seconds is at least 86400, so days = 1 and hours = 3661 / 3600 = 1.
        if (isNonNegative(compareLong(seconds, 86400L))) {
            days = seconds / 86400L;
            hours = seconds % 86400L / 3600L;
        } else if (isNonNegative(compareLong(seconds, 3600L))) {
            hours = seconds / 3600L;
            minutes = seconds % 3600L / 60L;
        } else if (isNonNegative(compareLong(seconds, 60L))) {
            // For example, 125 seconds gives minutes 2 from the default above and secs 125 % 60 =
            // 5.
            secs = seconds % 60L;
        } else {
            secs = seconds;
        }
        String result;
        // Days take priority over hours, and the leftover minutes are not shown. Both days
        // branches below build the same text.
        if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
                if (isNegative(compareLong(hours, 1L))) {
                    result = String.valueOf(new StringBuilder().append(days).append("d"));
                } else if (isNegative(compareLong(hours, 10L))) {
                    // Hours below 10 are padded with "0", so 1 day 1 hour becomes "1d01h".
                    result = String.valueOf(new StringBuilder().append(days).append("d0").append(hours).append("h"));
                }
                else
                {
                    result = String.valueOf(new StringBuilder().append(days).append("d").append(hours).append("h"));
                }

            }
            else
            {
                if (isNonNegative(compareLong(days, 10L)))
                    return str;
                if (isNegative(compareLong(hours, 1L))) {
                    result = String.valueOf(new StringBuilder().append(days).append("d"));
                } else if (isNegative(compareLong(hours, 10L))) {
                    result = String.valueOf(new StringBuilder().append(days).append("d0").append(hours).append("h"));
                }
                else
                {
                    result = String.valueOf(new StringBuilder().append(days).append("d").append(hours).append("h"));
                }

            }

        } else if (isPositive(compareLong(hours, 0L))) {
            // For example, 7384 seconds gives hours 2 and minutes 184 / 60 = 3, and the padded
            // branch below produces "2h03m".
            if (isNonNegative(compareLong(hours, 10L))) {
                if (isNegative(compareLong(minutes, 1L))) {
                    result = String.valueOf(new StringBuilder().append(hours).append("h"));
                } else if (isNegative(compareLong(minutes, 10L))) {
                    result = String.valueOf(new StringBuilder().append(hours).append("h0").append(minutes).append("m"));
                }
                else
                {
                    result = String.valueOf(new StringBuilder().append(hours).append("h").append(minutes).append("m"));
                }

            }
            else
            {
                if (isNonNegative(compareLong(hours, 10L)))
                    return str;
                if (isNegative(compareLong(minutes, 1L))) {
                    result = String.valueOf(new StringBuilder().append(hours).append("h"));
                } else if (isNegative(compareLong(minutes, 10L))) {
                    result = String.valueOf(new StringBuilder().append(hours).append("h0").append(minutes).append("m"));
                }
                else
                {
                    result = String.valueOf(new StringBuilder().append(hours).append("h").append(minutes).append("m"));
                }

            }

        } else if (isPositive(compareLong(minutes, 0L))) {
            // Seconds of 10 or more are printed as they are; smaller values use "m0", so 125
            // seconds becomes "2m05s".
            if (isNonNegative(compareLong(minutes, 10L))) {
                if (isNonNegative(compareLong(secs, 10L))) {
                    result = String.valueOf(new StringBuilder().append(minutes).append("m").append(secs).append("s"));
                } else {
                    if (isNonNegative(compareLong(secs, 10L)))
                        return str;
                    result = String.valueOf(new StringBuilder().append(minutes).append("m0").append(secs).append("s"));
                }

            }
            else
            {
                if (isNonNegative(compareLong(minutes, 10L)))
                    return str;
                if (isNonNegative(compareLong(secs, 10L))) {
                    result = String.valueOf(new StringBuilder().append(minutes).append("m").append(secs).append("s"));
                } else {
                    if (isNonNegative(compareLong(secs, 10L)))
                        return str;
                    result = String.valueOf(new StringBuilder().append(minutes).append("m0").append(secs).append("s"));
                }
            }

        }
        else if (isNegative(compareLong(secs, 10L))) {
            // Under a minute, single-digit seconds are padded, so 7 gives "07s" while 45 gives
            // "45s".
            result = String.valueOf(new StringBuilder().append("0").append(secs).append("s"));
        } else {
            result = String.valueOf(new StringBuilder().append(secs).append("s"));
        }

        return result;

    }

    public static void cinitclone()
    {
        // Every index and value below is read from constants39, so it is built before the sine
        // table is allocated.
        initConstants();
        // Indices not assigned below keep Java's default of zero.
        shortTable = new short[constants39[0]];
        shortTable[constants39[1]] = ((short)constants39[1]);
        shortTable[constants39[8]] = ((short)constants39[10]);
        shortTable[constants39[9]] = ((short)constants39[11]);
        shortTable[constants39[12]] = ((short)constants39[13]);
        shortTable[constants39[14]] = ((short)constants39[15]);
        shortTable[constants39[16]] = ((short)constants39[17]);
        shortTable[constants39[18]] = ((short)constants39[19]);
        shortTable[constants39[20]] = ((short)constants39[21]);
        shortTable[constants39[22]] = ((short)constants39[23]);
        shortTable[constants39[24]] = ((short)constants39[25]);
        shortTable[constants39[4]] = ((short)constants39[26]);
        shortTable[constants39[27]] = ((short)constants39[28]);
        shortTable[constants39[29]] = ((short)constants39[30]);
        shortTable[constants39[31]] = ((short)constants39[32]);
        shortTable[constants39[33]] = ((short)constants39[34]);
        shortTable[constants39[35]] = ((short)constants39[36]);
        shortTable[constants39[37]] = ((short)constants39[38]);
        shortTable[constants39[39]] = ((short)constants39[40]);
        shortTable[constants39[10]] = ((short)constants39[41]);
        shortTable[constants39[42]] = ((short)constants39[43]);
        shortTable[constants39[44]] = ((short)constants39[45]);
        shortTable[constants39[46]] = ((short)constants39[47]);
        shortTable[constants39[48]] = ((short)constants39[49]);
        shortTable[constants39[50]] = ((short)constants39[51]);
        shortTable[constants39[52]] = ((short)constants39[53]);
        shortTable[constants39[54]] = ((short)constants39[55]);
        shortTable[constants39[56]] = ((short)constants39[57]);
        shortTable[constants39[58]] = ((short)constants39[59]);
        shortTable[constants39[60]] = ((short)constants39[61]);
        shortTable[constants39[62]] = ((short)constants39[63]);
        shortTable[constants39[64]] = ((short)constants39[65]);
        shortTable[constants39[66]] = ((short)constants39[67]);
        shortTable[constants39[68]] = ((short)constants39[69]);
        shortTable[constants39[70]] = ((short)constants39[71]);
        shortTable[constants39[72]] = ((short)constants39[73]);
        shortTable[constants39[74]] = ((short)constants39[75]);
        shortTable[constants39[11]] = ((short)constants39[76]);
        shortTable[constants39[77]] = ((short)constants39[78]);
        shortTable[constants39[79]] = ((short)constants39[80]);
        shortTable[constants39[81]] = ((short)constants39[82]);
        shortTable[constants39[83]] = ((short)constants39[84]);
        shortTable[constants39[85]] = ((short)constants39[86]);
        shortTable[constants39[87]] = ((short)constants39[88]);
        shortTable[constants39[89]] = ((short)constants39[90]);
        shortTable[constants39[91]] = ((short)constants39[92]);
        shortTable[constants39[93]] = ((short)constants39[94]);
        shortTable[constants39[95]] = ((short)constants39[96]);
        shortTable[constants39[97]] = ((short)constants39[98]);
        shortTable[constants39[99]] = ((short)constants39[100]);
        shortTable[constants39[101]] = ((short)constants39[102]);
        shortTable[constants39[103]] = ((short)constants39[104]);
        shortTable[constants39[105]] = ((short)constants39[106]);
        shortTable[constants39[107]] = ((short)constants39[108]);
        shortTable[constants39[109]] = ((short)constants39[110]);
        shortTable[constants39[13]] = ((short)constants39[111]);
        shortTable[constants39[112]] = ((short)constants39[113]);
        shortTable[constants39[114]] = ((short)constants39[115]);
        shortTable[constants39[116]] = ((short)constants39[117]);
        shortTable[constants39[118]] = ((short)constants39[119]);
        shortTable[constants39[120]] = ((short)constants39[121]);
        shortTable[constants39[122]] = ((short)constants39[123]);
        shortTable[constants39[124]] = ((short)constants39[125]);
        shortTable[constants39[126]] = ((short)constants39[127]);
        shortTable[constants39[128]] = ((short)constants39[129]);
        shortTable[constants39[130]] = ((short)constants39[131]);
        shortTable[constants39[132]] = ((short)constants39[133]);
        shortTable[constants39[134]] = ((short)constants39[135]);
        shortTable[constants39[136]] = ((short)constants39[137]);
        shortTable[constants39[138]] = ((short)constants39[139]);
        shortTable[constants39[140]] = ((short)constants39[141]);
        shortTable[constants39[142]] = ((short)constants39[143]);
        shortTable[constants39[15]] = ((short)constants39[144]);
        shortTable[constants39[145]] = ((short)constants39[146]);
        shortTable[constants39[147]] = ((short)constants39[148]);
        shortTable[constants39[149]] = ((short)constants39[150]);
        shortTable[constants39[151]] = ((short)constants39[152]);
        shortTable[constants39[153]] = ((short)constants39[154]);
        shortTable[constants39[155]] = ((short)constants39[156]);
        shortTable[constants39[157]] = ((short)constants39[158]);
        shortTable[constants39[159]] = ((short)constants39[160]);
        shortTable[constants39[161]] = ((short)constants39[162]);
        shortTable[constants39[163]] = ((short)constants39[164]);
        shortTable[constants39[165]] = ((short)constants39[166]);
        shortTable[constants39[167]] = ((short)constants39[168]);
        shortTable[constants39[169]] = ((short)constants39[170]);
        shortTable[constants39[171]] = ((short)constants39[172]);
        shortTable[constants39[173]] = ((short)constants39[174]);
        shortTable[constants39[175]] = ((short)constants39[176]);
        shortTable[constants39[177]] = ((short)constants39[176]);
        shortTable[constants39[17]] = ((short)constants39[178]);
        shortTable[constants39[2]] = ((short)constants39[178]);
        // Creating random here means randomInt and randomIntRange work from class load on, without
        // any separate setup call.
        random = new Random();
    }

    public static void clears()
    {
        // After this runs, every table-based or random method throws NullPointerException. The
        // static initializer does not run again, so the class cannot rebuild these arrays by
        // itself.
        constants39 = null;
        shortCache = null;
        random = null;
        intCache = null;
        shortTable = null;
    }

    public static DataInputStream openResourceStream(String name)
    {
        // "".getClass() is String.class, and Class.getResourceAsStream resolves a name starting
        // with "/" from the classpath root and any other name relative to that class's package.
        InputStream stream = "".getClass().getResourceAsStream(name);
        // A missing resource returns null rather than throwing, so callers must check the result.
        if (stream != null) return new DataInputStream(stream);
        return null;
    }

    /**
     * Splits str on every occurrence of the delimiter by recursing once per piece, with recursion
     * depth equal to the piece count. The array is allocated only at the deepest call, with length
     * amount plus the number of pieces. Each level stores its own piece at index amount, so pieces
     * stay in order, and indices below the starting amount remain null, so a full array needs
     * amount 0.
     */
    public static String[] splitString(String str, String locations, int amount)
    {
        String[] parts;
        int index;
        // The delimiter must not be empty, because indexOf("") matches at 0 each time and the
        // recursion would never shrink the string.
        if (isNonNegative(index = str.indexOf(locations))) {
            // For example, "a,b,c" split on "," with amount 0 recurses on "b,c" and then "c", so
            // the array has length 3. Adjacent or trailing delimiters yield empty pieces.
            parts = splitString(str.substring(index + locations.length()), locations, amount + constants39[8]);
        }
        else
        {
            parts = new String[amount + constants39[8]];
            // With no delimiter left, the whole remaining string is the last piece.
            index = str.length();
        }
        parts[amount] = str.substring(constants39[1], index);
        return parts;
    }

    public static boolean inRect(int x, int y, int rectX, int rectY, int width, int height)
    {
        // Left and top edges are inclusive and right and bottom edges exclusive, so rectX 10 with
        // width 5 accepts x from 10 to 14.
        return ((x >= rectX) && (x < rectX + width) && (y >= rectY) && (y < rectY + height));
    }

    public static int randomInt(int bound)
    {
        // The result lies in [0, bound), and a bound of zero or less makes Random.nextInt throw
        // IllegalArgumentException.
        return random.nextInt(bound);
    }
}
