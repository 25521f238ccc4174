/*
 * Static helpers for fixed-point trigonometry, integer square roots and distances, countdown text,
 * random numbers, rectangle hit tests, string splitting and resource loading, nearly all of them
 * reading one shared constant array. Class loading runs cinitclone, which fills constants6 through
 * initConstants, builds shortTable and creates random. fillTables must then be called before
 * lookupAngle or angleOf, because it derives shortBuffer and intBuffer from shortTable.
 * lookupTable and lookupAngle fold a normalized angle onto their table by mirroring and negation,
 * while angleOf searches intBuffer to turn a ratio back into an angle. clears nulls all five
 * static fields, after which methods that read them fail until cinitclone and fillTables run
 * again.
 */
package app.codec3;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;

public class GameUtils {
   /**
    * Every index, bound, shift and table value the methods use comes from this array.
    * initConstants fills it and clears sets it to null, so any method that indexes it throws
    * NullPointerException while it is null.
    */
   private static int[] constants6;
   /**
    * Built by fillTables as shortTable read from the far end, so entry a holds
    * shortTable[constants6[2] - a]. lookupAngle reads it, and fillTables also uses it as the
    * divisor for intBuffer.
    */
   private static short[] shortBuffer;
   /**
    * A single generator created in cinitclone; randomInt and randomBetween throw
    * NullPointerException while it is null.
    */
   private static Random random;
   /**
    * Entry a holds shortTable[a] shifted left by constants6[4] and divided by shortBuffer[a].
    * angleOf returns the first index, scanning upward, whose entry reaches its target ratio.
    */
   private static int[] intBuffer;
   /**
    * Base table from cinitclone, of length constants6[0]. lookupTable reads it directly and
    * fillTables derives the other two arrays from it, so it must be set first.
    */
   private static short[] shortTable;

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Integer square root using the same step as distanceBetween: each round replaces the estimate
    * with estimate/2 + value/(2*estimate), all in integer division. Inputs at or below zero return
    * constants6[1] without iterating. With a stopping tolerance of 1 the result can differ from
    * the exact floor root, e.g. 8 starts at 4, steps to 2 + 8/8 = 3 and stops there.
    */
   public static int integerSqrt(int value) {
      if (isNonPositive(value)) {
         return constants6[1];
      } else {
         // Starting from (value + 1) / 2 keeps the first estimate at least 1 for small positive
         // inputs, so the first division has a non-zero divisor.
         int estimate = (value + constants6[8]) / constants6[9];

         do {
            int previous = estimate;
            estimate = estimate / constants6[9] + value / (estimate << constants6[8]);
            // Stops once two successive estimates differ by at most constants6[8], which is 1.
            if (isAtMost(Math.abs(previous - estimate), constants6[8])) {
               return estimate;
            }

            "".length();
         }
         while(((53 + 107 - 23 + 3 ^ 76 + 71 - 61 + 51) & (118 + 25 - 95 + 89 ^ 47 + 107 - 58 + 17 ^ -" ".length())) != (200 + 125 - 173 + 59 ^ 34 + 23 - -4 + 136));

         return (52 + 182 - 72 + 60 ^ 33 + 35 - 59 + 139) & (0xef ^ 0x92 ^ (0x1b ^ 0x2c) ^ -" ".length());
      }
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   // shortBuffer mirrors shortTable (cosine from sine); intBuffer holds their ratio scaled by 1024
   public static void fillTables() {
      // Both derived arrays take shortTable's length constants6[0], so every index valid in
      // shortTable is valid in them too.
      shortBuffer = new short[constants6[0]];
      intBuffer = new int[constants6[0]];

      int angle;
      // Writes indices from constants6[1] up to and including constants6[2]; slots outside that
      // range keep their default zero.
      for(angle = constants6[1]; isAtMost(angle, constants6[2]); ++angle) {
         // Reading from the far end means the last slot filled, shortBuffer[constants6[2]], takes
         // shortTable[0].
         shortBuffer[angle] = shortTable[constants6[2] - angle];
         // Integer division by zero would throw ArithmeticException, so such a slot gets
         // constants6[3], the largest int. If such a slot lies in the searched range, angleOf's
         // upward scan stops there at the latest.
         if (isZero(shortBuffer[angle])) {
            intBuffer[angle] = constants6[3];
            "".length();
            if (((84 + 110 - 124 + 89 ^ 23 + 46 + 62 + 24) & (37 + 53 - 53 + 119 ^ 84 + 171 - 137 + 69 ^ -" ".length())) > ((68 + 183 - 243 + 184 ^ 5 + 94 - -48 + 47) & (100 + 171 - 77 + 99 ^ 104 + 139 - 161 + 94 ^ -" ".length()))) {
               return;
            }
         } else {
            // Shifting the numerator left by constants6[4] before dividing keeps fractional bits
            // that plain integer division would drop.
            intBuffer[angle] = (shortTable[angle] << constants6[4]) / shortBuffer[angle];
         }

         "".length();
         if (-" ".length() == " ".length()) {
            return;
         }
      }

   }

   /**
    * Reads shortBuffer after folding the normalized angle into four bands bounded by
    * constants6[2], constants6[5], constants6[6] and constants6[7]. The first band reads directly,
    * the second mirrors about constants6[5] and negates, the third shifts down by constants6[5]
    * and negates, and the last mirrors about constants6[7] with the sign kept. fillTables must
    * have run first.
    */
   public static int lookupAngle(int angle) {
      int normalized = normalizeAngle(angle);
      int result;
      if (isNonNegative(normalized) && isLessThan(normalized, constants6[2])) {
         result = shortBuffer[normalized];
      } else if (isAtLeast(normalized, constants6[2]) && isLessThan(normalized, constants6[5])) {
         result = -shortBuffer[constants6[5] - normalized];
      } else if (isAtLeast(normalized, constants6[5]) && isLessThan(normalized, constants6[6])) {
         result = -shortBuffer[normalized - constants6[5]];
         "".length();
         if ((139 + 170 - 193 + 67 ^ 99 + 176 - 58 + 6) == " ".length()) {
            return (0x23 ^ 0x65 ^ (0x2d ^ 0x7a)) & (0xcc ^ 0xa4 ^ (0xed ^ 0x94) ^ -" ".length());
         }
      } else {
         result = shortBuffer[constants6[7] - normalized];
      }

      return result;
   }

   /**
    * Looks the path up through String's class, so under Class.getResourceAsStream a name starting
    * with '/' resolves from the classpath root and any other name resolves relative to the
    * java.lang package. Returns null when no resource is found; otherwise it returns a
    * DataInputStream that the caller must close.
    */
   public static DataInputStream openResourceStream(String path) {
      DataInputStream stream = null;
      InputStream input;
      if (isNotNull(input = "".getClass().getResourceAsStream(path))) {
         stream = new DataInputStream(input);
      }

      return stream;
   }

   /**
    * Same four-band folding as lookupAngle, but over shortTable and with a different sign pattern.
    * The first band reads directly and the second mirrors about constants6[5], both positive. The
    * third band shifts down by constants6[5] and the last mirrors about constants6[7], both
    * negated. Only cinitclone needs to have run first.
    */
   public static int lookupTable(int angle) {
      int normalized = normalizeAngle(angle);
      int result;
      if (isNonNegative(normalized) && isLessThan(normalized, constants6[2])) {
         result = shortTable[normalized];
      } else if (isAtLeast(normalized, constants6[2]) && isLessThan(normalized, constants6[5])) {
         result = shortTable[constants6[5] - normalized];
      } else if (isAtLeast(normalized, constants6[5]) && isLessThan(normalized, constants6[6])) {
         result = -shortTable[normalized - constants6[5]];
         "".length();
         if ("  ".length() < 0) {
            return (0xa6 ^ 0x8c) & ~(0x49 ^ 0x63);
         }
      } else {
         result = -shortTable[constants6[7] - normalized];
      }

      return result;
   }

   /**
    * Fills the 179 slots every other method indexes. cinitclone calls this first, so calling
    * cinitclone again after clears rebuilds the array.
    */
   private static void initConstants() {
      constants6 = new int[179];
      constants6[0] = 0x6d ^ 0x36;
      constants6[1] = (0x50 ^ 0x55 ^ (9 ^ 0x30)) & (97 + 78 - 57 + 67 ^ 121 + 110 - 202 + 104 ^ -" ".length());
      constants6[2] = 0x71 ^ 0x39 ^ (0x8a ^ 0x98);
      // ~0 & 0x7fffffff is Integer.MAX_VALUE; fillTables stores it in place of a division by zero.
      constants6[3] = ~0 & 0x7fffffff;
      constants6[4] = 0xa3 ^ 0xa9;
      constants6[5] = (0xa ^ 0x3f) + (0x9a ^ 0x80) - -(0xf0 ^ 0xb0) + (0x96 ^ 0xb3);
      constants6[6] = -(~0x129 & 0xb6b) & (~0x3400 & 0x3f4f);
      constants6[7] = -(~0x4718 & 0x7f9e) & (~0x412 & 0x3dff);
      // constants6[8] is 1 and constants6[9] is 2, so in the square-root loops estimate <<
      // constants6[8] doubles and / constants6[9] halves.
      constants6[8] = " ".length();
      constants6[9] = "  ".length();
      constants6[10] = 0x9b ^ 0x89;
      constants6[11] = 0xe8 ^ 0x85 ^ (0x1c ^ 0x55);
      constants6[12] = "   ".length();
      constants6[13] = 46 + 131 - 103 + 94 ^ 128 + 113 - 240 + 157;
      constants6[14] = 0x67 ^ 0x2f ^ (2 ^ 0x4e);
      constants6[15] = 0xd8 ^ 0xc6 ^ (0x62 ^ 0x3b);
      constants6[16] = 133 + 160 - 182 + 62 ^ 12 + 142 - 73 + 87;
      constants6[17] = 0xf2 ^ 0x85 ^ (0x3b ^ 0x15);
      constants6[18] = 0x12 ^ 0x14;
      constants6[19] = 0x1b ^ 0x70;
      constants6[20] = 0x9e ^ 0x99;
      constants6[21] = 191 + 190 - 327 + 179 ^ 30 + 73 - -7 + 38;
      constants6[22] = 0xbf ^ 0xb7;
      constants6[23] = 50 + 108 - 108 + 93;
      constants6[24] = 0 ^ 9;
      constants6[25] = 31 + 98 - 61 + 92;
      constants6[26] = 27 + 7 - -58 + 48 + (0x26 ^ 0x42) - (0x62 ^ 0x35) + (0x1a ^ 3);
      constants6[27] = 53 + 11 - -68 + 47 ^ 160 + 149 - 165 + 40;
      constants6[28] = (0x80 ^ 0xa6) + (0xa9 ^ 0x9d) - -(9 ^ 0x30) + (0x6b ^ 0x5b);
      constants6[29] = 0x52 ^ 0x5e;
      constants6[30] = 29 + 96 - 82 + 170;
      constants6[31] = 0x19 ^ 0x14;
      constants6[32] = 52 + 125 - 172 + 225;
      constants6[33] = 92 + 131 - 166 + 86 ^ 87 + 47 - 131 + 126;
      constants6[34] = 218 + 228 - 268 + 70;
      constants6[35] = 0x42 ^ 0x4d;
      constants6[36] = ~0x5894 & 0x599d;
      constants6[37] = 37 + 79 - 18 + 45 ^ 136 + 109 - 116 + 30;
      constants6[38] = -(~0x40 & 0x5446) & (~0x22e0 & 0x77ff);
      constants6[39] = 0xbc ^ 0xad;
      constants6[40] = ~0x3654 & 0x377f;
      constants6[41] = ~0x3601 & 0x373d;
      constants6[42] = 0xbf ^ 0xac;
      constants6[43] = -(~0x6b68 & 0x7ffb) & (~0x6a20 & 0x7fff);
      constants6[44] = 0x78 ^ 0x6c;
      constants6[45] = -(~0x2949 & 0x3f4b) & (~0x4800 & 0x5f5f);
      constants6[46] = 62 + 38 - 14 + 47 ^ 136 + 5 - 76 + 79;
      constants6[47] = ~0x5400 & 0x556f;
      constants6[48] = 0x4a ^ 0xd ^ (0xeb ^ 0xba);
      constants6[49] = ~0x4873 & 0x49f3;
      constants6[50] = 0x15 ^ 2;
      constants6[51] = -(~0x5941 & 0x7b67) & (~0x4408 & 0x67bd);
      constants6[52] = 0x43 ^ 0x5b;
      constants6[53] = ~0x2605 & 0x27a5;
      constants6[54] = 28 + 35 - 11 + 79 ^ 81 + 88 - 40 + 25;
      constants6[55] = ~0x3446 & 0x35f7;
      constants6[56] = 0xbd ^ 0xa7;
      constants6[57] = -(~0x2002 & 0x763f) & (~0x800 & 0x5ffd);
      constants6[58] = 0x25 ^ 0x3e;
      constants6[59] = ~0xa28 & 0xbf9;
      constants6[60] = 0x6c ^ 0x70;
      constants6[61] = -(~0x3196 & 0x7b9f) & (~0x14 & 0x4bfd);
      constants6[62] = 0x5e ^ 7 ^ (0xc1 ^ 0x85);
      constants6[63] = ~0x2c09 & 0x2df9;
      constants6[64] = 0x74 ^ 0x54 ^ (0xa2 ^ 0x9c);
      constants6[65] = -(~0x13e0 & 0x1fe2) & (~0x10be & 0x1ebf);
      constants6[66] = 55 + 67 - 10 + 23 ^ 27 + 40 - -78 + 7;
      constants6[67] = -(~0x308 & 0x3b19) & (~0x20 & 0x3a3f);
      constants6[68] = 0xb8 ^ 0x98;
      constants6[69] = -(~0xc02 & 0x4d63) & (~0x3000 & 0x737f);
      constants6[70] = 0x1b ^ 0x4f ^ (0x28 ^ 0x5d);
      constants6[71] = ~0xc50 & 0xe7e;
      constants6[72] = 0xbe ^ 0x82 ^ (0x83 ^ 0x9d);
      constants6[73] = ~0x7800 & 0x7a3d;
      constants6[74] = 0x39 ^ 0x1a;
      constants6[75] = -(~0x246c & 0x3ded) & (~0x4420 & 0x5feb);
      constants6[76] = -(~0x4000 & 0x70a6) & (~0x4900 & 0x7bff);
      constants6[77] = 0xfd ^ 0xb7 ^ (0x79 ^ 0x16);
      constants6[78] = ~0x2904 & 0x2b6c;
      constants6[79] = 0xc4 ^ 0x86 ^ (0x62 ^ 6);
      constants6[80] = -(~0x254 & 0x5bde) & (~0x400 & 0x5fff);
      constants6[81] = 0xe6 ^ 0xc4 ^ (0x3b ^ 0x3e);
      constants6[82] = -(~0x3204 & 0x7337) & (~0x3800 & 0x7bb6);
      constants6[83] = 0x60 ^ 0x12 ^ (0x6d ^ 0x37);
      constants6[84] = ~0x692d & 0x6bbf;
      constants6[85] = 0x9f ^ 0xac ^ (0x11 ^ 0xb);
      constants6[86] = ~0x6145 & 0x63e5;
      constants6[87] = 2 ^ 0x3e ^ (0x5c ^ 0x4a);
      constants6[88] = -(~0x238a & 0x77db) & (~0x802 & 0x5eff);
      constants6[89] = 0xee ^ 0xc5;
      constants6[90] = -(~0x2b6 & 0x3fb7) & (~0x41 & 0x3ffb);
      constants6[91] = 0x2c ^ 0;
      constants6[92] = -(~0x4686 & 0x7f8f) & (~0x4400 & 0x7fcf);
      constants6[93] = 6 ^ 0x2b;
      constants6[94] = -(~0x1393 & 0x3f97) & (~0x1008 & 0x3edf);
      constants6[95] = 0x6f ^ 0x41;
      constants6[96] = -(~0xe68 & 0x7e7f) & (~0xd08 & 0x7fff);
      constants6[97] = 0x45 ^ 0x6a;
      constants6[98] = ~0x3900 & 0x3bed;
      constants6[99] = 27 + 86 - 32 + 71 ^ 61 + 116 - 168 + 159;
      constants6[100] = ~0x5d06 & 0x5fff;
      constants6[101] = 0xae ^ 0x85 ^ (0x9b ^ 0x81);
      constants6[102] = -(~0x608 & 0x56b9) & (~0xc02 & 0x5fb7);
      constants6[103] = 0x3d ^ 0xf;
      constants6[104] = ~0x6046 & 0x6356;
      constants6[105] = 0xa7 ^ 0x94;
      constants6[106] = ~0x6801 & 0x6b1d;
      constants6[107] = 0xb4 ^ 0x80;
      constants6[108] = ~0x38d0 & 0x3bf7;
      constants6[109] = 0x2e ^ 0x1b;
      constants6[110] = -(~0x7415 & 0x7c5f) & (~0x6484 & 0x6fff);
      constants6[111] = ~0x3c80 & 0x3fbc;
      constants6[112] = 79 + 180 - 18 + 4 ^ 125 + 158 - 185 + 96;
      constants6[113] = ~0x28b0 & 0x2bf7;
      constants6[114] = 0x91 ^ 0xa9;
      constants6[115] = -(~0xb40 & 0x7fe7) & (~0 & 0x77f7);
      constants6[116] = 66 + 50 - 108 + 144 ^ 26 + 108 - 9 + 36;
      constants6[117] = -(~0x461e & 0x5ebf) & (~0x4000 & 0x5bfb);
      constants6[118] = 0x26 ^ 0x2c ^ (0x26 ^ 0x16);
      constants6[119] = -(~0x520 & 0x15ba) & (~0x4c00 & 0x5ffd);
      constants6[120] = 8 + 43 - -41 + 84 ^ 96 + 106 - 123 + 60;
      constants6[121] = ~0x2491 & 0x27ff;
      constants6[122] = 0x2e ^ 0x6e ^ (0x2e ^ 0x52);
      constants6[123] = -(~0x2222 & 0x3aab) & (~0x400 & 0x1fff);
      constants6[124] = 0x81 ^ 0xbf ^ "   ".length();
      constants6[125] = ~0x5018 & 0x5398;
      constants6[126] = 0x90 ^ 0xbb ^ (0x10 ^ 5);
      constants6[127] = -(~0x4382 & 0x7be7) & (~0x4012 & 0x7bfe);
      constants6[128] = 131 + 156 - 146 + 27 ^ 112 + 100 - 205 + 144;
      constants6[129] = -(~0x390 & 0x7fb7) & (~0 & 0x7fb6);
      constants6[130] = 0x59 ^ 0x19;
      constants6[131] = -(~0x119 & 0x7d7d) & (~0 & 0x7ffb);
      constants6[132] = 32 + 153 - -19 + 28 ^ 57 + 48 - -35 + 29;
      constants6[133] = ~0x500e & 0x53ae;
      constants6[134] = 0x35 ^ 0x77;
      constants6[135] = ~0x7458 & 0x77ff;
      constants6[136] = 162 + 90 - 107 + 62 ^ 77 + 107 - 66 + 22;
      constants6[137] = ~0x50 & 0x3ff;
      constants6[138] = 0x65 ^ 0x21;
      constants6[139] = ~0x4040 & 0x43f5;
      constants6[140] = 95 + 37 - 72 + 154 ^ 82 + 73 - 109 + 101;
      constants6[141] = -(~0x12d1 & 0x3ed3) & (~0x5000 & 0x7fbd);
      constants6[142] = 0xee ^ 0xc3 ^ (0xd ^ 0x66);
      constants6[143] = -(~0x2332 & 0x673b) & (~0x3034 & 0x77fe);
      constants6[144] = -(~0x86 & 0x7cbe) & (~0 & 0x7fff);
      constants6[145] = 0xda ^ 0x92;
      constants6[146] = ~0x1410 & 0x17de;
      constants6[147] = 0x76 ^ 0x3f;
      constants6[148] = ~0x5c0c & 0x5fdf;
      constants6[149] = 0x36 ^ 0x1a ^ (0x29 ^ 0x4f);
      constants6[150] = -(~0x199d & 0x399f) & (~0x806 & 0x2bdf);
      constants6[151] = 0x33 ^ 0x78;
      constants6[152] = -(~0x55f0 & 0x7df1) & (~0x1402 & 0x3fdf);
      constants6[153] = 0x4f ^ 0x45 ^ (0x51 ^ 0x17);
      constants6[154] = ~0x1401 & 0x17e3;
      constants6[155] = 0x3c ^ 0x71;
      constants6[156] = -(~0x21e6 & 0x25e7) & (~0x6801 & 0x6fe7);
      constants6[157] = 1 ^ 0x4f;
      constants6[158] = ~5 & 0x3ef;
      constants6[159] = 0xdb ^ 0x94;
      constants6[160] = ~0x1010 & 0x13fd;
      constants6[161] = 0x7e ^ 0x74 ^ (0xdb ^ 0x81);
      constants6[162] = -(~0x4291 & 0x6e97) & (~0x5002 & 0x7ff7);
      constants6[163] = 59 + 234 - 97 + 44 ^ 69 + 7 - 71 + 156;
      constants6[164] = -(~0x39e4 & 0x3ded) & (~0x6800 & 0x6ffb);
      constants6[165] = 0x29 ^ 0x7b;
      constants6[166] = -(~0x90 & 0x1c9a) & (~0 & 0x1fff);
      constants6[167] = 0x4e ^ 0x1d;
      constants6[168] = ~0x6c02 & 0x6ffa;
      constants6[169] = 0x5f ^ 0xb;
      constants6[170] = -(~0x341 & 0x7f43) & (~4 & 0x7fff);
      constants6[171] = 170 + 110 - 40 + 13 ^ 40 + 157 - 40 + 11;
      constants6[172] = ~0x1c00 & 0x1ffc;
      constants6[173] = 0xf0 ^ 0xa6;
      constants6[174] = -(~0x93a & 0xd3b) & (~0x7001 & 0x77ff);
      constants6[175] = 0x11 ^ 0x46;
      constants6[176] = -(~0x650 & 0x5651) & (~0x2c00 & 0x7fff);
      constants6[177] = 154 + 85 - 5 + 1 ^ 106 + 140 - 145 + 78;
      constants6[178] = -(~0x3904 & 0x7bbf) & (~0x144 & 0x47fe);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // builds the sine table for 0..90 degrees, scaled by 1024
   public static void cinitclone() {
      // initConstants must run first, because every index and value assigned below is read from
      // constants6.
      initConstants();
      // The table is filled in a local array and only published to shortTable after all
      // assignments.
      short[] table = new short[constants6[0]];
      table[constants6[1]] = (short)constants6[1];
      table[constants6[8]] = (short)constants6[10];
      table[constants6[9]] = (short)constants6[11];
      table[constants6[12]] = (short)constants6[13];
      table[constants6[14]] = (short)constants6[15];
      table[constants6[16]] = (short)constants6[17];
      table[constants6[18]] = (short)constants6[19];
      table[constants6[20]] = (short)constants6[21];
      table[constants6[22]] = (short)constants6[23];
      table[constants6[24]] = (short)constants6[25];
      table[constants6[4]] = (short)constants6[26];
      table[constants6[27]] = (short)constants6[28];
      table[constants6[29]] = (short)constants6[30];
      table[constants6[31]] = (short)constants6[32];
      table[constants6[33]] = (short)constants6[34];
      table[constants6[35]] = (short)constants6[36];
      table[constants6[37]] = (short)constants6[38];
      table[constants6[39]] = (short)constants6[40];
      table[constants6[10]] = (short)constants6[41];
      table[constants6[42]] = (short)constants6[43];
      table[constants6[44]] = (short)constants6[45];
      table[constants6[46]] = (short)constants6[47];
      table[constants6[48]] = (short)constants6[49];
      table[constants6[50]] = (short)constants6[51];
      table[constants6[52]] = (short)constants6[53];
      table[constants6[54]] = (short)constants6[55];
      table[constants6[56]] = (short)constants6[57];
      table[constants6[58]] = (short)constants6[59];
      table[constants6[60]] = (short)constants6[61];
      table[constants6[62]] = (short)constants6[63];
      table[constants6[64]] = (short)constants6[65];
      table[constants6[66]] = (short)constants6[67];
      table[constants6[68]] = (short)constants6[69];
      table[constants6[70]] = (short)constants6[71];
      table[constants6[72]] = (short)constants6[73];
      table[constants6[74]] = (short)constants6[75];
      table[constants6[11]] = (short)constants6[76];
      table[constants6[77]] = (short)constants6[78];
      table[constants6[79]] = (short)constants6[80];
      table[constants6[81]] = (short)constants6[82];
      table[constants6[83]] = (short)constants6[84];
      table[constants6[85]] = (short)constants6[86];
      table[constants6[87]] = (short)constants6[88];
      table[constants6[89]] = (short)constants6[90];
      table[constants6[91]] = (short)constants6[92];
      table[constants6[93]] = (short)constants6[94];
      table[constants6[95]] = (short)constants6[96];
      table[constants6[97]] = (short)constants6[98];
      table[constants6[99]] = (short)constants6[100];
      table[constants6[101]] = (short)constants6[102];
      table[constants6[103]] = (short)constants6[104];
      table[constants6[105]] = (short)constants6[106];
      table[constants6[107]] = (short)constants6[108];
      table[constants6[109]] = (short)constants6[110];
      table[constants6[13]] = (short)constants6[111];
      table[constants6[112]] = (short)constants6[113];
      table[constants6[114]] = (short)constants6[115];
      table[constants6[116]] = (short)constants6[117];
      table[constants6[118]] = (short)constants6[119];
      table[constants6[120]] = (short)constants6[121];
      table[constants6[122]] = (short)constants6[123];
      table[constants6[124]] = (short)constants6[125];
      table[constants6[126]] = (short)constants6[127];
      table[constants6[128]] = (short)constants6[129];
      table[constants6[130]] = (short)constants6[131];
      table[constants6[132]] = (short)constants6[133];
      table[constants6[134]] = (short)constants6[135];
      table[constants6[136]] = (short)constants6[137];
      table[constants6[138]] = (short)constants6[139];
      table[constants6[140]] = (short)constants6[141];
      table[constants6[142]] = (short)constants6[143];
      table[constants6[15]] = (short)constants6[144];
      table[constants6[145]] = (short)constants6[146];
      table[constants6[147]] = (short)constants6[148];
      table[constants6[149]] = (short)constants6[150];
      table[constants6[151]] = (short)constants6[152];
      table[constants6[153]] = (short)constants6[154];
      table[constants6[155]] = (short)constants6[156];
      table[constants6[157]] = (short)constants6[158];
      table[constants6[159]] = (short)constants6[160];
      table[constants6[161]] = (short)constants6[162];
      table[constants6[163]] = (short)constants6[164];
      table[constants6[165]] = (short)constants6[166];
      table[constants6[167]] = (short)constants6[168];
      table[constants6[169]] = (short)constants6[170];
      table[constants6[171]] = (short)constants6[172];
      table[constants6[173]] = (short)constants6[174];
      table[constants6[175]] = (short)constants6[176];
      // This slot reuses the value constants6[176], and the next two slots both take
      // constants6[178], so each of those pairs holds equal values.
      table[constants6[177]] = (short)constants6[176];
      table[constants6[17]] = (short)constants6[178];
      table[constants6[2]] = (short)constants6[178];
      shortTable = table;
      // Every call replaces the generator with a new one using a default seed, discarding the
      // previous sequence.
      random = new Random();
   }

   // resets the origin and clips to the whole screen
   public static void applyTo(GameGraphics graphics) {
      graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
      // ScreenSize.width and ScreenSize.height are read on each call, so the clip follows whatever
      // size they hold at that moment.
      graphics.setClip(constants6[1], constants6[1], ScreenSize.width, ScreenSize.height);
   }

   /**
    * Euclidean distance rounded by the same square-root loop as integerSqrt. Example: (0,0) to
    * (6,8) gives a squared sum of 100; estimates run 50, 26, 14, 10, 10, and the loop stops at 10.
    */
   public static int distanceBetween(int x1, int y1, int x2, int y2) {
      // The sum is computed in int; a coordinate difference above 46340 overflows it. A wrapped
      // sum that comes out non-positive takes the isNonPositive branch.
      int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
      int result;
      if (isNonPositive(squared)) {
         result = constants6[1];
      } else {
         int estimate = (squared + constants6[8]) / constants6[9];

         int previous;
         do {
            previous = estimate;
            estimate = estimate / constants6[9] + squared / (estimate << constants6[8]);
         } while(!isAtMost(Math.abs(previous - estimate), constants6[8]));

         result = estimate;
      }

      return result;
   }

   // angle in degrees (0..359) of the vector (x, y)
   public static int angleOf(int x, int y) {
      int result;
      // A vertical vector returns constants6[2] when y is positive and constants6[6] otherwise,
      // including the zero vector (0, 0).
      if (isZero(x)) {
         if (isPositive(y)) {
            result = constants6[2];
            "".length();
            if (null != null) {
               return (0x11 ^ 0x45 ^ (2 ^ 0x65)) & (63 + 184 - 209 + 207 ^ 157 + 148 - 195 + 88 ^ -" ".length()) & ((119 + 51 - 72 + 64 ^ 114 + 94 - 87 + 12) & (0x88 ^ 0xb1 ^ (0x4d ^ 0x53) ^ -" ".length()) ^ -" ".length());
            }
         } else {
            result = constants6[6];
         }

         return result;
      } else {
         // Scales |y/x| by shifting y left by constants6[4] before dividing, the same scaling
         // fillTables used for intBuffer, so the two can be compared directly. The division
         // truncates toward zero.
         int angle = Math.abs((y << constants6[4]) / x);
         int index = constants6[1];

         // Linear search upward from constants6[1] for the first entry at least the ratio; that
         // index becomes the first-quadrant angle. If no entry up to constants6[2] reaches the
         // ratio, the angle becomes constants6[1].
         while(true) {
            if (isGreaterThan(index, constants6[2])) {
               angle = constants6[1];
               "".length();
               if ((0x21 ^ 0x24) == 0) {
                  return (0x72 ^ 0x60) & ~(0x9f ^ 0x8d);
               }
               break;
            }

            if (!isAtLeast(intBuffer[index], angle)) {
               ++index;
               "".length();
               if ((0x2e ^ 0x1b ^ (0x4b ^ 0x7b)) <= 0) {
                  return (9 + 161 - -47 + 7 ^ 164 + 31 - 85 + 72) & (81 + 66 - 109 + 159 ^ 35 + 70 - -35 + 7 ^ -" ".length());
               }
            } else {
               angle = index;
               "".length();
               if (((0x28 ^ 0x1b ^ (0xac ^ 0xb5)) & (9 ^ 0x2c ^ (0x5c ^ 0x53) ^ -" ".length())) >= (0x7c ^ 0x15 ^ (0x43 ^ 0x2e))) {
                  return (148 + 156 - 193 + 61 ^ 82 + 46 - 72 + 77) & (0x41 ^ 0x33 ^ (0x98 ^ 0xc3) ^ -" ".length());
               }
               break;
            }
         }

         // Quadrant fix-ups, each applying to exactly one sign case. With y >= 0 and x < 0 the
         // angle becomes constants6[5] - angle. With both negative it gains 180. With y < 0 and x
         // >= 0 the result is constants6[7] - angle. A positive x with y >= 0 keeps the searched
         // angle.
         if (isNonNegative(y) && isNegative(x)) {
            angle = constants6[5] - angle;
         }

         if (isNegative(y) && isNegative(x)) {
            angle += 180;
         }

         if (isNegative(y) && isNonNegative(x)) {
            result = constants6[7] - angle;
            "".length();
            if ((0x4d ^ 0x49) == " ".length()) {
               return (0xaf ^ 0xa1) & ~(0x22 ^ 0x2c);
            }
         } else {
            result = angle;
         }

         return result;
      }
   }

   /**
    * Formats the whole seconds left until startTime + duration, both in milliseconds and compared
    * with System.currentTimeMillis, using the two largest units. Examples: 90061 s gives 1d01h,
    * 3700 s gives 1h01m, 125 s gives 2m05s and 7 s gives 07s.
    */
   public static String formatCountdown(long startTime, int duration) {
      String text = "";
      // Dividing by 1000 truncates, so less than one second left counts as zero and returns the
      // empty string, the same as an expired countdown.
      long remaining = (startTime + (long)duration - System.currentTimeMillis()) / 1000L;
      if (isNonPositive(compareLong(remaining, 0L))) {
         return "";
      } else {
         long days = 0L;
         long hours = 0L;
         long minutes = remaining / 60L;
         long seconds = remaining;
         String part;
         // Only the units the chosen band needs are set. In the day band, minutes and seconds keep
         // their totals, but the day formatting reads only days and hours.
         if (isNonNegative(compareLong(remaining, 86400L))) {
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
            "".length();
            if (-" ".length() > "   ".length()) {
               return null;
            }
         } else if (isNonNegative(compareLong(remaining, 3600L))) {
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
            "".length();
            if (((0xf ^ 0x6c) & ~(0x3e ^ 0x5d)) < 0) {
               return null;
            }
         } else if (isNonNegative(compareLong(remaining, 60L))) {
            // minutes was already set to remaining / 60 above, so this band only needs the
            // leftover seconds.
            seconds = remaining % 60L;
            "".length();
            if ((0x73 ^ 0x77) < "  ".length()) {
               return null;
            }
         } else {
            seconds = remaining;
         }

         // The first non-zero of days, hours and minutes picks the format, and the smaller unit is
         // zero-padded below 10. For days and hours a zero smaller unit is dropped, giving e.g.
         // 2d. Minutes always show seconds, so 120 s gives 2m00s.
         if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
               if (isNegative(compareLong(hours, 1L))) {
                  part = String.valueOf((new StringBuilder()).append(days).append("d"));
                  "".length();
                  if (null != null) {
                     return null;
                  }
               } else if (isNegative(compareLong(hours, 10L))) {
                  part = String.valueOf((new StringBuilder()).append(days).append("d0").append(hours).append("h"));
                  "".length();
                  if (null != null) {
                     return null;
                  }
               } else {
                  part = String.valueOf((new StringBuilder()).append(days).append("d").append(hours).append("h"));
               }

               text = part;
               "".length();
               if (((0x3b ^ 0x3d ^ " ".length()) & (0x97 ^ 0xac ^ (0x63 ^ 0x5f) ^ -" ".length())) == (0xc ^ 0x23 ^ (4 ^ 0x2f))) {
                  return null;
               }
            } else {
               if (isNonNegative(compareLong(days, 10L))) {
                  return text;
               }

               if (isNegative(compareLong(hours, 1L))) {
                  part = String.valueOf((new StringBuilder()).append(days).append("d"));
                  "".length();
                  if ("   ".length() <= 0) {
                     return null;
                  }
               } else if (isNegative(compareLong(hours, 10L))) {
                  part = String.valueOf((new StringBuilder()).append(days).append("d0").append(hours).append("h"));
                  "".length();
                  if (" ".length() != " ".length()) {
                     return null;
                  }
               } else {
                  part = String.valueOf((new StringBuilder()).append(days).append("d").append(hours).append("h"));
               }

               text = part;
               "".length();
               if (null != null) {
                  return null;
               }
            }
         } else if (isPositive(compareLong(hours, 0L))) {
            if (isNonNegative(compareLong(hours, 10L))) {
               if (isNegative(compareLong(minutes, 1L))) {
                  part = String.valueOf((new StringBuilder()).append(hours).append("h"));
                  "".length();
                  if (((0xea ^ 0xc6) & ~(0xb1 ^ 0x9d)) != 0) {
                     return null;
                  }
               } else if (isNegative(compareLong(minutes, 10L))) {
                  part = String.valueOf((new StringBuilder()).append(hours).append("h0").append(minutes).append("m"));
                  "".length();
                  if (null != null) {
                     return null;
                  }
               } else {
                  part = String.valueOf((new StringBuilder()).append(hours).append("h").append(minutes).append("m"));
               }

               text = part;
               "".length();
               if (" ".length() != " ".length()) {
                  return null;
               }
            } else {
               if (isNonNegative(compareLong(hours, 10L))) {
                  return text;
               }

               if (isNegative(compareLong(minutes, 1L))) {
                  part = String.valueOf((new StringBuilder()).append(hours).append("h"));
                  "".length();
                  if (" ".length() == 0) {
                     return null;
                  }
               } else if (isNegative(compareLong(minutes, 10L))) {
                  part = String.valueOf((new StringBuilder()).append(hours).append("h0").append(minutes).append("m"));
                  "".length();
                  if ((0x2d ^ 0x29) < " ".length()) {
                     return null;
                  }
               } else {
                  part = String.valueOf((new StringBuilder()).append(hours).append("h").append(minutes).append("m"));
               }

               text = part;
               "".length();
               if ("   ".length() < "  ".length()) {
                  return null;
               }
            }
         } else if (isPositive(compareLong(minutes, 0L))) {
            if (isNonNegative(compareLong(minutes, 10L))) {
               if (isNonNegative(compareLong(seconds, 10L))) {
                  part = String.valueOf((new StringBuilder()).append(minutes).append("m").append(seconds).append("s"));
                  "".length();
                  if (((0x72 ^ 0x7e ^ (0x19 ^ 0xc)) & (0xb8 ^ 0xb1 ^ (0x94 ^ 0x84) ^ -" ".length())) > 0) {
                     return null;
                  }
               } else {
                  if (isNonNegative(compareLong(seconds, 10L))) {
                     return text;
                  }

                  part = String.valueOf((new StringBuilder()).append(minutes).append("m0").append(seconds).append("s"));
                  "".length();
                  if ("   ".length() <= 0) {
                     return null;
                  }
               }
            } else {
               if (isNonNegative(compareLong(minutes, 10L))) {
                  return text;
               }

               if (isNonNegative(compareLong(seconds, 10L))) {
                  part = String.valueOf((new StringBuilder()).append(minutes).append("m").append(seconds).append("s"));
                  "".length();
                  if ("  ".length() > (0x61 ^ 0x65)) {
                     return null;
                  }
               } else {
                  if (isNonNegative(compareLong(seconds, 10L))) {
                     return text;
                  }

                  part = String.valueOf((new StringBuilder()).append(minutes).append("m0").append(seconds).append("s"));
                  "".length();
                  if ((0x72 ^ 0x76) <= 0) {
                     return null;
                  }
               }
            }
         } else if (isNegative(compareLong(seconds, 10L))) {
            part = String.valueOf((new StringBuilder()).append("0").append(seconds).append("s"));
            "".length();
            if ((0xf ^ 0xa) <= 0) {
               return null;
            }
         } else {
            part = String.valueOf((new StringBuilder()).append(seconds).append("s"));
         }

         text = part;
         return text;
      }
   }

   /**
    * Returns value when it is positive and -value otherwise; Integer.MIN_VALUE negates to itself,
    * so it comes back negative.
    */
   public static int abs(int value) {
      int result;
      if (isPositive(value)) {
         result = value;
         "".length();
         if ((0x64 ^ 0x60 ^ (0x6e ^ 0x24) & ~(7 ^ 0x4d)) <= 0) {
            return (0x31 ^ 0x5f ^ (0x90 ^ 0xb9)) & (" ".length() ^ (0x19 ^ 0x5f) ^ -" ".length());
         }
      } else {
         result = -value;
      }

      return result;
   }

   /**
    * Uniform in [0, bound); Random.nextInt throws IllegalArgumentException unless bound is
    * positive.
    */
   public static int randomInt(int bound) {
      return random.nextInt(bound);
   }

   /**
    * Uniform in [min, max). max must exceed min, and max - min must not overflow int; otherwise
    * nextInt receives a non-positive bound and throws.
    */
   public static int randomBetween(int min, int max) {
      return min + random.nextInt(max - min);
   }

   /**
    * Half-open test that accepts px from x through x + width - 1 and py from y through y + height
    * - 1. For example, with x = 10 and width = 5, columns 10 to 14 pass. The right and bottom
    * bounds are plain int sums.
    */
   public static boolean rectContains(int px, int py, int x, int y, int width, int height) {
      int inside;
      if (isAtLeast(px, x) && isLessThan(px, x + width) && isAtLeast(py, y) && isLessThan(py, y + height)) {
         // constants6[8] is 1, so the low-bit test at the end returns true for a point inside.
         inside = constants6[8];
         "".length();
         if ("  ".length() == 0) {
            return ((0x21 ^ 0x64) & ~(0xe7 ^ 0xa2) & 1) != 0;
         }
      } else {
         inside = constants6[1];
      }

      return (inside & 1) != 0;
   }

   /**
    * After this, any method reading constants6, the tables or random throws NullPointerException.
    * cinitclone must run again, and for lookupAngle and angleOf, fillTables as well.
    */
   public static void clears() {
      constants6 = null;
      shortBuffer = null;
      random = null;
      intBuffer = null;
      shortTable = null;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Three-way comparison giving -1, 0 or 1, so formatCountdown can reuse the int sign predicates
    * on long values.
    */
   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Wraps by a single 360 step in each direction: values at or above constants6[7] lose 360 once,
    * and negative values gain 360 once. Inputs more than one turn away are therefore not fully
    * wrapped, so callers should pass angles within one turn.
    */
   public static int normalizeAngle(int angle) {
      if (isAtLeast(angle, constants6[7])) {
         angle -= 360;
      }

      if (isNegative(angle)) {
         angle += 360;
      }

      return angle;
   }

   private static boolean isGreaterThan(int left, int right) {
      return left > right;
   }

   /**
    * Recursive split. Each frame finds the first separator and recurses on the rest with index +
    * 1; the deepest frame finds none and allocates an array of index + 1 slots. Each frame then
    * fills its own slot on the way back. For example, split("a,b,,c", ",", 0) recurses four deep
    * and returns four elements, including the empty piece between the adjacent commas. Slots below
    * the starting index stay null. An empty separator is always found at position 0, so the
    * recursion never ends.
    */
   public static String[] split(String text, String separator, int index) {
      int position = text.indexOf(separator);
      String[] parts;
      if (isNonNegative(position)) {
         // The remainder starts just past the separator, so a trailing separator produces a final
         // empty element.
         parts = split(text.substring(position + separator.length()), separator, index + constants6[8]);
         "".length();
         if (((9 ^ 0xc) & ~(0x54 ^ 0x51)) > 0) {
            return null;
         }
      } else {
         parts = new String[index + constants6[8]];
         // Setting position to the full length makes this frame's slot hold all of the remaining
         // text.
         position = text.length();
      }

      parts[index] = text.substring(constants6[1], position);
      return parts;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   static {
      Static.regClass(58);
      // Class loading builds constants6, shortTable and random here; shortBuffer and intBuffer
      // stay null until fillTables is called.
      cinitclone();
   }
}
