/*
 * Supplies fixed-point trigonometry from lookup tables, integer square root and point distance, an
 * angle search, a countdown formatter, string splitting, random numbers and a rectangle hit test,
 * plus a helper that resets a ScaledGraphics offset and clip. Nearly every numeric literal is read
 * from the shared constants39 array rather than written inline. initConstants fills that array
 * inside cinitclone, which then builds sineTable from pairs of its entries and creates the Random.
 * initTables derives the mirrored and ratio tables from sineTable, so setup must run in the order
 * cinitclone, initTables, then callers. The trigonometric and geometric methods read these tables
 * by index, and the countdown formatter, split and inRect are plain computations that touch only
 * constants39 or nothing shared.
 */
package app.io;

import app.codec6.Game;
import app.codec5.ScaledGraphics;
import app.codec6.Static;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;

/**
 * All tables and the Random are shared static fields with no synchronization. cinitclone fills
 * them at class load, initTables must also run before cos and angle, and clears empties them.
 */
public class Utils
{
    /**
     * Constant pool of 179 ints that stands in for literals throughout the class; every method
     * that indexes it fails with a NullPointerException between clears and the next cinitclone.
     */
    private static int[] constants39;
    /**
     * Built by initTables as the index-mirrored copy of sineTable; cos reads only this array.
     */
    private static short[] cosineTable;
    /**
     * One generator serves both randomInt and randomRange; cinitclone replaces it with a new
     * instance each time it runs.
     */
    private static Random random;
    /**
     * Built by initTables from sineTable and cosineTable; angle searches it linearly.
     */
    private static int[] tangentTable;
    /**
     * Filled entry by entry in cinitclone with length constants39[0]; sin reads it directly, and
     * initTables uses it as the source for the other two tables.
     */
    private static short[] sineTable;
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    // Integer square root by Newton's method.
    public static int sqrt(final int n) {
        // Zero and negative input return constants39[1] at once, which also means the first guess
        // (n + 1) / 2 is at least 1, so the divisor guess << 1 is never zero on the first step.
        if (isNonPositive(n)) {
            return Utils.constants39[1];
        }
        // The first guess is (n + 1) / 2, and each step is g / 2 + n / (2g), where the shift by
        // constants39[8] doubles g. The loop stops when two successive guesses differ by at most
        // 1. For n = 100 the guesses run 50, 26, 14, 10, 10, and the result is 10. For n = 1 the
        // step gives 0, so the guess 1 is returned.
        int guess = (n + Utils.constants39[8]) / Utils.constants39[9];
        while (true) {
            final int next = guess / Utils.constants39[9] + n / (guess << Utils.constants39[8]);
            if (isAtMost(Math.abs(guess - next), Utils.constants39[8])) {
                // The positive test matters only when the new step drops to zero, as for n = 1;
                // the previous guess is returned instead.
                return isPositive(next) ? next : guess;
            }
            guess = next;
            if ((53 + 107 - 23 + 3 ^ 76 + 71 - 61 + 51) <= 0) {
                return (52 + 182 - 72 + 60 ^ 33 + 35 - 59 + 139) & (0xEF ^ 0x92 ^ (0x1B ^ 0x2C) ^ -" ".length());
            }
            continue;
        }
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    // Fills the reversed copy of the 1024-scaled table and the ratio table of both,
    // scaled by 1024; a zero divisor gives Integer.MAX_VALUE.
    public static void initTables() {
        // This reads sineTable and constants39, so cinitclone must have run first. Calling it
        // again replaces both derived arrays with fresh ones.
        Utils.cosineTable = new short[Utils.constants39[0]];
        Utils.tangentTable = new int[Utils.constants39[0]];
        // The bound is inclusive, so index constants39[2] is filled too and read as sineTable[0]
        // mirrored.
        for (int i = Utils.constants39[1]; isAtMost(i, Utils.constants39[2]); ++i) {
            // Mirroring reads the sine entry at the complementary index, so cosineTable[0] equals
            // sineTable[constants39[2]] and cosineTable[constants39[2]] equals sineTable[0].
            Utils.cosineTable[i] = Utils.sineTable[Utils.constants39[2] - i];
            if (isZero(Utils.cosineTable[i])) {
                Utils.tangentTable[i] = Utils.constants39[3];
                if ("  ".length() < -"  ".length()) {
                    return;
                }
                continue;
            }
            else {
                // Shifting the sine left by constants39[4] before dividing keeps the fractional
                // part of the ratio as a fixed-point integer; angle applies the same shift to its
                // input so both sides compare on one scale.
                Utils.tangentTable[i] = (Utils.sineTable[i] << Utils.constants39[4]) / Utils.cosineTable[i];
            }
        }
    }
    
    /**
     * The angle is folded into the table's index range by cases on constants39[2], [5], [6] and
     * [7], negating where needed. This reads cosineTable, so initTables must have run.
     */
    public static int cos(final int n) {
        // Folding first lets each branch below index the table with a value inside its bounds, as
        // long as normalizeDegrees returns a value in the usual turn.
        final int degrees = normalizeDegrees(n);
        // In the first range the table entry is returned unchanged.
        if (isNonNegative(degrees) && isLess(degrees, Utils.constants39[2])) {
            return Utils.cosineTable[degrees];
        }
        // The second range reads the entry mirrored about constants39[5] and negates it.
        if (isAtLeast(degrees, Utils.constants39[2]) && isLess(degrees, Utils.constants39[5])) {
            return -Utils.cosineTable[Utils.constants39[5] - degrees];
        }
        int value;
        // The third range reads the entry shifted down by constants39[5], negated, so this range
        // and the previous one are both negative.
        if (isAtLeast(degrees, Utils.constants39[5]) && isLess(degrees, Utils.constants39[6])) {
            value = -Utils.cosineTable[degrees - Utils.constants39[5]];
            if ("  ".length() == 0) {
                return (0x23 ^ 0x65 ^ (0x2D ^ 0x7A)) & (0xCC ^ 0xA4 ^ (0xED ^ 0x94) ^ -" ".length());
            }
        }
        else {
            // Everything past constants39[6] reads the entry mirrored about constants39[7] with
            // its sign kept.
            value = Utils.cosineTable[Utils.constants39[7] - degrees];
        }
        return value;
    }
    
    /**
     * This reads only sineTable, which cinitclone fills at class load, so unlike cos it works
     * before initTables.
     */
    public static int sin(final int n) {
        // Same folding as cos, but the sign pattern differs: here the first two ranges keep the
        // sign and the last two negate.
        final int degrees = normalizeDegrees(n);
        if (isNonNegative(degrees) && isLess(degrees, Utils.constants39[2])) {
            return Utils.sineTable[degrees];
        }
        if (isAtLeast(degrees, Utils.constants39[2]) && isLess(degrees, Utils.constants39[5])) {
            // The second range mirrors about constants39[5] without negating.
            return Utils.sineTable[Utils.constants39[5] - degrees];
        }
        int value;
        if (isAtLeast(degrees, Utils.constants39[5]) && isLess(degrees, Utils.constants39[6])) {
            // The third range shifts down by constants39[5] and negates.
            value = -Utils.sineTable[degrees - Utils.constants39[5]];
            if ("  ".length() < 0) {
                return (0xA6 ^ 0x8C) & ~(0x49 ^ 0x63);
            }
        }
        else {
            // The fourth range mirrors about constants39[7] and negates.
            value = -Utils.sineTable[Utils.constants39[7] - degrees];
        }
        return value;
    }
    
    public static DataInputStream openResource(final String s) {
        DataInputStream dataInputStream = null;
        // Class.getResourceAsStream on this class resolves a name without a leading slash
        // relative to this class's package. Names should start with '/' to be looked up from the
        // classpath root.
        final InputStream resourceAsStream = Utils.class.getResourceAsStream(s);
        // A missing resource leaves the result null, so callers must test for null before reading.
        if (isNotNull(resourceAsStream)) {
            dataInputStream = new DataInputStream(resourceAsStream);
        }
        return dataInputStream;
    }
    
    /**
     * Assigns each of the 179 indices exactly once, in order from 0 to 178; cinitclone calls this
     * first because every later line there indexes the array.
     */
    private static void initConstants() {
        (Utils.constants39 = new int[179])[0] = (0x6D ^ 0x36);
        Utils.constants39[1] = ((0x50 ^ 0x55 ^ (9 ^ 0x30)) & (97 + 78 - 57 + 67 ^ 121 + 110 - 202 + 104 ^ -" ".length()));
        Utils.constants39[2] = (0x71 ^ 0x39 ^ (0x8A ^ 0x98));
        // Clearing the sign bit of all ones gives the largest int, used in initTables for an entry
        // whose divisor is zero.
        Utils.constants39[3] = (~0 & 0x7FFFFFFF);
        Utils.constants39[4] = (0xA3 ^ 0xA9);
        Utils.constants39[5] = ((0xA ^ 0x3F) + (0x9A ^ 0x80) - -(0xF0 ^ 0xB0) + (0x96 ^ 0xB3));
        Utils.constants39[6] = (-(~0x129 & 0xB6B) & (~0x3400 & 0x3F4F));
        Utils.constants39[7] = (-(~0x4718 & 0x7F9E) & (~0x412 & 0x3DFF));
        // The string lengths give constants39[8] the value 1 and constants39[9] the value 2, which
        // sqrt, distance, split and inRect rely on.
        Utils.constants39[8] = " ".length();
        Utils.constants39[9] = "  ".length();
        Utils.constants39[10] = (0x9B ^ 0x89);
        Utils.constants39[11] = (0xE8 ^ 0x85 ^ (0x1C ^ 0x55));
        Utils.constants39[12] = "   ".length();
        Utils.constants39[13] = (46 + 131 - 103 + 94 ^ 128 + 113 - 240 + 157);
        Utils.constants39[14] = (0x67 ^ 0x2F ^ (2 ^ 0x4E));
        Utils.constants39[15] = (0xD8 ^ 0xC6 ^ (0x62 ^ 0x3B));
        Utils.constants39[16] = (133 + 160 - 182 + 62 ^ 12 + 142 - 73 + 87);
        Utils.constants39[17] = (0xF2 ^ 0x85 ^ (0x3B ^ 0x15));
        Utils.constants39[18] = (0x12 ^ 0x14);
        Utils.constants39[19] = (0x1B ^ 0x70);
        Utils.constants39[20] = (0x9E ^ 0x99);
        Utils.constants39[21] = (191 + 190 - 327 + 179 ^ 30 + 73 - -7 + 38);
        Utils.constants39[22] = (0xBF ^ 0xB7);
        Utils.constants39[23] = (50 + 108 - 108 + 93);
        Utils.constants39[24] = (0 ^ 9);
        Utils.constants39[25] = (31 + 98 - 61 + 92);
        Utils.constants39[26] = (27 + 7 - -58 + 48 + (0x26 ^ 0x42) - (0x62 ^ 0x35) + (0x1A ^ 3));
        Utils.constants39[27] = (53 + 11 - -68 + 47 ^ 160 + 149 - 165 + 40);
        Utils.constants39[28] = ((0x80 ^ 0xA6) + (0xA9 ^ 0x9D) - -(9 ^ 0x30) + (0x6B ^ 0x5B));
        Utils.constants39[29] = (0x52 ^ 0x5E);
        Utils.constants39[30] = (29 + 96 - 82 + 170);
        Utils.constants39[31] = (0x19 ^ 0x14);
        Utils.constants39[32] = (52 + 125 - 172 + 225);
        Utils.constants39[33] = (92 + 131 - 166 + 86 ^ 87 + 47 - 131 + 126);
        Utils.constants39[34] = (218 + 228 - 268 + 70);
        Utils.constants39[35] = (0x42 ^ 0x4D);
        Utils.constants39[36] = (~0x5894 & 0x599D);
        Utils.constants39[37] = (37 + 79 - 18 + 45 ^ 136 + 109 - 116 + 30);
        Utils.constants39[38] = (-(~0x40 & 0x5446) & (~0x22E0 & 0x77FF));
        Utils.constants39[39] = (0xBC ^ 0xAD);
        Utils.constants39[40] = (~0x3654 & 0x377F);
        Utils.constants39[41] = (~0x3601 & 0x373D);
        Utils.constants39[42] = (0xBF ^ 0xAC);
        Utils.constants39[43] = (-(~0x6B68 & 0x7FFB) & (~0x6A20 & 0x7FFF));
        Utils.constants39[44] = (0x78 ^ 0x6C);
        Utils.constants39[45] = (-(~0x2949 & 0x3F4B) & (~0x4800 & 0x5F5F));
        Utils.constants39[46] = (62 + 38 - 14 + 47 ^ 136 + 5 - 76 + 79);
        Utils.constants39[47] = (~0x5400 & 0x556F);
        Utils.constants39[48] = (0x4A ^ 0xD ^ (0xEB ^ 0xBA));
        Utils.constants39[49] = (~0x4873 & 0x49F3);
        Utils.constants39[50] = (0x15 ^ 2);
        Utils.constants39[51] = (-(~0x5941 & 0x7B67) & (~0x4408 & 0x67BD));
        Utils.constants39[52] = (0x43 ^ 0x5B);
        Utils.constants39[53] = (~0x2605 & 0x27A5);
        Utils.constants39[54] = (28 + 35 - 11 + 79 ^ 81 + 88 - 40 + 25);
        Utils.constants39[55] = (~0x3446 & 0x35F7);
        Utils.constants39[56] = (0xBD ^ 0xA7);
        Utils.constants39[57] = (-(~0x2002 & 0x763F) & (~0x800 & 0x5FFD));
        Utils.constants39[58] = (0x25 ^ 0x3E);
        Utils.constants39[59] = (~0xA28 & 0xBF9);
        Utils.constants39[60] = (0x6C ^ 0x70);
        Utils.constants39[61] = (-(~0x3196 & 0x7B9F) & (~0x14 & 0x4BFD));
        Utils.constants39[62] = (0x5E ^ 7 ^ (0xC1 ^ 0x85));
        Utils.constants39[63] = (~0x2C09 & 0x2DF9);
        Utils.constants39[64] = (0x74 ^ 0x54 ^ (0xA2 ^ 0x9C));
        Utils.constants39[65] = (-(~0x13E0 & 0x1FE2) & (~0x10BE & 0x1EBF));
        Utils.constants39[66] = (55 + 67 - 10 + 23 ^ 27 + 40 - -78 + 7);
        Utils.constants39[67] = (-(~0x308 & 0x3B19) & (~0x20 & 0x3A3F));
        Utils.constants39[68] = (0xB8 ^ 0x98);
        Utils.constants39[69] = (-(~0xC02 & 0x4D63) & (~0x3000 & 0x737F));
        Utils.constants39[70] = (0x1B ^ 0x4F ^ (0x28 ^ 0x5D));
        Utils.constants39[71] = (~0xC50 & 0xE7E);
        Utils.constants39[72] = (0xBE ^ 0x82 ^ (0x83 ^ 0x9D));
        Utils.constants39[73] = (~0x7800 & 0x7A3D);
        Utils.constants39[74] = (0x39 ^ 0x1A);
        Utils.constants39[75] = (-(~0x246C & 0x3DED) & (~0x4420 & 0x5FEB));
        Utils.constants39[76] = (-(~0x4000 & 0x70A6) & (~0x4900 & 0x7BFF));
        Utils.constants39[77] = (0xFD ^ 0xB7 ^ (0x79 ^ 0x16));
        Utils.constants39[78] = (~0x2904 & 0x2B6C);
        Utils.constants39[79] = (0xC4 ^ 0x86 ^ (0x62 ^ 6));
        Utils.constants39[80] = (-(~0x254 & 0x5BDE) & (~0x400 & 0x5FFF));
        Utils.constants39[81] = (0xE6 ^ 0xC4 ^ (0x3B ^ 0x3E));
        Utils.constants39[82] = (-(~0x3204 & 0x7337) & (~0x3800 & 0x7BB6));
        Utils.constants39[83] = (0x60 ^ 0x12 ^ (0x6D ^ 0x37));
        Utils.constants39[84] = (~0x692D & 0x6BBF);
        Utils.constants39[85] = (0x9F ^ 0xAC ^ (0x11 ^ 0xB));
        Utils.constants39[86] = (~0x6145 & 0x63E5);
        Utils.constants39[87] = (2 ^ 0x3E ^ (0x5C ^ 0x4A));
        Utils.constants39[88] = (-(~0x238A & 0x77DB) & (~0x802 & 0x5EFF));
        Utils.constants39[89] = (0xEE ^ 0xC5);
        Utils.constants39[90] = (-(~0x2B6 & 0x3FB7) & (~0x41 & 0x3FFB));
        Utils.constants39[91] = (0x2C ^ 0);
        Utils.constants39[92] = (-(~0x4686 & 0x7F8F) & (~0x4400 & 0x7FCF));
        Utils.constants39[93] = (6 ^ 0x2B);
        Utils.constants39[94] = (-(~0x1393 & 0x3F97) & (~0x1008 & 0x3EDF));
        Utils.constants39[95] = (0x6F ^ 0x41);
        Utils.constants39[96] = (-(~0xE68 & 0x7E7F) & (~0xD08 & 0x7FFF));
        Utils.constants39[97] = (0x45 ^ 0x6A);
        Utils.constants39[98] = (~0x3900 & 0x3BED);
        Utils.constants39[99] = (27 + 86 - 32 + 71 ^ 61 + 116 - 168 + 159);
        Utils.constants39[100] = (~0x5D06 & 0x5FFF);
        Utils.constants39[101] = (0xAE ^ 0x85 ^ (0x9B ^ 0x81));
        Utils.constants39[102] = (-(~0x608 & 0x56B9) & (~0xC02 & 0x5FB7));
        Utils.constants39[103] = (0x3D ^ 0xF);
        Utils.constants39[104] = (~0x6046 & 0x6356);
        Utils.constants39[105] = (0xA7 ^ 0x94);
        Utils.constants39[106] = (~0x6801 & 0x6B1D);
        Utils.constants39[107] = (0xB4 ^ 0x80);
        Utils.constants39[108] = (~0x38D0 & 0x3BF7);
        Utils.constants39[109] = (0x2E ^ 0x1B);
        Utils.constants39[110] = (-(~0x7415 & 0x7C5F) & (~0x6484 & 0x6FFF));
        Utils.constants39[111] = (~0x3C80 & 0x3FBC);
        Utils.constants39[112] = (79 + 180 - 18 + 4 ^ 125 + 158 - 185 + 96);
        Utils.constants39[113] = (~0x28B0 & 0x2BF7);
        Utils.constants39[114] = (0x91 ^ 0xA9);
        Utils.constants39[115] = (-(~0xB40 & 0x7FE7) & (~0 & 0x77F7));
        Utils.constants39[116] = (66 + 50 - 108 + 144 ^ 26 + 108 - 9 + 36);
        Utils.constants39[117] = (-(~0x461E & 0x5EBF) & (~0x4000 & 0x5BFB));
        Utils.constants39[118] = (0x26 ^ 0x2C ^ (0x26 ^ 0x16));
        Utils.constants39[119] = (-(~0x520 & 0x15BA) & (~0x4C00 & 0x5FFD));
        Utils.constants39[120] = (8 + 43 - -41 + 84 ^ 96 + 106 - 123 + 60);
        Utils.constants39[121] = (~0x2491 & 0x27FF);
        Utils.constants39[122] = (0x2E ^ 0x6E ^ (0x2E ^ 0x52));
        Utils.constants39[123] = (-(~0x2222 & 0x3AAB) & (~0x400 & 0x1FFF));
        Utils.constants39[124] = (0x81 ^ 0xBF ^ "   ".length());
        Utils.constants39[125] = (~0x5018 & 0x5398);
        Utils.constants39[126] = (0x90 ^ 0xBB ^ (0x10 ^ 5));
        Utils.constants39[127] = (-(~0x4382 & 0x7BE7) & (~0x4012 & 0x7BFE));
        Utils.constants39[128] = (131 + 156 - 146 + 27 ^ 112 + 100 - 205 + 144);
        Utils.constants39[129] = (-(~0x390 & 0x7FB7) & (~0 & 0x7FB6));
        Utils.constants39[130] = (0x59 ^ 0x19);
        Utils.constants39[131] = (-(~0x119 & 0x7D7D) & (~0 & 0x7FFB));
        Utils.constants39[132] = (32 + 153 - -19 + 28 ^ 57 + 48 - -35 + 29);
        Utils.constants39[133] = (~0x500E & 0x53AE);
        Utils.constants39[134] = (0x35 ^ 0x77);
        Utils.constants39[135] = (~0x7458 & 0x77FF);
        Utils.constants39[136] = (162 + 90 - 107 + 62 ^ 77 + 107 - 66 + 22);
        Utils.constants39[137] = (~0x50 & 0x3FF);
        Utils.constants39[138] = (0x65 ^ 0x21);
        Utils.constants39[139] = (~0x4040 & 0x43F5);
        Utils.constants39[140] = (95 + 37 - 72 + 154 ^ 82 + 73 - 109 + 101);
        Utils.constants39[141] = (-(~0x12D1 & 0x3ED3) & (~0x5000 & 0x7FBD));
        Utils.constants39[142] = (0xEE ^ 0xC3 ^ (0xD ^ 0x66));
        Utils.constants39[143] = (-(~0x2332 & 0x673B) & (~0x3034 & 0x77FE));
        Utils.constants39[144] = (-(~0x86 & 0x7CBE) & (~0 & 0x7FFF));
        Utils.constants39[145] = (0xDA ^ 0x92);
        Utils.constants39[146] = (~0x1410 & 0x17DE);
        Utils.constants39[147] = (0x76 ^ 0x3F);
        Utils.constants39[148] = (~0x5C0C & 0x5FDF);
        Utils.constants39[149] = (0x36 ^ 0x1A ^ (0x29 ^ 0x4F));
        Utils.constants39[150] = (-(~0x199D & 0x399F) & (~0x806 & 0x2BDF));
        Utils.constants39[151] = (0x33 ^ 0x78);
        Utils.constants39[152] = (-(~0x55F0 & 0x7DF1) & (~0x1402 & 0x3FDF));
        Utils.constants39[153] = (0x4F ^ 0x45 ^ (0x51 ^ 0x17));
        Utils.constants39[154] = (~0x1401 & 0x17E3);
        Utils.constants39[155] = (0x3C ^ 0x71);
        Utils.constants39[156] = (-(~0x21E6 & 0x25E7) & (~0x6801 & 0x6FE7));
        Utils.constants39[157] = (1 ^ 0x4F);
        Utils.constants39[158] = (~5 & 0x3EF);
        Utils.constants39[159] = (0xDB ^ 0x94);
        Utils.constants39[160] = (~0x1010 & 0x13FD);
        Utils.constants39[161] = (0x7E ^ 0x74 ^ (0xDB ^ 0x81));
        Utils.constants39[162] = (-(~0x4291 & 0x6E97) & (~0x5002 & 0x7FF7));
        Utils.constants39[163] = (59 + 234 - 97 + 44 ^ 69 + 7 - 71 + 156);
        Utils.constants39[164] = (-(~0x39E4 & 0x3DED) & (~0x6800 & 0x6FFB));
        Utils.constants39[165] = (0x29 ^ 0x7B);
        Utils.constants39[166] = (-(~0x90 & 0x1C9A) & (~0 & 0x1FFF));
        Utils.constants39[167] = (0x4E ^ 0x1D);
        Utils.constants39[168] = (~0x6C02 & 0x6FFA);
        Utils.constants39[169] = (0x5F ^ 0xB);
        Utils.constants39[170] = (-(~0x341 & 0x7F43) & (~4 & 0x7FFF));
        Utils.constants39[171] = (170 + 110 - 40 + 13 ^ 40 + 157 - 40 + 11);
        Utils.constants39[172] = (~0x1C00 & 0x1FFC);
        Utils.constants39[173] = (0xF0 ^ 0xA6);
        Utils.constants39[174] = (-(~0x93A & 0xD3B) & (~0x7001 & 0x77FF));
        Utils.constants39[175] = (0x11 ^ 0x46);
        Utils.constants39[176] = (-(~0x650 & 0x5651) & (~0x2C00 & 0x7FFF));
        Utils.constants39[177] = (154 + 85 - 5 + 1 ^ 106 + 140 - 145 + 78);
        Utils.constants39[178] = (-(~0x3904 & 0x7BBF) & (~0x144 & 0x47FE));
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * The whole sine table is built in a local array and stored in the field only after its last
     * entry is set, and the Random is created afterwards; running this again rebuilds constants39,
     * sineTable and random but not the two derived tables.
     */
    public static void cinitclone() {
        initConstants();
        final short[] sineTable;
        (sineTable = new short[Utils.constants39[0]])[Utils.constants39[1]] = (short)Utils.constants39[1];
        sineTable[Utils.constants39[8]] = (short)Utils.constants39[10];
        sineTable[Utils.constants39[9]] = (short)Utils.constants39[11];
        sineTable[Utils.constants39[12]] = (short)Utils.constants39[13];
        sineTable[Utils.constants39[14]] = (short)Utils.constants39[15];
        sineTable[Utils.constants39[16]] = (short)Utils.constants39[17];
        sineTable[Utils.constants39[18]] = (short)Utils.constants39[19];
        sineTable[Utils.constants39[20]] = (short)Utils.constants39[21];
        sineTable[Utils.constants39[22]] = (short)Utils.constants39[23];
        sineTable[Utils.constants39[24]] = (short)Utils.constants39[25];
        sineTable[Utils.constants39[4]] = (short)Utils.constants39[26];
        sineTable[Utils.constants39[27]] = (short)Utils.constants39[28];
        sineTable[Utils.constants39[29]] = (short)Utils.constants39[30];
        sineTable[Utils.constants39[31]] = (short)Utils.constants39[32];
        sineTable[Utils.constants39[33]] = (short)Utils.constants39[34];
        sineTable[Utils.constants39[35]] = (short)Utils.constants39[36];
        sineTable[Utils.constants39[37]] = (short)Utils.constants39[38];
        sineTable[Utils.constants39[39]] = (short)Utils.constants39[40];
        sineTable[Utils.constants39[10]] = (short)Utils.constants39[41];
        sineTable[Utils.constants39[42]] = (short)Utils.constants39[43];
        sineTable[Utils.constants39[44]] = (short)Utils.constants39[45];
        sineTable[Utils.constants39[46]] = (short)Utils.constants39[47];
        sineTable[Utils.constants39[48]] = (short)Utils.constants39[49];
        sineTable[Utils.constants39[50]] = (short)Utils.constants39[51];
        sineTable[Utils.constants39[52]] = (short)Utils.constants39[53];
        sineTable[Utils.constants39[54]] = (short)Utils.constants39[55];
        sineTable[Utils.constants39[56]] = (short)Utils.constants39[57];
        sineTable[Utils.constants39[58]] = (short)Utils.constants39[59];
        sineTable[Utils.constants39[60]] = (short)Utils.constants39[61];
        sineTable[Utils.constants39[62]] = (short)Utils.constants39[63];
        sineTable[Utils.constants39[64]] = (short)Utils.constants39[65];
        sineTable[Utils.constants39[66]] = (short)Utils.constants39[67];
        sineTable[Utils.constants39[68]] = (short)Utils.constants39[69];
        sineTable[Utils.constants39[70]] = (short)Utils.constants39[71];
        sineTable[Utils.constants39[72]] = (short)Utils.constants39[73];
        sineTable[Utils.constants39[74]] = (short)Utils.constants39[75];
        sineTable[Utils.constants39[11]] = (short)Utils.constants39[76];
        sineTable[Utils.constants39[77]] = (short)Utils.constants39[78];
        sineTable[Utils.constants39[79]] = (short)Utils.constants39[80];
        sineTable[Utils.constants39[81]] = (short)Utils.constants39[82];
        sineTable[Utils.constants39[83]] = (short)Utils.constants39[84];
        sineTable[Utils.constants39[85]] = (short)Utils.constants39[86];
        sineTable[Utils.constants39[87]] = (short)Utils.constants39[88];
        sineTable[Utils.constants39[89]] = (short)Utils.constants39[90];
        sineTable[Utils.constants39[91]] = (short)Utils.constants39[92];
        sineTable[Utils.constants39[93]] = (short)Utils.constants39[94];
        sineTable[Utils.constants39[95]] = (short)Utils.constants39[96];
        sineTable[Utils.constants39[97]] = (short)Utils.constants39[98];
        sineTable[Utils.constants39[99]] = (short)Utils.constants39[100];
        sineTable[Utils.constants39[101]] = (short)Utils.constants39[102];
        sineTable[Utils.constants39[103]] = (short)Utils.constants39[104];
        sineTable[Utils.constants39[105]] = (short)Utils.constants39[106];
        sineTable[Utils.constants39[107]] = (short)Utils.constants39[108];
        sineTable[Utils.constants39[109]] = (short)Utils.constants39[110];
        sineTable[Utils.constants39[13]] = (short)Utils.constants39[111];
        sineTable[Utils.constants39[112]] = (short)Utils.constants39[113];
        sineTable[Utils.constants39[114]] = (short)Utils.constants39[115];
        sineTable[Utils.constants39[116]] = (short)Utils.constants39[117];
        sineTable[Utils.constants39[118]] = (short)Utils.constants39[119];
        sineTable[Utils.constants39[120]] = (short)Utils.constants39[121];
        sineTable[Utils.constants39[122]] = (short)Utils.constants39[123];
        sineTable[Utils.constants39[124]] = (short)Utils.constants39[125];
        sineTable[Utils.constants39[126]] = (short)Utils.constants39[127];
        sineTable[Utils.constants39[128]] = (short)Utils.constants39[129];
        sineTable[Utils.constants39[130]] = (short)Utils.constants39[131];
        sineTable[Utils.constants39[132]] = (short)Utils.constants39[133];
        sineTable[Utils.constants39[134]] = (short)Utils.constants39[135];
        sineTable[Utils.constants39[136]] = (short)Utils.constants39[137];
        sineTable[Utils.constants39[138]] = (short)Utils.constants39[139];
        sineTable[Utils.constants39[140]] = (short)Utils.constants39[141];
        sineTable[Utils.constants39[142]] = (short)Utils.constants39[143];
        sineTable[Utils.constants39[15]] = (short)Utils.constants39[144];
        sineTable[Utils.constants39[145]] = (short)Utils.constants39[146];
        sineTable[Utils.constants39[147]] = (short)Utils.constants39[148];
        sineTable[Utils.constants39[149]] = (short)Utils.constants39[150];
        sineTable[Utils.constants39[151]] = (short)Utils.constants39[152];
        sineTable[Utils.constants39[153]] = (short)Utils.constants39[154];
        sineTable[Utils.constants39[155]] = (short)Utils.constants39[156];
        sineTable[Utils.constants39[157]] = (short)Utils.constants39[158];
        sineTable[Utils.constants39[159]] = (short)Utils.constants39[160];
        sineTable[Utils.constants39[161]] = (short)Utils.constants39[162];
        sineTable[Utils.constants39[163]] = (short)Utils.constants39[164];
        sineTable[Utils.constants39[165]] = (short)Utils.constants39[166];
        sineTable[Utils.constants39[167]] = (short)Utils.constants39[168];
        sineTable[Utils.constants39[169]] = (short)Utils.constants39[170];
        sineTable[Utils.constants39[171]] = (short)Utils.constants39[172];
        sineTable[Utils.constants39[173]] = (short)Utils.constants39[174];
        // This entry and the next take the same source value, constants39[176].
        sineTable[Utils.constants39[175]] = (short)Utils.constants39[176];
        sineTable[Utils.constants39[177]] = (short)Utils.constants39[176];
        // This entry and the final one at constants39[2] both take constants39[178].
        sineTable[Utils.constants39[17]] = (short)Utils.constants39[178];
        sineTable[Utils.constants39[2]] = (short)Utils.constants39[178];
        Utils.sineTable = sineTable;
        Utils.random = new Random();
    }
    
    /**
     * Passes the negated current translation to translate, then sets the clip to a rectangle of
     * Game.screenWidth by Game.screenHeight whose corner is constants39[1] on both axes.
     */
    public static void recenter(final ScaledGraphics shape) {
        shape.translate(-shape.getTranslateX(), -shape.getTranslateY());
        shape.setClip(
                Utils.constants39[1], 
                Utils.constants39[1],
                Game.screenWidth,
                Game.screenHeight);
    }
    
    // Integer distance between two points, square root taken by Newton's method.
    public static int distance(final int n, final int n2, final int n3, final int n4) {
        // The int products can overflow for coordinate gaps larger than about 46340, and a sum
        // that wraps to zero or below takes the early return below.
        final int n5 = (n - n3) * (n - n3) + (n2 - n4) * (n2 - n4);
        if (isNonPositive(n5)) {
            return Utils.constants39[1];
        }
        // This is the same iteration as sqrt. For the points (0, 0) and (6, 8), the sum is 100,
        // the guesses run 50, 26, 14, 10, 10, and the result is 10. For a sum of 1 the step gives
        // 0, so the guess 1 is returned.
        int n6 = (n5 + Utils.constants39[8]) / Utils.constants39[9];
        while (true) {
            final int n7 = n6;
            // The old guess is kept in n7 so that the positive test below can fall back to it, as
            // sqrt does with guess.
            n6 = n6 / Utils.constants39[9] + n5 / (n6 << Utils.constants39[8]);
            if (isAtMost(Math.abs(n7 - n6), Utils.constants39[8])) {
                return isPositive(n6) ? n6 : n7;
            }
            continue;
        }
    }
    
    // Angle in degrees of the vector (n, n2), found by searching the ratio table.
    public static int angle(final int n, final int n2) {
        // A vertical vector cannot be divided by its x part, so it is answered directly: positive
        // n2 gives constants39[2], and zero or negative n2 gives constants39[6], including the
        // zero vector.
        if (isZero(n)) {
            int n3;
            if (isPositive(n2)) {
                n3 = Utils.constants39[2];
                if ("  ".length() < -" ".length()) {
                    return (((0xBC ^ 0xB0) & ~(0x32 ^ 0x3E)) & 67 + 53 - 19 + 6 ^ 63 + 144 - 179 + 141 ^ -" ".length()) & (((0xA6 ^ 0x97) & ~(0x28 ^ 0x37)) & 130 + 5 - 47 + 123 ^ -" ".length() ^ -" ".length());
                }
            }
            else {
                n3 = Utils.constants39[6];
            }
            return n3;
        }
        // The ratio uses the same left shift by constants39[4] as the ratio table, and the
        // absolute value folds every quadrant into the first; the signs of n and n2 restore it
        // below.
        int i = Math.abs((n2 << Utils.constants39[4]) / n);
        int j = Utils.constants39[1];
        while (true) {
            // The search covers indices constants39[1] through constants39[2] inclusive; if no
            // stored ratio reaches i, i falls to constants39[1].
            if (isGreater(j, Utils.constants39[2])) {
                i = Utils.constants39[1];
                if ((0x21 ^ 0x24) == 0) {
                    return (0x72 ^ 0x60) & ~(0x9F ^ 0x8D);
                }
                break;
            }
            // The first index whose stored ratio is at least i becomes the angle, so the answer is
            // the table step at or just above the exact ratio.
            if (isAtLeast(Utils.tangentTable[j], i)) {
                i = j;
                if (((0x28 ^ 0x1B ^ (0xAC ^ 0xB5)) & (9 ^ 0x2C ^ (0x5C ^ 0x53) ^ -" ".length())) >= (0x7C ^ 0x15 ^ (0x43 ^ 0x2E))) {
                    return (148 + 156 - 193 + 61 ^ 82 + 46 - 72 + 77) & (0x41 ^ 0x33 ^ (0x98 ^ 0xC3) ^ -" ".length());
                }
                break;
            }
            else {
                j += Utils.constants39[8];
                if ((0x2E ^ 0x1B ^ (0x4B ^ 0x7B)) <= 0) {
                    return (9 + 161 - -47 + 7 ^ 164 + 31 - 85 + 72) & (81 + 66 - 109 + 159 ^ 35 + 70 - -35 + 7 ^ -" ".length());
                }
                continue;
            }
        }
        // Positive or zero n2 with negative n is reflected about constants39[5].
        if (isNonNegative(n2) && isNegative(n)) {
            i = Utils.constants39[5] - i;
        }
        // With both parts negative, the first-quadrant angle is moved half a turn by adding 180.
        if (isNegative(n2) && isNegative(n)) {
            i += 180;
        }
        int n3;
        // Negative n2 with non-negative n is reflected about constants39[7]; a vector with n2 zero
        // and n positive keeps i unchanged.
        if (isNegative(n2) && isNonNegative(n)) {
            n3 = Utils.constants39[7] - i;
            if ("   ".length() < "  ".length()) {
                return ((0xA5 ^ 0xBA ^ (0xC9 ^ 0xA5)) & (0xBA ^ 0x96 ^ (0xE0 ^ 0x9F) ^ -" ".length())) & ((0xC9 ^ 0xAB) & ~(0xBB ^ 0xBD) ^ -" ".length());
            }
        }
        else {
            n3 = i;
        }
        return n3;
    }
    
    // Time left until n + n2 milliseconds, as a short string such as "2d05h", "3h10m" or "05s".
    public static String formatTimeLeft(final long n, final int n2) {
        final String s = "";
        // Integer division truncates toward zero, so 1999 ms left gives 1 second and 999 ms left
        // gives 0.
        final long n3 = (n + n2 - System.currentTimeMillis()) / 1000L;
        // Zero or negative time left returns the empty string s, not null.
        if (isNonPositive(compareLong(n3, 0L))) {
            return s;
        }
        long n5 = 0L;
        long n7 = 0L;
        // Minutes are taken from the total seconds up front; only the under-an-hour path keeps
        // this value, while the hours path recomputes it and the days path never prints it.
        long n6 = n3 / 60L;
        long n4 = n3;
        // A full day or more shows days and hours: 93784 s gives 1 day and 7384 % 3600... here
        // 7384 / 3600, so 2 hours.
        if (isNonNegative(compareLong(n3, 86400L))) {
            n5 = n3 / 86400L;
            n7 = (n3 % 86400L / 3600L);
            if ("   ".length() <= -" ".length()) {
                return null;
            }
        }
        else if (isNonNegative(compareLong(n3, 3600L))) {
            n7 = n3 / 3600L;
            n6 = n3 % 3600L / 60L;
            if (((0xF ^ 0x6C) & ~(0x3E ^ 0x5D)) < 0) {
                return null;
            }
        }
        else if (isNonNegative(compareLong(n3, 60L))) {
            n4 = n3 % 60L;
            if ((0xA ^ 0x25 ^ (0xF6 ^ 0xAB)) <= 0) {
                return null;
            }
        }
        else {
            // Under a minute the seconds count is the whole remainder.
            n4 = n3;
        }
        String s2;
        // Days are shown with hours, and the hours are padded to two digits: 1 day 2 hours gives
        // "1d02h", 12 days 15 hours gives "12d15h", and zero hours drops the hour part, as in
        // "3d".
        if (isPositive(compareLong(n5, 0L))) {
            if (isNonNegative(compareLong(n5, 10L))) {
                if (isNegative(compareLong(n7, 1L))) {
                    s2 = String.valueOf(new StringBuilder().append(n5).append("d"));
                    if (null != null) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(n7, 10L))) {
                    s2 = String.valueOf(new StringBuilder().append(n5).append("d0").append(n7).append("h"));
                    if (null != null) {
                        return null;
                    }
                }
                else {
                    s2 = String.valueOf(new StringBuilder().append(n5).append("d").append(n7).append("h"));
                }
                if (((0x3B ^ 0x3D ^ " ".length()) & (0x97 ^ 0xAC ^ (0x63 ^ 0x5F) ^ -" ".length())) == (0xC ^ 0x23 ^ (4 ^ 0x2F))) {
                    return null;
                }
            }
            else {
                if (isNonNegative(compareLong(n5, 10L))) {
                    return s;
                }
                if (isNegative(compareLong(n7, 1L))) {
                    s2 = String.valueOf(new StringBuilder().append(n5).append("d"));
                    if ("   ".length() <= 0) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(n7, 10L))) {
                    s2 = String.valueOf(new StringBuilder().append(n5).append("d0").append(n7).append("h"));
                    if (" ".length() != " ".length()) {
                        return null;
                    }
                }
                else {
                    s2 = String.valueOf(new StringBuilder().append(n5).append("d").append(n7).append("h"));
                }
                if (null != null) {
                    return null;
                }
            }
        }
        else if (isPositive(compareLong(n7, 0L))) {
            if (isNonNegative(compareLong(n7, 10L))) {
                if (isNegative(compareLong(n6, 1L))) {
                    s2 = String.valueOf(new StringBuilder().append(n7).append("h"));
                    if (((0xB0 ^ 0x99) & ~(0x6A ^ 0x43)) != 0x0) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(n6, 10L))) {
                    s2 = String.valueOf(new StringBuilder().append(n7).append("h0").append(n6).append("m"));
                    if (null != null) {
                        return null;
                    }
                }
                else {
                    s2 = String.valueOf(new StringBuilder().append(n7).append("h").append(n6).append("m"));
                }
                if (" ".length() != " ".length()) {
                    return null;
                }
            }
            else {
                if (isNonNegative(compareLong(n7, 10L))) {
                    return s;
                }
                if (isNegative(compareLong(n6, 1L))) {
                    s2 = String.valueOf(new StringBuilder().append(n7).append("h"));
                    if (" ".length() == 0) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(n6, 10L))) {
                    s2 = String.valueOf(new StringBuilder().append(n7).append("h0").append(n6).append("m"));
                    if ((0x2B ^ 0x9 ^ (0x81 ^ 0xAB)) < " ".length()) {
                        return null;
                    }
                }
                else {
                    s2 = String.valueOf(new StringBuilder().append(n7).append("h").append(n6).append("m"));
                }
                if ("   ".length() < "  ".length()) {
                    return null;
                }
            }
        }
        else if (isPositive(compareLong(n6, 0L))) {
            if (isNonNegative(compareLong(n6, 10L))) {
                if (isNonNegative(compareLong(n4, 10L))) {
                    s2 = String.valueOf(new StringBuilder().append(n6).append("m").append(n4).append("s"));
                    if (((0x72 ^ 0x7E ^ (0x19 ^ 0xC)) & (0xB8 ^ 0xB1 ^ (0x94 ^ 0x84) ^ -" ".length())) > 0) {
                        return null;
                    }
                }
                else {
                    if (isNonNegative(compareLong(n4, 10L))) {
                        return s;
                    }
                    s2 = String.valueOf(new StringBuilder().append(n6).append("m0").append(n4).append("s"));
                    if ("   ".length() <= 0) {
                        return null;
                    }
                }
            }
            else {
                if (isNonNegative(compareLong(n6, 10L))) {
                    return s;
                }
                if (isNonNegative(compareLong(n4, 10L))) {
                    s2 = String.valueOf(new StringBuilder().append(n6).append("m").append(n4).append("s"));
                    if ("  ".length() > (0xB1 ^ 0xB5)) {
                        return null;
                    }
                }
                else {
                    if (isNonNegative(compareLong(n4, 10L))) {
                        return s;
                    }
                    s2 = String.valueOf(new StringBuilder().append(n6).append("m0").append(n4).append("s"));
                    if ((0x33 ^ 0x39) <= 0) {
                        return null;
                    }
                }
            }
        }
        else {
            // Under a minute the seconds are padded to two digits, so 5 gives "05s" and 42 gives
            // "42s".
            if (isNegative(compareLong(n4, 10L))) {
                s2 = String.valueOf(new StringBuilder().append("0").append(n4).append("s"));
                if ((0x2F ^ 0x2A) <= 0) {
                    return null;
                }
            }
            else {
                s2 = String.valueOf(new StringBuilder().append(n4).append("s"));
            }
        }
        return s2;
    }
    
    /**
     * Negating the smallest int overflows back to itself, so that one input comes back negative.
     */
    public static int abs(final int n) {
        int n2;
        if (isPositive(n)) {
            n2 = n;
            if ((0x64 ^ 0x60 ^ (0x6E ^ 0x24) & ~(7 ^ 0x4D)) <= 0) {
                return (0x31 ^ 0x5F ^ (0x90 ^ 0xB9)) & (" ".length() ^ (0x19 ^ 0x5F) ^ -" ".length());
            }
        }
        else {
            // Zero takes this branch and returns 0.
            n2 = -n;
        }
        return n2;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Collapses a long comparison to -1, 0 or 1 so the int predicates can test it.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? (-1) : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * Subtracts 360 at most once and adds 360 at most once; a value still negative after the first
     * check gets one turn added, so -30 becomes 330 while -400 becomes only -40.
     */
    public static int normalizeDegrees(int n) {
        if (isAtLeast(n, Utils.constants39[7])) {
            n -= 360;
        }
        if (isNegative(n)) {
            n += 360;
        }
        return n;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    /**
     * Splits recursively, with n the slot for the current piece: the deepest call allocates the
     * array once no separator remains, and each level fills its slot on the way back out; callers
     * start with n = 0.
     */
    public static String[] split(final String s, final String s2, final int n) {
        // An empty separator is found at index 0 every time, so recursion never reaches the base
        // case and ends in a StackOverflowError.
        int index = s.indexOf(s2);
        String[] array;
        if (isNonNegative(index)) {
            // Splitting "a,b,c" on "," recurses on "b,c" with n = 1, then on "c" with n = 2, where
            // a three-slot array is made and filled as "c", "b", "a" while unwinding.
            array = split(s.substring(index + s2.length()), s2, n + Utils.constants39[8]);
            if (((9 ^ 0xC) & ~(0x54 ^ 0x51)) > 0) {
                return null;
            }
        }
        else {
            // The last piece sizes the array to n + 1, so a trailing separator gives an extra
            // empty string: "a," yields "a" and "".
            array = new String[n + Utils.constants39[8]];
            index = s.length();
        }
        array[n] = s.substring(Utils.constants39[1], index);
        return array;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    /**
     * Returns a value from 0 up to n - 1; java.util.Random throws IllegalArgumentException when n
     * is zero or negative.
     */
    public static int randomInt(final int n) {
        return Utils.random.nextInt(n);
    }
    
    /**
     * The upper bound is exclusive, so randomRange(5, 8) returns 5, 6 or 7, and n2 must be greater
     * than n or nextInt throws.
     */
    public static int randomRange(final int n, final int n2) {
        return n + Utils.random.nextInt(n2 - n);
    }
    
    /**
     * The rectangle is half-open: x must lie in [n3, n3 + n5) and y in [n4, n4 + n6), so for a 10
     * by 10 rectangle at (0, 0) the point (9, 5) is inside and (10, 5) is not.
     */
    public static boolean inRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        int n7;
        if (isAtLeast(n, n3) && isLess(n, n3 + n5) && isAtLeast(n2, n4) && isLess(n2, n4 + n6)) {
            n7 = Utils.constants39[8];
            if ("  ".length() == 0) {
                return ((0x21 ^ 0x64) & ~(0xE7 ^ 0xA2) & 1) != 0;
            }
        }
        else {
            n7 = Utils.constants39[1];
        }
        // On a hit n7 holds constants39[8], which is 1, so the low-bit test yields true.
        return (n7 & 1) != 0x0;
    }
    
    /**
     * After this every method that reads constants39, a table or random throws a
     * NullPointerException; running cinitclone and then initTables rebuilds all five fields.
     */
    public static void clears() {
        Utils.constants39 = null;
        Utils.cosineTable = null;
        Utils.random = null;
        Utils.tangentTable = null;
        Utils.sineTable = null;
    }
    
    static {
        // Only cinitclone runs at class load. initTables is never called here, so cos and angle
        // read null tables until some caller runs initTables once. sin only needs the table that
        // cinitclone builds.
        Static.regClass(58);
        cinitclone();
    }
}
