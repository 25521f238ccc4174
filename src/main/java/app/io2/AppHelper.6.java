/*
 * Static integer math and helper routines for game code: sine, cosine and vector direction in
 * whole degrees from lookup tables scaled by 1024, integer distance and square root by Newton
 * iteration, random numbers, countdown text, string splitting, resource loading and a graphics
 * reset. All data lives in shared static fields. The static initializer runs cinitclone, which
 * fills constants39 through initConstants and then the sine table. initTables must be called after
 * that to derive the cosine and tangent tables that lookup and angle read. Most methods read
 * constants39, the tables or the generator, so after clears they throw NullPointerException until
 * cinitclone and then initTables run again.
 */
package app.io2;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;

/**
 * Only static members and no instances; every caller shares the same tables and generator.
 */
public class AppHelper {
    
    /**
     * Shared by nextRandom and nextRandomInRange; each call to cinitclone replaces it with a newly
     * seeded generator.
     */
    private static Random random;   // cinitclone()
    /**
     * Has 91 slots, one per degree from 0 to 90 inclusive. lookup_alt reads it directly, and
     * initTables derives the other two tables from it.
     */
    private static short[] shortTable;  // cinitclone(); sine of 0..90 degrees, scaled by 1024
    /**
     * Holds an increasing threshold per degree that angle scans. Entry 90 divides by a zero
     * cosine, so initTables stores Integer.MAX_VALUE there instead.
     */
    private static int[] intValues;     // initTables(); tangent of 0..90 degrees, scaled by 1024
    /**
     * shortTable read back to front: shortValues[i] equals shortTable[90 - i].
     */
    private static short[] shortValues; // initTables(); cosine of 0..90 degrees, scaled by 1024
    /**
     * Its 179 entries serve as array indices, loop bounds and table contents throughout the class,
     * so it must exist before any table is built or read.
     */
    private static int[] constants39;   // initConstants()

    static {
        Static.regClass(58);
        // Runs once at class load, so constants39, shortTable and random exist before any static
        // method is called. initTables is not run here, so lookup and angle still need an explicit
        // initTables call.
        cinitclone();
    }

    
    /**
     * Returns 0 to n - 1. Random.nextInt throws IllegalArgumentException when n is zero or
     * negative.
     */
    public static int nextRandom(int n) {

        
      return random.nextInt(n);

    }

    public static int nextRandomInRange(int min, int max) {

      // min is inclusive and max exclusive: min 5 and max 8 yields 5, 6 or 7. max must be greater
      // than min, otherwise nextInt throws.
      return min + random.nextInt(max - min);

    }

    public static boolean in_bounds(int x, int y, int x1, int y1, int w, int h) {

      // The rectangle is half-open: with x1 = 10 and w = 5, x from 10 to 14 passes and 15 fails. A
      // width or height of zero or less never contains a point.
      return((x1 <= x) &&(x < x1+w) && (y1 <= y) && (y < y1+h));
    }

    /**
     * Drops every shared array and the generator. Afterwards any method that reads them fails
     * until cinitclone rebuilds constants39, the sine table and the generator, and initTables
     * rebuilds the other two tables.
     */
    public static void clears(){
        constants39 = null;
        shortValues = null;
        shortTable = null;
        random = null;
        intValues = null;

    }
    
    
    
    // Direction of the vector (x, y) in degrees, 0..359.
    public static int angle(int x, int y) {

      int angle_abs;
      int angle;
      int i;
    
      // A vertical vector gets a fixed answer and skips the division below. y > 0 gives 90
      // (constants39[2]); zero or negative y, including the zero vector, gives constants39[6].
      if(x==0) return y > 0 ? constants39[2] : constants39[6];
    
      // Scales the ratio |y / x| by 1024 (shift by constants39[4], which is 10) to match
      // intValues. x = 100, y = 100 gives 102400 / 100 = 1024. The shift keeps int range only
      // while |y| stays below about 2^21.
      angle_abs = Math.abs((y<<constants39[4]) / x);
    
      // Linear scan from degree 0. intValues must already be filled by initTables.
      for (i=constants39[1]; ; i++) {
        // Past degree 90 (constants39[2]) the result falls back to 0. Because intValues[90] holds
        // Integer.MAX_VALUE, a non-negative ratio matches by then.
        if (isGreaterThan(i, constants39[2])) {
          angle_abs = constants39[1];
          break;
        }
        // Takes the smallest degree whose scaled tangent is at least the ratio, so a ratio between
        // two entries rounds up to the higher degree.
        if (angle_abs <= intValues[i]) {
          angle_abs = i;
          break;
        }
      }
      // Vectors with x > 0 and y >= 0 keep this 0..90 value unchanged; the lines below mirror it
      // into the other quadrants.
      angle = angle_abs;
    
      // x < 0, y >= 0 gives 180 - a. For example x = -100 and y = 100, with a found as 45, gives
      // 135; a vector pointing along negative x gives 180.
      if (x < constants39[1] && y >= constants39[1]) angle = constants39[5] - angle_abs;
      // x < 0, y < 0 gives 180 + a, so x = -100 and y = -100 with a = 45 gives 225.
      if (x < constants39[1] && y < constants39[1]) angle = constants39[5] + angle_abs;
      // x >= 0, y < 0 measures back from constants39[7].
      if (x >= constants39[1] && y < constants39[1]) angle = constants39[7] - angle_abs;
    
      return(angle);
    }

    public static int normalize_angle(int angle) {
        // Applies at most one correction in each direction. An input below -360 still comes back
        // negative, so callers must pass values within one turn of the range.
        if (angle >= constants39[7]) angle -= 360;  
        if (angle < 0) angle += 360;
      return(angle);
    }

    public static int absolute(int i) {
    
      // Negating Integer.MIN_VALUE overflows in Java, so that input comes back unchanged and
      // negative.
      return(i > 0 ? i : -i);
      
    }
    
    
    /**
     * This comparison wrapper and the ones below return the plain Java comparison; the public
     * methods call them in place of inline operators.
     */
    private static boolean isGreaterOrEqual(int a, int b){
        return (a >= b);
    }
    
    
    private static boolean isLessOrEqual(int a, int b){
        return (a <= b);
    }
    
    
    private static boolean isLessThan(int a, int b){
        return (a < b);
    }
    
    
    private static boolean isGreaterThan(int a, int b){
        return (a > b);
    }
    
    
    private static boolean isNotNull(Object obj){
        return (obj != null);
    }
    
    
    private static boolean isZero(int i){
        return (i == 0);
    }
    
    private static boolean isPositive(int i){
        return (i > 0);
    }
    
    
    private static boolean isNonPositive(int i){
        return (i <= 0);
    }
    
    
    private static boolean isNegative(int i){
        return (i < 0);
    }
    
    
    private static boolean isNonNegative(int i){
        return (i >= 0);
    }
    
    /**
     * Returns -1, 0 or 1, like Long.compare. format_time passes the result to the sign wrappers
     * above, so isNegative(compareLong(a, b)) means a < b.
     */
    private static int compareLong(long l1, long l2){
        return ((l1 < l2) ? -1 : ((l1 == l2) ? 0 : 1));
    }
    
    // Fills the sine table and creates the random generator.
    public static void cinitclone() {
        // Must come first: every index and value written below is read from constants39, and a
        // repeat call after clears rebuilds it.
        initConstants();
            // 91 entries cover degrees 0 through 90 inclusive.
            short[] tmp =  new short[constants39[0]];
            
            // Degree 0 gets 0, so shortValues[90] becomes 0 in initTables and intValues[90] takes
            // its special value.
            tmp[constants39[1]] = (short) constants39[1];
            // Each statement writes one degree, index from one constants39 entry and value from
            // another. Slot 1 gets constants39[10], which is 18. Any slot not named keeps Java's
            // default 0.
            tmp[constants39[8]] = (short) constants39[10];
            tmp[constants39[9]] = (short) constants39[11];
            tmp[constants39[12]] = (short) constants39[13];
            tmp[constants39[14]] = (short) constants39[15];
            tmp[constants39[16]] = (short) constants39[17];
            tmp[constants39[18]] = (short) constants39[19];
            tmp[constants39[20]] = (short) constants39[21];
            tmp[constants39[22]] = (short) constants39[23];
            tmp[constants39[24]] = (short) constants39[25];
            // Slot 10 (constants39[4]) gets constants39[26].
            tmp[constants39[4]] = (short) constants39[26];
            tmp[constants39[27]] = (short) constants39[28];
            tmp[constants39[29]] = (short) constants39[30];
            tmp[constants39[31]] = (short) constants39[32];
            tmp[constants39[33]] = (short) constants39[34];
            tmp[constants39[35]] = (short) constants39[36];
            tmp[constants39[37]] = (short) constants39[38];
            tmp[constants39[39]] = (short) constants39[40];
            tmp[constants39[10]] = (short) constants39[41];
            tmp[constants39[42]] = (short) constants39[43];
            tmp[constants39[44]] = (short) constants39[45];
            tmp[constants39[46]] = (short) constants39[47];
            tmp[constants39[48]] = (short) constants39[49];
            tmp[constants39[50]] = (short) constants39[51];
            tmp[constants39[52]] = (short) constants39[53];
            tmp[constants39[54]] = (short) constants39[55];
            tmp[constants39[56]] = (short) constants39[57];
            tmp[constants39[58]] = (short) constants39[59];
            tmp[constants39[60]] = (short) constants39[61];
            tmp[constants39[62]] = (short) constants39[63];
            tmp[constants39[64]] = (short) constants39[65];
            tmp[constants39[66]] = (short) constants39[67];
            tmp[constants39[68]] = (short) constants39[69];
            tmp[constants39[70]] = (short) constants39[71];
            tmp[constants39[72]] = (short) constants39[73];
            tmp[constants39[74]] = (short) constants39[75];
            tmp[constants39[11]] = (short) constants39[76];
            tmp[constants39[77]] = (short) constants39[78];
            tmp[constants39[79]] = (short) constants39[80];
            tmp[constants39[81]] = (short) constants39[82];
            tmp[constants39[83]] = (short) constants39[84];
            tmp[constants39[85]] = (short) constants39[86];
            tmp[constants39[87]] = (short) constants39[88];
            tmp[constants39[89]] = (short) constants39[90];
            tmp[constants39[91]] = (short) constants39[92];
            tmp[constants39[93]] = (short) constants39[94];
            tmp[constants39[95]] = (short) constants39[96];
            tmp[constants39[97]] = (short) constants39[98];
            tmp[constants39[99]] = (short) constants39[100];
            tmp[constants39[101]] = (short) constants39[102];
            tmp[constants39[103]] = (short) constants39[104];
            tmp[constants39[105]] = (short) constants39[106];
            tmp[constants39[107]] = (short) constants39[108];
            tmp[constants39[109]] = (short) constants39[110];
            tmp[constants39[13]] = (short) constants39[111];
            tmp[constants39[112]] = (short) constants39[113];
            tmp[constants39[114]] = (short) constants39[115];
            tmp[constants39[116]] = (short) constants39[117];
            tmp[constants39[118]] = (short) constants39[119];
            tmp[constants39[120]] = (short) constants39[121];
            tmp[constants39[122]] = (short) constants39[123];
            tmp[constants39[124]] = (short) constants39[125];
            tmp[constants39[126]] = (short) constants39[127];
            tmp[constants39[128]] = (short) constants39[129];
            tmp[constants39[130]] = (short) constants39[131];
            tmp[constants39[132]] = (short) constants39[133];
            tmp[constants39[134]] = (short) constants39[135];
            tmp[constants39[136]] = (short) constants39[137];
            tmp[constants39[138]] = (short) constants39[139];
            tmp[constants39[140]] = (short) constants39[141];
            tmp[constants39[142]] = (short) constants39[143];
            tmp[constants39[15]] = (short) constants39[144];
            tmp[constants39[145]] = (short) constants39[146];
            tmp[constants39[147]] = (short) constants39[148];
            tmp[constants39[149]] = (short) constants39[150];
            tmp[constants39[151]] = (short) constants39[152];
            tmp[constants39[153]] = (short) constants39[154];
            tmp[constants39[155]] = (short) constants39[156];
            tmp[constants39[157]] = (short) constants39[158];
            tmp[constants39[159]] = (short) constants39[160];
            tmp[constants39[161]] = (short) constants39[162];
            tmp[constants39[163]] = (short) constants39[164];
            tmp[constants39[165]] = (short) constants39[166];
            tmp[constants39[167]] = (short) constants39[168];
            tmp[constants39[169]] = (short) constants39[170];
            tmp[constants39[171]] = (short) constants39[172];
            tmp[constants39[173]] = (short) constants39[174];
            tmp[constants39[175]] = (short) constants39[176];
            // Indices constants39[177] and constants39[175] receive the same value,
            // constants39[176].
            tmp[constants39[177]] = (short) constants39[176];
            tmp[constants39[17]] = (short) constants39[178];
            // Degree 90 (constants39[2]) shares its value with index constants39[17]; this is the
            // last slot written.
            tmp[constants39[2]] = (short) constants39[178];
            // The field receives the array only after all writes are done.
            shortTable = tmp;
      // Uses the default constructor's seed, so sequences differ between runs and between
      // cinitclone calls.
      random = new Random();
    }
    
    public static DataInputStream openResource(String name) {
        // Class.getResourceAsStream is used through this class, so a name without a leading
        // "/" is resolved relative to that class's package. Absolute names are used as given. The
        // result is null when the resource does not exist, and callers must check for that.
        InputStream i = AppHelper.class.getResourceAsStream(name);
         if(isNotNull(i)){
                  // Wraps the stream for typed reads such as readInt. Nothing here closes it, so
                  // the caller owns it and must close it.
                  return(new DataInputStream(i));
         }
        return(null);
    }

    // Resets the translation and sets the clip to the whole screen.
    public static void transform(GameGraphics target) {

          // Translating by the negation of the current offsets brings the total translation back
          // to 0,0, however many translate calls came before.
          target.translate(-target.getTranslateX(), -target.getTranslateY());
          // The clip starts at 0,0 (constants39[1]) and spans Screen.width by Screen.height. It is
          // set after the reset, so its origin is the untranslated corner.
          target.setClip(constants39[1], constants39[1], Screen.width, Screen.height);
    
          }

    private static void initConstants() {
        // A new array on every call, so a rebuild after clears never shares entries with a
        // released array.
        constants39 = new int[179];
        
        constants39[0] = 0x6d ^ 0x36;	    //    91
        constants39[1] = (0x50 ^ 0x55 ^ (9 ^ 0x30)) & (97 + 78 - 57 + 67 ^ 121 + 110 - 202 + 104 ^ -" ".length());	//       0;
        constants39[2] = 0x71 ^ 0x39 ^ (0x8a ^ 0x98);	    //    90
        // Clears only the sign bit of all ones, giving Integer.MAX_VALUE; initTables uses it as
        // the tangent where the cosine is zero.
        constants39[3] = ~0 & 0x7fffffff;
        constants39[4] = 0xa3 ^ 0xa9;	    //    10
        constants39[5] = (0xa ^ 0x3f) + (0x9a ^ 0x80) - -(0xf0 ^ 0xb0) + (0x96 ^ 0xb3);	    //   180
        constants39[6] = -(~0x129 & 0xb6b) & (~0x3400 & 0x3f4f);
        constants39[7] = -(~0x4718 & 0x7f9e) & (~0x412 & 0x3dff);
        constants39[8] = " ".length();	    //     1
        constants39[9] = "  ".length();	    //     2
        constants39[10] = 0x9b ^ 0x89;	    //    18
        constants39[11] = 0xe8 ^ 0x85 ^ (0x1c ^ 0x55);
        constants39[12] = "   ".length();	    //     3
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
    
    // Cosine of an angle in degrees, scaled by 1024.
    public static int lookup(int i) {

       // Normalizing first keeps the index inside the four quarter-turn ranges tested below.
       int index =  normalize_angle(i);

          // 0 to 89 degrees read the cosine table directly. shortValues exists only after
          // initTables, so calling this earlier throws NullPointerException.
          if ((index >= constants39[1]) && (index < constants39[2])) {
               return (int)(shortValues[index]);
          }
          // 90 to 179 mirror around 90 with the sign flipped: 120 reads -shortValues[60]. Exactly
          // 90 reads shortValues[90], which is 0.
          if ((index >= constants39[2]) && (index < constants39[5])) {
              return (int)(-shortValues[constants39[5] - index]);
          }
          // 180 up to constants39[6] use the angle minus 180, negated: 200 reads -shortValues[20].
          if ((index >= constants39[5]) && (index < constants39[6])) {
               return (int)(-shortValues[index - constants39[5]]);
          }
          // Remaining angles count back from constants39[7] with a positive sign, mirroring the
          // first quarter.
          return (int)(shortValues[constants39[7] - index]);
    }

    // Sine of an angle in degrees, scaled by 1024.
    public static int lookup_alt(int i) {

        // Uses the same range split as lookup, but on shortTable, which is built at class load and
        // works without initTables.
        int index =  normalize_angle(i);

           if ((index >= constants39[1]) && (index < constants39[2])) {
                return (int)(shortTable[index]);
           }
           if ((index >= constants39[2]) && (index < constants39[5])) {
               // 90 to 179 mirror around 90 with the sign kept: 120 reads shortTable[60].
               return (int)(shortTable[constants39[5] - index]);
           }
           if ((index >= constants39[5]) && (index < constants39[6])) {
                // 180 up to constants39[6] are negative: 200 reads -shortTable[20].
                return (int)(-shortTable[index - constants39[5]]);
           }
           return (int)(-shortTable[constants39[7] - index]);
     }

    public static void initTables() {
        // Reads shortTable, so cinitclone must have run since the last clears. Each call allocates
        // fresh arrays and rebuilds both from the current sine table.
        shortValues = new short[constants39[0]];
        intValues = new int[constants39[0]];

        // Inclusive upper bound, so all 91 slots, 0 through 90, are written.
        for (int i = constants39[1]; i <= constants39[2]; i++) {
          // Cosine from the sine table: cos(i) = sin(90 - i), so shortValues[0] = shortTable[90].
          shortValues[i] = shortTable[constants39[2] - i];
          // A zero cosine would make the division below throw ArithmeticException. It stores
          // Integer.MAX_VALUE instead, which also ends angle's scan. Otherwise sine << 10 divided
          // by cosine keeps the 1024 scale: i = 0 gives 0.
          if (isZero(shortValues[i])) intValues[i] = constants39[3];
          else intValues[i] = (int)(shortTable[i]<<constants39[4]) / shortValues[i];
        }

    }

    public static int distance(int x1, int y1, int x2, int y2) {

      int a;
      int b;
      int tmp;
    
      // Squared Euclidean distance. The sum must fit an int; a sum that wraps to zero or below
      // returns 0 through the next check.
      a = ((x1-x2)*(x1-x2)) + ((y1-y2)*(y1-y2));
      if (isNonPositive(a)) return constants39[1];
    
      // Starting guess (a + 1) / 2, using constants39[8] = 1 and constants39[9] = 2.
      b = (a + constants39[8]) / constants39[9];
      // Each pass computes b/2 + a/(2b), roughly (b + a/b) / 2 in integer parts. It stops once two
      // successive guesses differ by at most 1. For a = 25 (differences 3 and 4): 13, then 6, then
      // 5, and it stops and returns 5.
      do {
        tmp = b;
        b = b / constants39[9] + a / (b<<constants39[8]); // Newton step of the integer square root
          }
          while (!isLessOrEqual(Math.abs(tmp-b), constants39[8]));
      // Because it stops at a difference of 1, the result can be one above or below the exact
      // floor of the square root.
      return(b);
    }

    /**
     * Builds the countdown to time + max_time, both in milliseconds and measured on
     * System.currentTimeMillis. It shows only the two largest units, with the second padded to two
     * digits.
     */
    public static String format_time(long time, int max_time) {
    
      String time_string="";
      long total_seconds_left, seconds_left, minutes_left, hours_left, days_left;
      // Remaining time in whole seconds; long division truncates toward zero, so 1999 ms left
      // counts as 1 second.
      total_seconds_left = (time + max_time - System.currentTimeMillis())/1000L;
      // No time left, or the deadline already passed, gives an empty string.
      if (isNonPositive(compareLong(total_seconds_left, 0L))) return(time_string);
      days_left = 0L;
      hours_left = 0L;
      // Default for the minutes range; the branches below replace the values each display range
      // needs.
      minutes_left = total_seconds_left / 60L;
      seconds_left = total_seconds_left;
          // A day or more: days and whole hours only. Minutes and seconds are not shown.
          if (isNonNegative(compareLong(total_seconds_left, 86400L))) {
            days_left = total_seconds_left / 86400L;
            hours_left = (total_seconds_left % 86400L) / 3600L;
      }
      else if (isNonNegative(compareLong(total_seconds_left, 3600L))) {
            hours_left = total_seconds_left / 3600L;
            minutes_left = (total_seconds_left % 3600L) / 60L;
      }
      else if (isNonNegative(compareLong(total_seconds_left, 60L))) {
            seconds_left = (total_seconds_left % 60L);
      }
      else seconds_left = total_seconds_left;
      // Days case. Zero hours prints like "3d"; one-digit hours pad, so 90061 s prints "1d01h";
      // otherwise "12d15h". Both day-count branches produce the same format.
      if (isPositive(compareLong(days_left, 0L))) {
        if (isNonNegative(compareLong(days_left, 10L))) {
            if (isNegative(compareLong(hours_left, 1L)))
              time_string = "" + days_left + "d";
            else if (isNegative(compareLong(hours_left, 10L)))
              time_string = "" + days_left + "d0" + hours_left + "h";
            else 
              time_string = "" + days_left + "d" + hours_left + "h";
        }
        else {
            if (isNonNegative(compareLong(days_left, 10L))) return(time_string);
            if (isNegative(compareLong(hours_left, 1L)))
              time_string = "" + days_left + "d";
            else if (isNegative(compareLong(hours_left, 10L)))
              time_string = "" + days_left + "d0" + hours_left + "h";
            else 
              time_string = "" + days_left + "d" + hours_left + "h";
        }
      }
      else if (isPositive(compareLong(hours_left, 0L))) {
        // Hours case, same pattern: "2h", "1h02m" for 3725 s, or "11h45m".
        if (isNonNegative(compareLong(hours_left, 10L))) {
            if (isNegative(compareLong(minutes_left, 1L)))
              time_string = "" + hours_left + "h";
            else if (isNegative(compareLong(minutes_left, 10L)))
              time_string = "" + hours_left + "h0" + minutes_left + "m";
            else 
              time_string = "" + hours_left + "h" + minutes_left + "m";
        }
        else {
            if (isNonNegative(compareLong(hours_left, 10L))) return(time_string);
            if (isNegative(compareLong(minutes_left, 1L)))
              time_string = "" + hours_left + "h";
            else if (isNegative(compareLong(minutes_left, 10L)))
              time_string = "" + hours_left + "h0" + minutes_left + "m";
            else 
              time_string = "" + hours_left + "h" + minutes_left + "m";
        }
      }
      else if (isPositive(compareLong(minutes_left, 0L))) {
        // Minutes case. Seconds are always printed and padded below 10: 307 s gives "5m07s", and
        // 722 s gives "12m02s".
        if (isNonNegative(compareLong(minutes_left, 10L))) {
              if (isNonNegative(compareLong(seconds_left, 10L)))
                time_string = "" + minutes_left + "m" + seconds_left + "s";
              else {
                if (isNonNegative(compareLong(seconds_left, 10L))) return(time_string);
                time_string = "" + minutes_left + "m0" + seconds_left + "s";
              }
        }
        else
        {
          if (isNonNegative(compareLong(minutes_left, 10L))) return(time_string);
          if (isNonNegative(compareLong(seconds_left, 10L)))
            time_string = "" + minutes_left + "m" + seconds_left + "s";
          else {
            if (isNonNegative(compareLong(seconds_left, 10L))) return(time_string);
            time_string = "" + minutes_left + "m0" + seconds_left + "s";
          }
        }
      }
      else 
      {
            // Under a minute: one-digit seconds get a leading zero, so 7 s prints "07s" and 42 s
            // prints "42s".
            if (isNegative(compareLong(seconds_left, 10L)))
          time_string = "" + "0" + seconds_left + "s";
            else
          time_string = "" + seconds_left + "s";
      }
      return(time_string);
    }
    
    public static String[] splitAll(String string, String regex, int max_index) {
    
      String[] strings;
      int index;
    
      // The separator is found with String.indexOf, so it matches literally and no regex syntax
      // applies. It must be non-empty: an empty separator matches at 0 and the recursion never
      // shortens the string.
      index = string.indexOf(regex);
      if (isNonNegative(index)) {    
        // Recurses on the text after the first separator, one level per piece, with max_index + 1
        // as that piece's slot.
        strings = splitAll(string.substring(index+regex.length()), regex, max_index+constants39[8]);
      }
      else { // Last string.
        // Only the deepest call allocates, sized to the total piece count. Callers normally pass
        // 0; a larger starting max_index leaves the slots below it null.
        strings = new String[max_index+constants39[8]];
        index = string.length();
      }
      // Fills this level's slot after the deeper call returns. For "a,b,c" with "," and 0, the
      // deepest call makes a 3-slot array with "c", then "b" and "a" are stored. A trailing
      // separator yields a final empty string.
      strings[max_index] = string.substring(constants39[1], index);
      return(strings);
    }

    public static int integerSqrt(int n) {

        int b, c;
    
        // Zero or negative input returns 0 (constants39[1]).
        if (isNonPositive(n)) return constants39[1];
        b = (n + constants39[8]) / constants39[9];
        while (true) {
          // Same Newton step as in distance: b/2 + n/(2b), with constants39[9] = 2 and a shift by
          // constants39[8] = 1.
          c = b / constants39[9] + n / (b<<constants39[8]); // Newton step of the integer square root
          // Stops once successive guesses differ by at most 1. A zero guess falls back to the
          // previous one: n = 1 starts at b = 1, c = 0, so it returns 1. n = 25 steps 13, 6, 5 and
          // returns 5.
          if (isLessOrEqual(Math.abs(b-c), constants39[8])) return(isPositive(c) ? c : b);
          b = c;
        }
      }
}
