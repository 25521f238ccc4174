/*
 * Builds static lookup data when the class loads: a 17-row matrix of four-int rows, a 17-entry int
 * table and several int fields, all read by index from a private constants array. The static block
 * calls Static.regClass(169) and then cinitclone. cinitclone fills constants first, because every
 * later step reads from it. clears zeroes the int fields and nulls the arrays; calling cinitclone
 * again rebuilds everything because it refills constants first.
 */
package app.codec6;

public class Codec {

  /**
   * cinitclone sets entryCount and the valueN fields from constants indices 0 to 7. Each valueN
   * gets the number in its name; for example, value36 gets 36 from constants[4].
   */
  public static int value3;
  public static int value36;
  public static int value40;
  public static int value6;
  /**
   * Set to 17, the same value used as the row count of matrix and the length of table, so indices
   * 0 to 16 are valid in both.
   */
  public static int entryCount;
  public static int value20;
  /**
   * Supplies every number cinitclone uses, both as an array position and as a stored value; it is
   * null after clears until cinitclone runs again.
   */
  private static int[] constants;
  /**
   * Row 5, for example, is {4,-1,-1,4}. Rows 0 and 2 are only allocated, so they stay {0,0,0,0}.
   */
  public static int[][] matrix;
  public static int value33;
  public static int value24;
  /**
   * Holds 17 ints indexed like the matrix rows; entries 5, 10 and 13 are 0.
   */
  public static int[] table;

  static {
    // Runs before cinitclone, so until cinitclone returns the arrays are still null and the int
    // fields are still 0.
    Static.regClass(169);
    Codec.cinitclone();
  }

  /**
   * Indices 6 to 23 hold the numbers 0 to 16 plus -1 at index 13, which cinitclone uses as
   * positions and entries. Indices 24 to 35 hold larger values that are copied only into table.
   */
  private static void initConstants() {
    Codec.constants = new int[36];
    Codec.constants[0] = 17;
    Codec.constants[1] = 20;
    Codec.constants[2] = 24;
    Codec.constants[3] = 33;
    Codec.constants[4] = 36;
    Codec.constants[5] = 40;
    Codec.constants[6] = 3;
    Codec.constants[7] = 6;
    Codec.constants[8] = 0;
    Codec.constants[9] = 4;
    Codec.constants[10] = 1;
    Codec.constants[11] = 2;
    Codec.constants[12] = 5;
    Codec.constants[13] = -1;
    Codec.constants[14] = 7;
    Codec.constants[15] = 8;
    Codec.constants[16] = 9;
    Codec.constants[17] = 10;
    Codec.constants[18] = 11;
    Codec.constants[19] = 12;
    Codec.constants[20] = 13;
    Codec.constants[21] = 14;
    Codec.constants[22] = 15;
    Codec.constants[23] = 16;
    Codec.constants[24] = 0x55aaee;
    Codec.constants[25] = 0x4880f8;
    Codec.constants[26] = 0x101010;
    Codec.constants[27] = 0x1fc3f5;
    Codec.constants[28] = 0xa0d8f8;
    Codec.constants[29] = 0x268dc6;
    Codec.constants[30] = 0x171808;
    Codec.constants[31] = 0xffbfbc;
    Codec.constants[32] = 0x139caa;
    Codec.constants[33] = 0x4a7eb5;
    Codec.constants[34] = 0x2e100a;
    Codec.constants[35] = 0x426a84;
  }

  /**
   * A change to constants moves both where entries go and what they are. For example, row5 is
   * stored at rows[constants[12]], which is rows[5], with entries constants[9]=4 and
   * constants[13]=-1. Each call builds new arrays, so references taken earlier keep the old
   * contents.
   */
  public static void cinitclone() {
    Codec.initConstants();
    Codec.entryCount = Codec.constants[0];
    Codec.value20 = Codec.constants[1];
    Codec.value24 = Codec.constants[2];
    Codec.value33 = Codec.constants[3];
    Codec.value36 = Codec.constants[4];
    Codec.value40 = Codec.constants[5];
    Codec.value3 = Codec.constants[6];
    Codec.value6 = Codec.constants[7];

    // Each row holds four entries; -1 marks an unused slot.
    int[][] rows = new int[Codec.constants[0]][];
    // Only rows 5, 6, 8 and 10 to 16 end up containing -1.
    rows[Codec.constants[8]] = new int[Codec.constants[9]];
    // Slot positions come from constants[8], [10], [11] and [6], which are 0, 1, 2 and 3. Each
    // rowN lands at index N; for example, row9 goes to rows[9] as {8,8,8,7}.
    int[] row1 = new int[Codec.constants[9]];
    row1[Codec.constants[8]] = Codec.constants[10];
    row1[Codec.constants[10]] = Codec.constants[10];
    row1[Codec.constants[11]] = Codec.constants[10];
    row1[Codec.constants[6]] = Codec.constants[10];
    rows[Codec.constants[10]] = row1;
    rows[Codec.constants[11]] = new int[Codec.constants[9]];
    int[] row3 = new int[Codec.constants[9]];
    row3[Codec.constants[8]] = Codec.constants[11];
    row3[Codec.constants[10]] = Codec.constants[11];
    row3[Codec.constants[11]] = Codec.constants[11];
    row3[Codec.constants[6]] = Codec.constants[11];
    rows[Codec.constants[6]] = row3;
    int[] row4 = new int[Codec.constants[9]];
    row4[Codec.constants[8]] = Codec.constants[6];
    row4[Codec.constants[10]] = Codec.constants[6];
    row4[Codec.constants[11]] = Codec.constants[6];
    row4[Codec.constants[6]] = Codec.constants[6];
    rows[Codec.constants[9]] = row4;
    int[] row5 = new int[Codec.constants[9]];
    row5[Codec.constants[8]] = Codec.constants[9];
    row5[Codec.constants[10]] = Codec.constants[13];
    row5[Codec.constants[11]] = Codec.constants[13];
    row5[Codec.constants[6]] = Codec.constants[9];
    rows[Codec.constants[12]] = row5;
    int[] row6 = new int[Codec.constants[9]];
    row6[Codec.constants[8]] = Codec.constants[12];
    row6[Codec.constants[10]] = Codec.constants[12];
    row6[Codec.constants[11]] = Codec.constants[12];
    row6[Codec.constants[6]] = Codec.constants[13];
    rows[Codec.constants[7]] = row6;
    int[] row7 = new int[Codec.constants[9]];
    row7[Codec.constants[8]] = Codec.constants[7];
    row7[Codec.constants[10]] = Codec.constants[7];
    row7[Codec.constants[11]] = Codec.constants[7];
    row7[Codec.constants[6]] = Codec.constants[12];
    rows[Codec.constants[14]] = row7;
    int[] row8 = new int[Codec.constants[9]];
    row8[Codec.constants[8]] = Codec.constants[14];
    row8[Codec.constants[10]] = Codec.constants[14];
    row8[Codec.constants[11]] = Codec.constants[13];
    row8[Codec.constants[6]] = Codec.constants[13];
    rows[Codec.constants[15]] = row8;
    int[] row9 = new int[Codec.constants[9]];
    row9[Codec.constants[8]] = Codec.constants[15];
    row9[Codec.constants[10]] = Codec.constants[15];
    row9[Codec.constants[11]] = Codec.constants[15];
    row9[Codec.constants[6]] = Codec.constants[14];
    rows[Codec.constants[16]] = row9;
    int[] row10 = new int[Codec.constants[9]];
    row10[Codec.constants[8]] = Codec.constants[16];
    row10[Codec.constants[10]] = Codec.constants[13];
    row10[Codec.constants[11]] = Codec.constants[13];
    row10[Codec.constants[6]] = Codec.constants[15];
    rows[Codec.constants[17]] = row10;
    int[] row11 = new int[Codec.constants[9]];
    row11[Codec.constants[8]] = Codec.constants[17];
    row11[Codec.constants[10]] = Codec.constants[13];
    row11[Codec.constants[11]] = Codec.constants[13];
    row11[Codec.constants[6]] = Codec.constants[16];
    rows[Codec.constants[18]] = row11;
    int[] row12 = new int[Codec.constants[9]];
    row12[Codec.constants[8]] = Codec.constants[18];
    row12[Codec.constants[10]] = Codec.constants[13];
    row12[Codec.constants[11]] = Codec.constants[13];
    row12[Codec.constants[6]] = Codec.constants[13];
    // rows[12] becomes {11,-1,-1,-1}, the only row with a single non-negative entry.
    rows[Codec.constants[19]] = row12;
    int[] row13 = new int[Codec.constants[9]];
    row13[Codec.constants[8]] = Codec.constants[20];
    row13[Codec.constants[10]] = Codec.constants[20];
    row13[Codec.constants[11]] = Codec.constants[13];
    row13[Codec.constants[6]] = Codec.constants[13];
    rows[Codec.constants[20]] = row13;
    int[] row14 = new int[Codec.constants[9]];
    row14[Codec.constants[8]] = Codec.constants[21];
    row14[Codec.constants[10]] = Codec.constants[21];
    row14[Codec.constants[11]] = Codec.constants[21];
    row14[Codec.constants[6]] = Codec.constants[13];
    rows[Codec.constants[21]] = row14;
    int[] row15 = new int[Codec.constants[9]];
    row15[Codec.constants[8]] = Codec.constants[22];
    row15[Codec.constants[10]] = Codec.constants[22];
    row15[Codec.constants[11]] = Codec.constants[13];
    row15[Codec.constants[6]] = Codec.constants[13];
    rows[Codec.constants[22]] = row15;
    int[] row16 = new int[Codec.constants[9]];
    row16[Codec.constants[8]] = Codec.constants[23];
    row16[Codec.constants[10]] = Codec.constants[23];
    row16[Codec.constants[11]] = Codec.constants[23];
    row16[Codec.constants[6]] = Codec.constants[13];
    rows[Codec.constants[23]] = row16;
    // Assigned only after all 17 rows are filled in.
    Codec.matrix = rows;

    // Has one slot per matrix row, since its length is constants[0]=17.
    int[] values = new int[Codec.constants[0]];
    values[Codec.constants[8]] = Codec.constants[24];
    values[Codec.constants[10]] = Codec.constants[25];
    values[Codec.constants[11]] = Codec.constants[26];
    values[Codec.constants[6]] = Codec.constants[27];
    // Slots 3 and 4 share constants[27], and slots 11 and 12 share constants[32], so 12 nonzero
    // constants fill 14 slots.
    values[Codec.constants[9]] = Codec.constants[27];
    // Slots 5, 10 and 13 get constants[8], which is 0, instead of one of the upper constants.
    values[Codec.constants[12]] = Codec.constants[8];
    values[Codec.constants[7]] = Codec.constants[28];
    values[Codec.constants[14]] = Codec.constants[29];
    values[Codec.constants[15]] = Codec.constants[30];
    values[Codec.constants[16]] = Codec.constants[31];
    values[Codec.constants[17]] = Codec.constants[8];
    values[Codec.constants[18]] = Codec.constants[32];
    values[Codec.constants[19]] = Codec.constants[32];
    values[Codec.constants[20]] = Codec.constants[8];
    values[Codec.constants[21]] = Codec.constants[33];
    values[Codec.constants[22]] = Codec.constants[34];
    values[Codec.constants[23]] = Codec.constants[35];
    Codec.table = values;
  }

  /**
   * Sets every static field to 0 or null. After this, code that indexes matrix or table throws
   * NullPointerException until cinitclone runs again.
   */
  public static void clears() {
    Codec.value3 = 0x0;
    Codec.value36 = 0x0;
    Codec.value40 = 0x0;
    Codec.value6 = 0x0;
    Codec.entryCount = 0x0;
    Codec.value20 = 0x0;
    // Written without the Codec prefix, but it is the same private static field that initConstants
    // fills.
    constants = null;
    Codec.matrix = null;
    Codec.value33 = 0x0;
    Codec.value24 = 0x0;
    Codec.table = null;
  }
}
