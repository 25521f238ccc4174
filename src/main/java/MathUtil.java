/*
 * Static game helpers: integer square roots and distances, degree-based lookups into fixed-point
 * tables, an angle search over those tables, a half-open rectangle test, recursive string
 * splitting, countdown text, random numbers, resource opening and a graphics reset. Class loading
 * runs cinitclone, which fills constants, then baseTable from constants, and creates the shared
 * Random. derivedTable and ratioTable are built only by an explicit buildTables call, which must
 * follow cinitclone and come before derivedLookup or angle are used. clears nulls every static
 * field, so any later lookup, random call or reset throws NullPointerException until both setup
 * steps run again.
 */
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;

/**
 * Every member is static, so the tables, constants and Random are shared by all callers, and
 * clears or a repeated cinitclone affects all of them at once.
 */
public class MathUtil {

    // Tangent of 0..90 degrees, scaled by 1024
    private static int[] ratioTable;
    /**
     * Filled by initConstants with 179 slots; it supplies the length, indices and values of
     * baseTable and the thresholds used by angle, normalizeAngle, split, distance and
     * resetGraphics.
     */
    private static int[] constants;
    // Cosine of 0..90 degrees, scaled by 1024
    private static short[] derivedTable;
    // Sine of 0..90 degrees, scaled by 1024
    private static short[] baseTable;
    /**
     * Created unseeded in cinitclone and shared by randomInt and randomRange.
     */
    private static Random random;

    static {
        Static.regClass(58);
        // Runs at class load, so constants, baseTable and random exist before any static method is
        // called; derivedTable and ratioTable stay null until buildTables is called.
        cinitclone();
    }

    /**
     * Tests a half-open rectangle: the left and top edges count as inside, the right and bottom
     * edges do not. With rectX 10 and width 5, x from 10 to 14 passes and 15 fails. A width or
     * height of zero or less rejects every point.
     */
    public static boolean inRect(int x, int y, int rectX, int rectY, int width, int height) {
        boolean inside;
        // rectX + width and rectY + height are int sums; if one wraps past Integer.MAX_VALUE it
        // turns negative, and then no x can be both at least rectX and below the sum.
        if (isAtLeast(x, rectX) && isLessThan(x, rectX + width) && isAtLeast(y, rectY) && isLessThan(y, rectY + height)) {
            inside = true;
            "".length();
            if ("  ".length() == 0) {
                return ((0x21 ^ 0x64) & ~(0xe7 ^ 0xa2) & 1) != 0;
            }
        }
        else {
            inside = false;
        }
        return inside;
    }

    /**
     * The range checks in this class are written through these one-line predicates, so their
     * strict or inclusive bounds decide which edge of each range is included.
     */
    private static boolean isNegative(int _a) {
        return _a < 0;
    }

    private static boolean isLessThan(int _a, int _b) {
        return _a < _b;
    }

    private static boolean isPositive(int _a) {
        return _a > 0;
    }

    private static boolean isNonPositive(int _a) {
        return _a <= 0;
    }

    /**
     * Approximates a square root by repeated halving-style Newton steps in int arithmetic, with no
     * floating point.
     */
    public static int integerSqrt(int x) {
        // Zero and negative inputs return 0 before the loop runs, so no division by a zero guess
        // can happen for them.
        if (isNonPositive(x)) {
            return 0x0;
        }
        // The first estimate is about half of x, so large inputs take several steps before the
        // estimate settles.
        int guess = (x + 1) / 2;
        while (true) {
            // Newton's step (guess + x / guess) / 2 is computed as two separately truncated
            // halves, so it can come out one lower than the combined form.
            final int next = guess / 2 + x / (guess << 1);
            // Stops once two consecutive estimates differ by at most one and returns the newer
            // one. For 100 the estimates run 50, 26, 14, 10, 10, so 10 is returned.
            if (isAtMost(Math.abs(guess - next), 1)) {
                return next;
            }
            guess = next;
            "".length();
            if (-" ".length() > -" ".length()) {
                throw null;
            }
        }
    }

    private static boolean isAtLeast(int _a, int _b) {
        return _a >= _b;
    }

    private static boolean isAtMost(int _a, int _b) {
        return _a <= _b;
    }

    /**
     * Derives the mirrored table and the ratio table from baseTable. It must run after cinitclone
     * has set baseTable, or the first read throws NullPointerException, and before derivedLookup
     * or angle read the tables it builds. It reads baseTable[0] through baseTable[90], so
     * baseTable needs at least 91 entries. Each call allocates fresh arrays, so calling it again
     * simply rebuilds both.
     */
    public static void buildTables() {
        // Both arrays hold 0x5B entries, indices 0 through 0x5A inclusive, which matches the
        // inclusive loop bound below.
        MathUtil.derivedTable = new short[0x5B];
        MathUtil.ratioTable = new int[0x5B];
        int i = 0x0;
        while (isAtMost(i, 0x5A)) {
            // Entry i copies the base entry at the mirrored index 0x5A - i, so derivedTable[0]
            // equals baseTable[0x5A] and derivedTable[0x5A] equals baseTable[0].
            MathUtil.derivedTable[i] = MathUtil.baseTable[0x5A - i];
            // Guards the division below: a zero mirrored entry would throw ArithmeticException, so
            // that slot gets Integer.MAX_VALUE instead, a value that angle's greater-or-equal
            // search accepts for any ratio.
            if (isZero(MathUtil.derivedTable[i])) {
                MathUtil.ratioTable[i] = 0x7FFFFFFF;
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            }
            else {
                // The base entry is shifted left by 10, multiplying it by 1024, before the integer
                // division, which keeps ten fractional bits. Entries of 300 and 600 give 307200 /
                // 600 = 512. A short shifted by 10 stays well inside int range.
                MathUtil.ratioTable[i] = (MathUtil.baseTable[i] << 0x0A) / MathUtil.derivedTable[i];
            }
            ++i;
            "".length();
            if (-" ".length() == " ".length()) {
                return;
            }
        }
    }

    /**
     * Folds any normalized angle onto the 0..90 range of derivedTable by mirroring and negating
     * per quarter turn; it requires buildTables to have run first.
     */
    public static int derivedLookup(final int degrees) {
        // normalizeAngle corrects by at most one turn, so only inputs within one extra turn either
        // side end up inside the table's range.
        final int idx = normalizeAngle(degrees);
        // First quarter, 0..89: the entry is read directly.
        if (isNonNegative(idx) && isLessThan(idx, 0x5A)) {
            return MathUtil.derivedTable[idx];
        }
        // Second quarter mirrors around 180 and negates: 120 reads -derivedTable[60], and 90 reads
        // -derivedTable[90].
        if (isAtLeast(idx, 0x5A) && isLessThan(idx, 0xB4)) {
            return -MathUtil.derivedTable[0xB4 - idx];
        }
        int value;
        // Third quarter shifts back by 180 and negates: 200 reads -derivedTable[20].
        if (isAtLeast(idx, 0xB4) && isLessThan(idx, 0x10E)) {
            value = -MathUtil.derivedTable[idx - 0xB4];
            "".length();
            if ("  ".length() == 0) {
                return (0x23 ^ 0x65 ^ (0x2d ^ 0x7a)) & (0xcc ^ 0xa4 ^ (0xed ^ 0x94) ^ -" ".length());
            }
        }
        else {
            // Fourth quarter mirrors around 360 without negating: 300 reads derivedTable[60]. An
            // index that passed none of the checks above, such as the -40 that normalizeAngle
            // leaves for -400, also lands here, and 360 - idx then runs past the end of the table.
            value = MathUtil.derivedTable[360 - idx];
        }
        return value;
    }

    /**
     * Wraps a classpath resource in a DataInputStream; the lookup goes through the String class's
     * getResourceAsStream, so the name resolves by that method's rules for a relative or an
     * absolute path.
     */
    public static DataInputStream openResource(final String path) {
        InputStream resourceAsStream = null;
        // getResourceAsStream returns null when nothing is found; that null is passed straight on,
        // so every caller must check the result before reading.
        if (isNotNull(resourceAsStream = "".getClass().getResourceAsStream(path))) {
            return new DataInputStream(resourceAsStream);
        }
        return null;
    }

    /**
     * Same quarter folding as derivedLookup but over baseTable, with different signs: positive in
     * the first two quarters and negative in the last two.
     */
    public static int baseLookup(final int degrees) {
        final int idx = normalizeAngle(degrees);
        if (isNonNegative(idx) && isLessThan(idx, 0x5A)) {
            return MathUtil.baseTable[idx];
        }
        // Second quarter mirrors around 180 and keeps the sign: 120 reads baseTable[60].
        if (isAtLeast(idx, 0x5A) && isLessThan(idx, 0xB4)) {
            return MathUtil.baseTable[0xB4 - idx];
        }
        int value;
        // Third quarter shifts back by 180 and negates: 200 reads -baseTable[20].
        if (isAtLeast(idx, 0xB4) && isLessThan(idx, 0x10E)) {
            value = -MathUtil.baseTable[idx - 0xB4];
            "".length();
            if ("  ".length() < 0) {
                return (0xa6 ^ 0x8c) & ~(0x49 ^ 0x63);
            }
        }
        else {
            // Fourth quarter mirrors around 360 and negates: 300 reads -baseTable[60]. A
            // still-negative index such as -40 also reaches here, and 360 - idx then runs past the
            // end of the table.
            value = -MathUtil.baseTable[360 - idx];
        }
        return value;
    }

    private static boolean isGreaterThan(int _a, int _b) {
        return _a > _b;
    }

    private static boolean isNonNegative(int _a) {
        return _a >= 0;
    }

    private static boolean isZero(int _a) {
        return _a == 0;
    }

    /**
     * Allocates 0xB3 (179) slots and fills each from a constant expression. cinitclone calls it
     * first, because the size of baseTable, the index of each of its slots and each value written
     * come from these slots.
     */
    private static void initConstants() {
        (MathUtil.constants = new int[0xB3])[0] = 0x6d ^ 0x36;
        MathUtil.constants[1] = (0x50 ^ 0x55 ^ (9 ^ 0x30)) & (97 + 78 - 57 + 67 ^ 121 + 110 - 202 + 104 ^ -" ".length());
        MathUtil.constants[2] = 0x71 ^ 0x39 ^ (0x8a ^ 0x98);
        MathUtil.constants[3] = ~0 & 0x7fffffff;
        MathUtil.constants[4] = 0xa3 ^ 0xa9;
        MathUtil.constants[5] = (0xa ^ 0x3f) + (0x9a ^ 0x80) - -(0xf0 ^ 0xb0) + (0x96 ^ 0xb3);
        MathUtil.constants[6] = -(~0x129 & 0xb6b) & (~0x3400 & 0x3f4f);
        MathUtil.constants[7] = -(~0x4718 & 0x7f9e) & (~0x412 & 0x3dff);
        MathUtil.constants[8] = " ".length();
        MathUtil.constants[9] = "  ".length();
        MathUtil.constants[10] = 0x9b ^ 0x89;
        MathUtil.constants[11] = 0xe8 ^ 0x85 ^ (0x1c ^ 0x55);
        MathUtil.constants[12] = "   ".length();
        MathUtil.constants[13] = 46 + 131 - 103 + 94 ^ 128 + 113 - 240 + 157;
        MathUtil.constants[14] = 0x67 ^ 0x2f ^ (2 ^ 0x4e);
        MathUtil.constants[15] = 0xd8 ^ 0xc6 ^ (0x62 ^ 0x3b);
        MathUtil.constants[16] = 133 + 160 - 182 + 62 ^ 12 + 142 - 73 + 87;
        MathUtil.constants[17] = 0xf2 ^ 0x85 ^ (0x3b ^ 0x15);
        MathUtil.constants[18] = 0x12 ^ 0x14;
        MathUtil.constants[19] = 0x1b ^ 0x70;
        MathUtil.constants[20] = 0x9e ^ 0x99;
        MathUtil.constants[21] = 191 + 190 - 327 + 179 ^ 30 + 73 - -7 + 38;
        MathUtil.constants[22] = 0xbf ^ 0xb7;
        MathUtil.constants[23] = 50 + 108 - 108 + 93;
        MathUtil.constants[24] = 0 ^ 9;
        MathUtil.constants[25] = 31 + 98 - 61 + 92;
        MathUtil.constants[26] = 27 + 7 - -58 + 48 + (0x26 ^ 0x42) - (0x62 ^ 0x35) + (0x1a ^ 3);
        MathUtil.constants[27] = 53 + 11 - -68 + 47 ^ 160 + 149 - 165 + 40;
        MathUtil.constants[28] = (0x80 ^ 0xa6) + (0xa9 ^ 0x9d) - -(9 ^ 0x30) + (0x6b ^ 0x5b);
        MathUtil.constants[29] = 0x52 ^ 0x5e;
        MathUtil.constants[30] = 29 + 96 - 82 + 170;
        MathUtil.constants[31] = 0x19 ^ 0x14;
        MathUtil.constants[32] = 52 + 125 - 172 + 225;
        MathUtil.constants[33] = 92 + 131 - 166 + 86 ^ 87 + 47 - 131 + 126;
        MathUtil.constants[34] = 218 + 228 - 268 + 70;
        MathUtil.constants[35] = 0x42 ^ 0x4d;
        MathUtil.constants[36] = ~0x5894 & 0x599d;
        MathUtil.constants[37] = 37 + 79 - 18 + 45 ^ 136 + 109 - 116 + 30;
        MathUtil.constants[38] = -(~0x40 & 0x5446) & (~0x22e0 & 0x77ff);
        MathUtil.constants[39] = 0xbc ^ 0xad;
        MathUtil.constants[40] = ~0x3654 & 0x377f;
        MathUtil.constants[41] = ~0x3601 & 0x373d;
        MathUtil.constants[42] = 0xbf ^ 0xac;
        MathUtil.constants[43] = -(~0x6b68 & 0x7ffb) & (~0x6a20 & 0x7fff);
        MathUtil.constants[44] = 0x78 ^ 0x6c;
        MathUtil.constants[45] = -(~0x2949 & 0x3f4b) & (~0x4800 & 0x5f5f);
        MathUtil.constants[46] = 62 + 38 - 14 + 47 ^ 136 + 5 - 76 + 79;
        MathUtil.constants[47] = ~0x5400 & 0x556f;
        MathUtil.constants[48] = 0x4a ^ 0xd ^ (0xeb ^ 0xba);
        MathUtil.constants[49] = ~0x4873 & 0x49f3;
        MathUtil.constants[50] = 0x15 ^ 2;
        MathUtil.constants[51] = -(~0x5941 & 0x7b67) & (~0x4408 & 0x67bd);
        MathUtil.constants[52] = 0x43 ^ 0x5b;
        MathUtil.constants[53] = ~0x2605 & 0x27a5;
        MathUtil.constants[54] = 28 + 35 - 11 + 79 ^ 81 + 88 - 40 + 25;
        MathUtil.constants[55] = ~0x3446 & 0x35f7;
        MathUtil.constants[56] = 0xbd ^ 0xa7;
        MathUtil.constants[57] = -(~0x2002 & 0x763f) & (~0x800 & 0x5ffd);
        MathUtil.constants[58] = 0x25 ^ 0x3e;
        MathUtil.constants[59] = ~0xa28 & 0xbf9;
        MathUtil.constants[60] = 0x6c ^ 0x70;
        MathUtil.constants[61] = -(~0x3196 & 0x7b9f) & (~0x14 & 0x4bfd);
        MathUtil.constants[62] = 0x5e ^ 7 ^ (0xc1 ^ 0x85);
        MathUtil.constants[63] = ~0x2c09 & 0x2df9;
        MathUtil.constants[64] = 0x74 ^ 0x54 ^ (0xa2 ^ 0x9c);
        MathUtil.constants[65] = -(~0x13e0 & 0x1fe2) & (~0x10be & 0x1ebf);
        MathUtil.constants[66] = 55 + 67 - 10 + 23 ^ 27 + 40 - -78 + 7;
        MathUtil.constants[67] = -(~0x308 & 0x3b19) & (~0x20 & 0x3a3f);
        MathUtil.constants[68] = 0xb8 ^ 0x98;
        MathUtil.constants[69] = -(~0xc02 & 0x4d63) & (~0x3000 & 0x737f);
        MathUtil.constants[70] = 0x1b ^ 0x4f ^ (0x28 ^ 0x5d);
        MathUtil.constants[71] = ~0xc50 & 0xe7e;
        MathUtil.constants[72] = 0xbe ^ 0x82 ^ (0x83 ^ 0x9d);
        MathUtil.constants[73] = ~0x7800 & 0x7a3d;
        MathUtil.constants[74] = 0x39 ^ 0x1a;
        MathUtil.constants[75] = -(~0x246c & 0x3ded) & (~0x4420 & 0x5feb);
        MathUtil.constants[76] = -(~0x4000 & 0x70a6) & (~0x4900 & 0x7bff);
        MathUtil.constants[77] = 0xfd ^ 0xb7 ^ (0x79 ^ 0x16);
        MathUtil.constants[78] = ~0x2904 & 0x2b6c;
        MathUtil.constants[79] = 0xc4 ^ 0x86 ^ (0x62 ^ 6);
        MathUtil.constants[80] = -(~0x254 & 0x5bde) & (~0x400 & 0x5fff);
        MathUtil.constants[81] = 0xe6 ^ 0xc4 ^ (0x3b ^ 0x3e);
        MathUtil.constants[82] = -(~0x3204 & 0x7337) & (~0x3800 & 0x7bb6);
        MathUtil.constants[83] = 0x60 ^ 0x12 ^ (0x6d ^ 0x37);
        MathUtil.constants[84] = ~0x692d & 0x6bbf;
        MathUtil.constants[85] = 0x9f ^ 0xac ^ (0x11 ^ 0xb);
        MathUtil.constants[86] = ~0x6145 & 0x63e5;
        MathUtil.constants[87] = 2 ^ 0x3e ^ (0x5c ^ 0x4a);
        MathUtil.constants[88] = -(~0x238a & 0x77db) & (~0x802 & 0x5eff);
        MathUtil.constants[89] = 0xee ^ 0xc5;
        MathUtil.constants[90] = -(~0x2b6 & 0x3fb7) & (~0x41 & 0x3ffb);
        MathUtil.constants[91] = 0x2c ^ 0;
        MathUtil.constants[92] = -(~0x4686 & 0x7f8f) & (~0x4400 & 0x7fcf);
        MathUtil.constants[93] = 6 ^ 0x2b;
        MathUtil.constants[94] = -(~0x1393 & 0x3f97) & (~0x1008 & 0x3edf);
        MathUtil.constants[95] = 0x6f ^ 0x41;
        MathUtil.constants[96] = -(~0xe68 & 0x7e7f) & (~0xd08 & 0x7fff);
        MathUtil.constants[97] = 0x45 ^ 0x6a;
        MathUtil.constants[98] = ~0x3900 & 0x3bed;
        MathUtil.constants[99] = 27 + 86 - 32 + 71 ^ 61 + 116 - 168 + 159;
        MathUtil.constants[100] = ~0x5d06 & 0x5fff;
        MathUtil.constants[101] = 0xae ^ 0x85 ^ (0x9b ^ 0x81);
        MathUtil.constants[102] = -(~0x608 & 0x56b9) & (~0xc02 & 0x5fb7);
        MathUtil.constants[103] = 0x3d ^ 0xf;
        MathUtil.constants[104] = ~0x6046 & 0x6356;
        MathUtil.constants[105] = 0xa7 ^ 0x94;
        MathUtil.constants[106] = ~0x6801 & 0x6b1d;
        MathUtil.constants[107] = 0xb4 ^ 0x80;
        MathUtil.constants[108] = ~0x38d0 & 0x3bf7;
        MathUtil.constants[109] = 0x2e ^ 0x1b;
        MathUtil.constants[110] = -(~0x7415 & 0x7c5f) & (~0x6484 & 0x6fff);
        MathUtil.constants[111] = ~0x3c80 & 0x3fbc;
        MathUtil.constants[112] = 79 + 180 - 18 + 4 ^ 125 + 158 - 185 + 96;
        MathUtil.constants[113] = ~0x28b0 & 0x2bf7;
        MathUtil.constants[114] = 0x91 ^ 0xa9;
        MathUtil.constants[115] = -(~0xb40 & 0x7fe7) & (~0 & 0x77f7);
        MathUtil.constants[116] = 66 + 50 - 108 + 144 ^ 26 + 108 - 9 + 36;
        MathUtil.constants[117] = -(~0x461e & 0x5ebf) & (~0x4000 & 0x5bfb);
        MathUtil.constants[118] = 0x26 ^ 0x2c ^ (0x26 ^ 0x16);
        MathUtil.constants[119] = -(~0x520 & 0x15ba) & (~0x4c00 & 0x5ffd);
        MathUtil.constants[120] = 8 + 43 - -41 + 84 ^ 96 + 106 - 123 + 60;
        MathUtil.constants[121] = ~0x2491 & 0x27ff;
        MathUtil.constants[122] = 0x2e ^ 0x6e ^ (0x2e ^ 0x52);
        MathUtil.constants[123] = -(~0x2222 & 0x3aab) & (~0x400 & 0x1fff);
        MathUtil.constants[124] = 0x81 ^ 0xbf ^ "   ".length();
        MathUtil.constants[125] = ~0x5018 & 0x5398;
        MathUtil.constants[126] = 0x90 ^ 0xbb ^ (0x10 ^ 5);
        MathUtil.constants[127] = -(~0x4382 & 0x7be7) & (~0x4012 & 0x7bfe);
        MathUtil.constants[128] = 131 + 156 - 146 + 27 ^ 112 + 100 - 205 + 144;
        MathUtil.constants[129] = -(~0x390 & 0x7fb7) & (~0 & 0x7fb6);
        MathUtil.constants[130] = 0x59 ^ 0x19;
        MathUtil.constants[131] = -(~0x119 & 0x7d7d) & (~0 & 0x7ffb);
        MathUtil.constants[132] = 32 + 153 - -19 + 28 ^ 57 + 48 - -35 + 29;
        MathUtil.constants[133] = ~0x500e & 0x53ae;
        MathUtil.constants[134] = 0x35 ^ 0x77;
        MathUtil.constants[135] = ~0x7458 & 0x77ff;
        MathUtil.constants[136] = 162 + 90 - 107 + 62 ^ 77 + 107 - 66 + 22;
        MathUtil.constants[137] = ~0x50 & 0x3ff;
        MathUtil.constants[138] = 0x65 ^ 0x21;
        MathUtil.constants[139] = ~0x4040 & 0x43f5;
        MathUtil.constants[140] = 95 + 37 - 72 + 154 ^ 82 + 73 - 109 + 101;
        MathUtil.constants[141] = -(~0x12d1 & 0x3ed3) & (~0x5000 & 0x7fbd);
        MathUtil.constants[142] = 0xee ^ 0xc3 ^ (0xd ^ 0x66);
        MathUtil.constants[143] = -(~0x2332 & 0x673b) & (~0x3034 & 0x77fe);
        MathUtil.constants[144] = -(~0x86 & 0x7cbe) & (~0 & 0x7fff);
        MathUtil.constants[145] = 0xda ^ 0x92;
        MathUtil.constants[146] = ~0x1410 & 0x17de;
        MathUtil.constants[147] = 0x76 ^ 0x3f;
        MathUtil.constants[148] = ~0x5c0c & 0x5fdf;
        MathUtil.constants[149] = 0x36 ^ 0x1a ^ (0x29 ^ 0x4f);
        MathUtil.constants[150] = -(~0x199d & 0x399f) & (~0x806 & 0x2bdf);
        MathUtil.constants[151] = 0x33 ^ 0x78;
        MathUtil.constants[152] = -(~0x55f0 & 0x7df1) & (~0x1402 & 0x3fdf);
        MathUtil.constants[153] = 0x4f ^ 0x45 ^ (0x51 ^ 0x17);
        MathUtil.constants[154] = ~0x1401 & 0x17e3;
        MathUtil.constants[155] = 0x3c ^ 0x71;
        MathUtil.constants[156] = -(~0x21e6 & 0x25e7) & (~0x6801 & 0x6fe7);
        MathUtil.constants[157] = 1 ^ 0x4f;
        MathUtil.constants[158] = ~5 & 0x3ef;
        MathUtil.constants[159] = 0xdb ^ 0x94;
        MathUtil.constants[160] = ~0x1010 & 0x13fd;
        MathUtil.constants[161] = 0x7e ^ 0x74 ^ (0xdb ^ 0x81);
        MathUtil.constants[162] = -(~0x4291 & 0x6e97) & (~0x5002 & 0x7ff7);
        MathUtil.constants[163] = 59 + 234 - 97 + 44 ^ 69 + 7 - 71 + 156;
        MathUtil.constants[164] = -(~0x39e4 & 0x3ded) & (~0x6800 & 0x6ffb);
        MathUtil.constants[165] = 0x29 ^ 0x7b;
        MathUtil.constants[166] = -(~0x90 & 0x1c9a) & (~0 & 0x1fff);
        MathUtil.constants[167] = 0x4e ^ 0x1d;
        MathUtil.constants[168] = ~0x6c02 & 0x6ffa;
        MathUtil.constants[169] = 0x5f ^ 0xb;
        MathUtil.constants[170] = -(~0x341 & 0x7f43) & (~4 & 0x7fff);
        MathUtil.constants[171] = 170 + 110 - 40 + 13 ^ 40 + 157 - 40 + 11;
        MathUtil.constants[172] = ~0x1c00 & 0x1ffc;
        MathUtil.constants[173] = 0xf0 ^ 0xa6;
        MathUtil.constants[174] = -(~0x93a & 0xd3b) & (~0x7001 & 0x77ff);
        MathUtil.constants[175] = 0x11 ^ 0x46;
        MathUtil.constants[176] = -(~0x650 & 0x5651) & (~0x2c00 & 0x7fff);
        MathUtil.constants[177] = 154 + 85 - 5 + 1 ^ 106 + 140 - 145 + 78;
        MathUtil.constants[178] = -(~0x3904 & 0x7bbf) & (~0x144 & 0x47fe);
    }

    /**
     * Public, so it can be called again after clears to restore constants, baseTable and random.
     * It does not rebuild derivedTable or ratioTable, so buildTables must follow it.
     */
    public static void cinitclone() {
        // Must come first: every array length, index and value on the following lines is read from
        // constants.
        initConstants();
        // The table length comes from constants[0]; buildTables later reads indices up to 90,
        // which this length has to cover.
        short[] table = new short[constants[0]];
        // Each statement writes one slot; the (short) cast keeps only the low 16 bits of the int
        // value. A slot written twice keeps the later value.
        table[constants[1]] = (short) constants[1];
        table[constants[8]] = (short) constants[10];
        table[constants[9]] = (short) constants[11];
        table[constants[12]] = (short) constants[13];
        table[constants[14]] = (short) constants[15];
        table[constants[16]] = (short) constants[17];
        table[constants[18]] = (short) constants[19];
        table[constants[20]] = (short) constants[21];
        table[constants[22]] = (short) constants[23];
        table[constants[24]] = (short) constants[25];
        table[constants[4]] = (short) constants[26];
        table[constants[27]] = (short) constants[28];
        table[constants[29]] = (short) constants[30];
        table[constants[31]] = (short) constants[32];
        table[constants[33]] = (short) constants[34];
        table[constants[35]] = (short) constants[36];
        table[constants[37]] = (short) constants[38];
        table[constants[39]] = (short) constants[40];
        table[constants[10]] = (short) constants[41];
        table[constants[42]] = (short) constants[43];
        table[constants[44]] = (short) constants[45];
        table[constants[46]] = (short) constants[47];
        table[constants[48]] = (short) constants[49];
        table[constants[50]] = (short) constants[51];
        table[constants[52]] = (short) constants[53];
        table[constants[54]] = (short) constants[55];
        table[constants[56]] = (short) constants[57];
        table[constants[58]] = (short) constants[59];
        table[constants[60]] = (short) constants[61];
        table[constants[62]] = (short) constants[63];
        table[constants[64]] = (short) constants[65];
        table[constants[66]] = (short) constants[67];
        table[constants[68]] = (short) constants[69];
        table[constants[70]] = (short) constants[71];
        table[constants[72]] = (short) constants[73];
        table[constants[74]] = (short) constants[75];
        table[constants[11]] = (short) constants[76];
        table[constants[77]] = (short) constants[78];
        table[constants[79]] = (short) constants[80];
        table[constants[81]] = (short) constants[82];
        table[constants[83]] = (short) constants[84];
        table[constants[85]] = (short) constants[86];
        table[constants[87]] = (short) constants[88];
        table[constants[89]] = (short) constants[90];
        table[constants[91]] = (short) constants[92];
        table[constants[93]] = (short) constants[94];
        table[constants[95]] = (short) constants[96];
        table[constants[97]] = (short) constants[98];
        table[constants[99]] = (short) constants[100];
        table[constants[101]] = (short) constants[102];
        table[constants[103]] = (short) constants[104];
        table[constants[105]] = (short) constants[106];
        table[constants[107]] = (short) constants[108];
        table[constants[109]] = (short) constants[110];
        table[constants[13]] = (short) constants[111];
        table[constants[112]] = (short) constants[113];
        table[constants[114]] = (short) constants[115];
        table[constants[116]] = (short) constants[117];
        table[constants[118]] = (short) constants[119];
        table[constants[120]] = (short) constants[121];
        table[constants[122]] = (short) constants[123];
        table[constants[124]] = (short) constants[125];
        table[constants[126]] = (short) constants[127];
        table[constants[128]] = (short) constants[129];
        table[constants[130]] = (short) constants[131];
        table[constants[132]] = (short) constants[133];
        table[constants[134]] = (short) constants[135];
        table[constants[136]] = (short) constants[137];
        table[constants[138]] = (short) constants[139];
        table[constants[140]] = (short) constants[141];
        table[constants[142]] = (short) constants[143];
        table[constants[15]] = (short) constants[144];
        table[constants[145]] = (short) constants[146];
        table[constants[147]] = (short) constants[148];
        table[constants[149]] = (short) constants[150];
        table[constants[151]] = (short) constants[152];
        table[constants[153]] = (short) constants[154];
        table[constants[155]] = (short) constants[156];
        table[constants[157]] = (short) constants[158];
        table[constants[159]] = (short) constants[160];
        table[constants[161]] = (short) constants[162];
        table[constants[163]] = (short) constants[164];
        table[constants[165]] = (short) constants[166];
        table[constants[167]] = (short) constants[168];
        table[constants[169]] = (short) constants[170];
        table[constants[171]] = (short) constants[172];
        table[constants[173]] = (short) constants[174];
        table[constants[175]] = (short) constants[176];
        // Two different slots receive the same value from constants[176].
        table[constants[177]] = (short) constants[176];
        // constants[178] is written to two slots, on this line and the next.
        table[constants[17]] = (short) constants[178];
        table[constants[2]] = (short) constants[178];
        // The local array is published only after it is fully written, so readers never see a
        // half-filled baseTable through this field.
        MathUtil.baseTable = table;
        // Each call replaces the shared generator with a new unseeded one, so number sequences
        // differ from run to run.
        MathUtil.random = new Random();
    }

    // Moves the origin back to (0, 0) and clips to the whole screen.
    public static void resetGraphics(GameGraphics graphics) {
        // Translating by the negated current offsets cancels whatever translation has built up,
        // whatever its size.
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        // The clip origin is constants[1] on both axes, and its size is the whole screen as Screen
        // reports it.
        graphics.setClip(MathUtil.constants[1], MathUtil.constants[1], Screen.width, Screen.height);
    }

    /**
     * Integer Euclidean distance: the squared distance is built in int arithmetic and then reduced
     * by the same halving Newton loop as integerSqrt.
     */
    public static int distance(final int x1, final int y1, final int x2, final int y2) {
        int dis_sq;
        // The squares are int products, so coordinate differences large enough to push the sum
        // past Integer.MAX_VALUE wrap around; a sum that wraps to zero or below returns
        // constants[1], as does a zero distance.
        if (isNonPositive(dis_sq = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2))) {
            return MathUtil.constants[1];
        }
        // For points (0, 0) and (6, 8) the sum is 100, and the estimates run 50, 26, 14, 10, 10,
        // so 10 is returned.
        int guess = (dis_sq + 1) / 2;
        int previous;
        do {
            previous = guess;
            guess = guess / 2 + dis_sq / (guess << 1);
        } while (!isAtMost(Math.abs(previous - guess), 1));
        return guess;
    }

    // Angle of the vector (x, y) in whole degrees, 0..359.
    public static int angle(final int x, final int y) {
        // A vertical vector is handled first because the ratio below divides by x. A positive y
        // gives constants[2], while a zero or negative y gives constants[6], so the point (0, 0)
        // also gets constants[6].
        if (isZero(x)) {
            int rightAngle;
            if (isPositive(y)) {
                rightAngle = MathUtil.constants[2];
                "".length();
                if (null != null) {
                    return (0x11 ^ 0x45 ^ (2 ^ 0x65)) & (63 + 184 - 209 + 207 ^ 157 + 148 - 195 + 88 ^ -" ".length())
                            & ((119 + 51 - 72 + 64 ^ 114 + 94 - 87 + 12) & (0x88 ^ 0xb1 ^ (0x4d ^ 0x53) ^ -" ".length())
                            ^ -" ".length());
                }
            }
            else {
                rightAngle = MathUtil.constants[6];
            }
            return rightAngle;
        }
        // The absolute value folds every quadrant onto one magnitude, and the quadrant is restored
        // afterwards from the signs of x and y. The left shift of y can overflow when y is large,
        // and the integer division truncates toward zero.
        int result = Math.abs((y << MathUtil.constants[4]) / x);
        // The scan walks ratioTable upward from index constants[1], so buildTables must have run
        // or the read throws NullPointerException.
        int index = MathUtil.constants[1];
        while (true) {
            // If no entry up to index constants[2] is at least the ratio, the result falls back to
            // constants[1].
            if (isGreaterThan(index, MathUtil.constants[2])) {
                result = MathUtil.constants[1];
                "".length();
                if ((0xAC ^ 0xBF ^ (0x4B ^ 0x68)) == 0x0) {
                    throw null;
                }
                break;
            }
            else {
                // The first index whose table entry is greater than or equal to the ratio becomes
                // the angle; smaller entries advance the scan by one.
                if (!isAtLeast(MathUtil.ratioTable[index], result)) {
                    ++index;
                    "".length();
                    if ((0x40 ^ 0x6D ^ (0x29 ^ 0x10)) > -" ".length()) {
                        continue;
                    }
                    throw null;
                }
                else {
                    result = index;
                    "".length();
                    if (((0x6C ^ 0x7A ^ (0x70 ^ 0x78)) & (159 + 78 - 15 + 22 ^ 37 + 163 - 192 + 153 ^ -" ".length())) >= (0x17 ^ 0x50 ^ (0x9A ^ 0xB3))) {
                        throw null;
                    }
                    break;
                }
            }
        }
        // Upper-left quadrant: the result is reflected as constants[5] minus the folded angle.
        if (isNonNegative(y) && isNegative(x)) {
            result = MathUtil.constants[5] - result;
        }
        // Lower-left quadrant: 180 is added to the folded angle.
        if (isNegative(y) && isNegative(x)) {
            result += 180;
        }
        // Lower-right quadrant: x is strictly positive here, since x equal to zero returned
        // earlier, and the result is constants[7] minus the folded angle.
        if (isNegative(y) && isNonNegative(x)) {
            result = MathUtil.constants[7] - result;
            "".length();
            if ((0x4d ^ 0x49) == " ".length()) {
                return (0xaf ^ 0xa1) & ~(0x22 ^ 0x2c);
            }
        }
        return result;
    }

    /**
     * Returns -1, 0 or 1 for less, equal or greater, so formatTime can test long values with the
     * int predicates.
     */
    private static int compareLong(final long _a, final long _b) {
        return (_a < _b) ? -1 : ((_a == _b) ? 0 : 1);
    }

    /**
     * Applies at most one correction in each direction, so only inputs within one extra turn of
     * the range come back inside it. For example -400 only becomes -40, which is still negative.
     */
    public static int normalizeAngle(int degrees) {
        if (isAtLeast(degrees, MathUtil.constants[7])) {
            degrees -= 360;
        }
        if (isNegative(degrees)) {
            degrees += 360;
        }
        return degrees;
    }

    /**
     * Recursive split: each level finds the first separator and recurses on the text after it with
     * index plus constants[8] (the length of a one-space string, so plus one). The deepest level,
     * which finds no separator, allocates the array with one slot per piece, and each level fills
     * its own slot as the calls return. For "a,b,c" and ",", three levels run and the level at
     * index 2 allocates a three-slot array. An empty separator is found at position 0 every time,
     * so the recursion never shortens the text and ends in StackOverflowError.
     */
    public static String[] split(final String text, final String separator, final int index) {
        int end;
        String[] array;
        if (isNonNegative(end = text.indexOf(separator))) {
            // A separator at the very end recurses on an empty string, which becomes a final empty
            // piece.
            array = split(text.substring(end + separator.length()), separator, index + MathUtil.constants[8]);
            "".length();
            if ((113 + 18 + 12 + 7 ^ 170 + 4 - 28 + 151) <= 0) {
                throw null;
            }
        }
        else {
            array = new String[index + MathUtil.constants[8]];
            end = text.length();
        }
        // Each level stores the text before its separator, or the whole remaining text at the
        // deepest level.
        array[index] = text.substring(MathUtil.constants[1], end);
        return array;
    }

    /**
     * Delegates to the shared Random: the result lies in 0..bound-1, and a bound of zero or less
     * makes nextInt throw IllegalArgumentException.
     */
    public static int randomInt(final int bound) {
        return MathUtil.random.nextInt(bound);
    }

    /**
     * Minimum inclusive, maximum exclusive: randomRange(5, 8) yields 5, 6 or 7. max equal to or
     * below min throws IllegalArgumentException, and a difference that overflows int does too.
     */
    public static int randomRange(final int min, final int max) {
        return min + MathUtil.random.nextInt(max - min);
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Formats the time left until time + offset milliseconds as compact text with its two largest
     * units, padding the smaller unit with a zero when it is below 10.
     */
    public static String formatTime(long time, final int offset) {
        String empty = "";
        long remaining;
        // Milliseconds left are divided by 1000 with truncation, so less than one second left
        // counts as zero and, like a time already past, returns an empty string.
        if (isNonPositive(compareLong(remaining = (time + offset - System.currentTimeMillis()) / 1000L, 0L))) {
            return "";
        }
        long days = 0L;
        long hours = 0L;
        // Defaults cover the under-one-hour cases: minutes is the whole-minute count and seconds
        // the raw total, and the branches below overwrite what they need.
        long minutes = remaining / 60L;
        long seconds = remaining;
        // One day or more: for 90061 seconds, days is 1 and hours is 3661 / 3600 = 1.
        if (isNonNegative(compareLong(remaining, 86400L))) {
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
            "".length();
            if (-" ".length() > "   ".length()) {
                return null;
            }
        }
        else if (isNonNegative(compareLong(remaining, 3600L))) {
            // One hour or more: for 3725 seconds, hours is 1 and minutes is 125 / 60 = 2.
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
            "".length();
            if (((0xf ^ 0x6c) & ~(0x3e ^ 0x5d)) < 0) {
                return null;
            }
        }
        else if (isNonNegative(compareLong(remaining, 60L))) {
            // One minute or more: minutes keeps its default and seconds becomes the remainder, so
            // 125 seconds gives 2 and 5.
            seconds = remaining % 60L;
            "".length();
            if ((0x73 ^ 0x77) < "  ".length()) {
                return null;
            }
        }
        else {
            seconds = remaining;
        }
        String result;
        // Days present: both branches build the same three forms, "Nd" when hours is zero, "Nd0Hh"
        // below ten hours and "NdHh" otherwise, so 90061 seconds gives "1d01h".
        if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
                String text;
                if (isNegative(compareLong(hours, 1L))) {
                    text = String.valueOf(new StringBuilder().append(days).append("d"));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(hours, 10L))) {
                    text = String.valueOf(new StringBuilder().append(days).append("d0").append(hours).append("h"));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                else {
                    text = String.valueOf(new StringBuilder().append(days).append("d").append(hours).append("h"));
                }
                result = text;
                "".length();
                if (((0x3b ^ 0x3d ^ " ".length()) & (0x97 ^ 0xac ^ (0x63 ^ 0x5f) ^ -" ".length()))
                        == (0xc ^ 0x23 ^ (4 ^ 0x2f))) {
                    return null;
                }
            }
            else {
                if (isNonNegative(compareLong(days, 10L))) {
                    return empty;
                }
                String text;
                if (isNegative(compareLong(hours, 1L))) {
                    text = String.valueOf(new StringBuilder().append(days).append("d"));
                    "".length();
                    if ("   ".length() <= 0) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(hours, 10L))) {
                    text = String.valueOf(new StringBuilder().append(days).append("d0").append(hours).append("h"));
                    "".length();
                    if (" ".length() != " ".length()) {
                        return null;
                    }
                }
                else {
                    text = String.valueOf(new StringBuilder().append(days).append("d").append(hours).append("h"));
                }
                result = text;
                "".length();
                if (null != null) {
                    return null;
                }
            }
        }
        else if (isPositive(compareLong(hours, 0L))) {
            // Hours present: the forms match the day case one unit down, so 3725 seconds gives
            // "1h02m".
            if (isNonNegative(compareLong(hours, 10L))) {
                String text;
                if (isNegative(compareLong(minutes, 1L))) {
                    text = String.valueOf(new StringBuilder().append(hours).append("h"));
                    "".length();
                    if (((0xea ^ 0xc6) & ~(0xb1 ^ 0x9d)) != 0) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(minutes, 10L))) {
                    text = String.valueOf(new StringBuilder().append(hours).append("h0").append(minutes).append("m"));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                else {
                    text = String.valueOf(new StringBuilder().append(hours).append("h").append(minutes).append("m"));
                }
                result = text;
                "".length();
                if (" ".length() != " ".length()) {
                    return null;
                }
            }
            else {
                if (isNonNegative(compareLong(hours, 10L))) {
                    return empty;
                }
                String text;
                if (isNegative(compareLong(minutes, 1L))) {
                    text = String.valueOf(new StringBuilder().append(hours).append("h"));
                    "".length();
                    if (" ".length() == 0) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(minutes, 10L))) {
                    text = String.valueOf(new StringBuilder().append(hours).append("h0").append(minutes).append("m"));
                    "".length();
                    if ((0x2d ^ 0x29) < " ".length()) {
                        return null;
                    }
                }
                else {
                    text = String.valueOf(new StringBuilder().append(hours).append("h").append(minutes).append("m"));
                }
                result = text;
                "".length();
                if ("   ".length() < "  ".length()) {
                    return null;
                }
            }
        }
        else {
            String text;
            // Minutes present: seconds below 10 get a zero pad, so 125 seconds gives "2m05s" and
            // 615 seconds gives "10m15s".
            if (isPositive(compareLong(minutes, 0L))) {
                if (isNonNegative(compareLong(minutes, 10L))) {
                    if (isNonNegative(compareLong(seconds, 10L))) {
                        text = String.valueOf(new StringBuilder().append(minutes).append("m").append(seconds).append("s"));
                        "".length();
                        if (((0x72 ^ 0x7e ^ (0x19 ^ 0xc)) & (0xb8 ^ 0xb1 ^ (0x94 ^ 0x84) ^ -" ".length())) > 0) {
                            return null;
                        }
                    }
                    else {
                        if (isNonNegative(compareLong(seconds, 10L))) {
                            return empty;
                        }
                        text = String.valueOf(new StringBuilder().append(minutes).append("m0").append(seconds).append("s"));
                        "".length();
                        if ("   ".length() <= 0) {
                            return null;
                        }
                    }
                }
                else {
                    if (isNonNegative(compareLong(minutes, 10L))) {
                        return empty;
                    }
                    if (isNonNegative(compareLong(seconds, 10L))) {
                        text = String.valueOf(new StringBuilder().append(minutes).append("m").append(seconds).append("s"));
                        "".length();
                        if ("  ".length() > (0x61 ^ 0x65)) {
                            return null;
                        }
                    }
                    else {
                        if (isNonNegative(compareLong(seconds, 10L))) {
                            return empty;
                        }
                        text = String.valueOf(new StringBuilder().append(minutes).append("m0").append(seconds).append("s"));
                        "".length();
                        if ((0x72 ^ 0x76) <= 0) {
                            return null;
                        }
                    }
                }
            }
            else {
                String secondsText;
                // Under a minute only seconds are shown, padded to two digits, so 7 seconds gives
                // "07s".
                if (isNegative(compareLong(seconds, 10L))) {
                    secondsText = String.valueOf(new StringBuilder().append("0").append(seconds).append("s"));
                    "".length();
                    if ((0xf ^ 0xa) <= 0) {
                        return null;
                    }
                }
                else {
                    secondsText = String.valueOf(new StringBuilder().append(seconds).append("s"));
                }
                text = secondsText;
            }
            result = text;
        }
        return result;
    }

    /**
     * Returns a positive value unchanged and negates zero or a negative value, so the result is
     * never negative except for Integer.MIN_VALUE, whose negation wraps back to itself.
     */
    public static int negativeAbs(final int value) {
        int result;
        if (isPositive(value)) {
            result = value;
            "".length();
            if ((0x64 ^ 0x60 ^ (0x6e ^ 0x24) & ~(7 ^ 0x4d)) <= 0) {
                return (0x31 ^ 0x5f ^ (0x90 ^ 0xb9)) & (" ".length() ^ (0x19 ^ 0x5f) ^ -" ".length());
            }
        }
        else {
            result = -value;
        }
        return result;
    }

    /**
     * Drops every static table and the Random. Afterwards any method that reads them throws
     * NullPointerException until cinitclone and then buildTables run again.
     */
    public static void clears() {
        MathUtil.constants = null;
        MathUtil.derivedTable = null;
        MathUtil.random = null;
        MathUtil.ratioTable = null;
        MathUtil.baseTable = null;
    }
}
