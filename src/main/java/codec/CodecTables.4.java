/*
 * Builds two parallel integer tables and a set of integer constants when the class loads, and lets
 * callers drop them again. The static initializer calls cinitclone, which first fills rawValues
 * and then reads from it. rawValues entries serve as array sizes, as slot and row indices, and as
 * stored values. lookupTable and maskTable are both keyed by the same seventeen rawValues entries,
 * so a row index in one lines up with an entry in the other. clears resets every field to zero or
 * null, and calling cinitclone again rebuilds everything from scratch.
 */
package codec;

public class CodecTables {
  /**
   * These eight public ints are copied from rawValues[0] through rawValues[7] in cinitclone.
   * value17 equals the outer length of both tables. value3 and value6 match values that cinitclone
   * also uses as a slot index and a row key.
   */
  public static int value17;
  public static int value20;
  /**
   * Source of every constant below; it is filled in full by initRawValues before cinitclone reads
   * any of it.
   */
  private static int[] rawValues;
  public static int value24;
  /**
   * Each row has rawValues[9] slots, and only the slots at rawValues[8], [10], [11] and [6] are
   * ever written. Each written slot holds either one of the row keys or rawValues[13].
   */
  public static int[][] lookupTable;
  public static int value33;
  public static int value36;
  public static int value40;
  public static int value3;
  public static int value6;
  /**
   * Same outer length as lookupTable; it is written at the same seventeen key indices.
   */
  public static int[] maskTable;

  static {
    // Runs before cinitclone, so it happens before any table exists.
    Static.regClass(169);
    cinitclone();
  }

  private static void initRawValues() {
    // The size is fixed; cinitclone reads indices 0 through 35, so every slot must be set here.
    rawValues = new int[36];
    rawValues[0] = (0x8E ^ 0x9F);
    rawValues[1] = (38 + 25 - -16 + 86 ^ 119 + 38 - 2 + 22);
    rawValues[2] = (0x61 ^ 0x67 ^ (0xE ^ 0x10));
    rawValues[3] = (0x11 ^ 0x30);
    rawValues[4] = (0xE6 ^ 0xC2);
    rawValues[5] = (0xB4 ^ 0x9C);
    rawValues[6] = "   ".length();
    rawValues[7] = (0x7F ^ 0x79);
    rawValues[8] = ((0x51 ^ 0x70) & (~(0xA1 ^ 0x80)));
    rawValues[9] = (0x59 ^ 0x5D);
    rawValues[10] = " ".length();
    rawValues[11] = "  ".length();
    rawValues[12] = (0x7C ^ 0x79);
    // This is the only entry built as a negated string length, so it is negative. It is never used
    // as an index, only as a value stored in lookupTable rows.
    rawValues[13] = -" ".length();
    rawValues[14] = (0x8E ^ 0x89);
    rawValues[15] = (0x7E ^ 0x15 ^ (0x2B ^ 0x48));
    rawValues[16] = (0xA0 ^ 0xA9);
    rawValues[17] = (30 + 20 - 32 + 111 ^ 64 + 84 - 146 + 137);
    rawValues[18] = (0x3B ^ 0x30);
    rawValues[19] = ((0x68 ^ 0x24) & (~(0x1E ^ 0x52)) ^ (0x42 ^ 0x4E));
    rawValues[20] = (0xBB ^ 0xB6);
    rawValues[21] = (0x7A ^ 0x19 ^ (0xCA ^ 0xA7));
    rawValues[22] = (0x5B ^ 0x54);
    rawValues[23] = (138 + 117 - 137 + 39 ^ 88 + 23 - 101 + 131);
    // Entries 24 through 35 are built from wider bit masks and are used only as maskTable values.
    rawValues[24] = (-(~0x68CA & 0x6CCB) & (~1 & 0x55AEEF));
    rawValues[25] = ~0x7C05 & 0x48FCFD;
    rawValues[26] = (-(~0x2591 & 0x6DFF) & (~0x2782 & 0x107FFF));
    rawValues[27] = (-(~0x4110 & 0x5511) & (~0x2808 & 0x1FFFFD));
    rawValues[28] = ~0x302 & 0xA0DBFA;
    rawValues[29] = ~0x5029 & 0x26DDEF;
    rawValues[30] = ~0x4353 & 0x175B5B;
    rawValues[31] = (-"   ".length() & (~0x4001 & 0xFFFFBF));
    rawValues[32] = (-(~0x3469 & 0x376F) & (~0 & 0x139FAF));
    rawValues[33] = (-(~0x7A26 & 0x7B6F) & (~2 & 0x4A7FFF));
    rawValues[34] = ~0x6CD5 & 0x2E7CDF;
    rawValues[35] = (-(~0xC5 & 0x4CF) & (~0x1060 & 0x427EED));
  }

  public static void cinitclone() {
    // Must come first, because every following line reads rawValues; leaving it out would cause a
    // NullPointerException.
    initRawValues();
    CodecTables.value17 = CodecTables.rawValues[0];
    CodecTables.value20 = CodecTables.rawValues[1];
    CodecTables.value24 = CodecTables.rawValues[2];
    CodecTables.value33 = CodecTables.rawValues[3];
    CodecTables.value36 = CodecTables.rawValues[4];
    CodecTables.value40 = CodecTables.rawValues[5];
    CodecTables.value3 = CodecTables.rawValues[6];
    CodecTables.value6 = CodecTables.rawValues[7];
    // This local shadows the static field. The field is only pointed at the table once all rows
    // are built.
    int[][] lookupTable = new int[CodecTables.rawValues[0]][];
    // This row is allocated but never written, so it stays all zeros.
    lookupTable[CodecTables.rawValues[8]] = new int[CodecTables.rawValues[9]];
    int j = CodecTables.rawValues[10];
    int[] array2 = new int[CodecTables.rawValues[9]];
    array2[CodecTables.rawValues[8]] = CodecTables.rawValues[10];
    array2[CodecTables.rawValues[10]] = CodecTables.rawValues[10];
    array2[CodecTables.rawValues[11]] = CodecTables.rawValues[10];
    array2[CodecTables.rawValues[6]] = CodecTables.rawValues[10];
    lookupTable[j] = array2;
    int k = CodecTables.rawValues[11];
    // Like the row at rawValues[8], this row keeps its default zeros.
    lookupTable[k] = new int[CodecTables.rawValues[9]];
    int l = CodecTables.rawValues[6];
    int[] array3 = new int[CodecTables.rawValues[9]];
    array3[CodecTables.rawValues[8]] = CodecTables.rawValues[11];
    array3[CodecTables.rawValues[10]] = CodecTables.rawValues[11];
    array3[CodecTables.rawValues[11]] = CodecTables.rawValues[11];
    array3[CodecTables.rawValues[6]] = CodecTables.rawValues[11];
    lookupTable[l] = array3;
    int i2 = CodecTables.rawValues[9];
    int[] array4 = new int[CodecTables.rawValues[9]];
    array4[CodecTables.rawValues[8]] = CodecTables.rawValues[6];
    array4[CodecTables.rawValues[10]] = CodecTables.rawValues[6];
    array4[CodecTables.rawValues[11]] = CodecTables.rawValues[6];
    array4[CodecTables.rawValues[6]] = CodecTables.rawValues[6];
    lookupTable[i2] = array4;
    // From here on, each row is keyed by a rawValues entry, and its four slots mix earlier keys,
    // its own key and rawValues[13]. For example, the row at key rawValues[12] holds rawValues[9]
    // at the outer slots and rawValues[13] at the inner two.
    int j2 = CodecTables.rawValues[12];
    int[] array5 = new int[CodecTables.rawValues[9]];
    array5[CodecTables.rawValues[8]] = CodecTables.rawValues[9];
    array5[CodecTables.rawValues[10]] = CodecTables.rawValues[13];
    array5[CodecTables.rawValues[11]] = CodecTables.rawValues[13];
    array5[CodecTables.rawValues[6]] = CodecTables.rawValues[9];
    lookupTable[j2] = array5;
    int k2 = CodecTables.rawValues[7];
    int[] array6 = new int[CodecTables.rawValues[9]];
    array6[CodecTables.rawValues[8]] = CodecTables.rawValues[12];
    array6[CodecTables.rawValues[10]] = CodecTables.rawValues[12];
    array6[CodecTables.rawValues[11]] = CodecTables.rawValues[12];
    array6[CodecTables.rawValues[6]] = CodecTables.rawValues[13];
    lookupTable[k2] = array6;
    int l2 = CodecTables.rawValues[14];
    int[] array7 = new int[CodecTables.rawValues[9]];
    array7[CodecTables.rawValues[8]] = CodecTables.rawValues[7];
    array7[CodecTables.rawValues[10]] = CodecTables.rawValues[7];
    array7[CodecTables.rawValues[11]] = CodecTables.rawValues[7];
    array7[CodecTables.rawValues[6]] = CodecTables.rawValues[12];
    lookupTable[l2] = array7;
    int i3 = CodecTables.rawValues[15];
    int[] array8 = new int[CodecTables.rawValues[9]];
    array8[CodecTables.rawValues[8]] = CodecTables.rawValues[14];
    array8[CodecTables.rawValues[10]] = CodecTables.rawValues[14];
    array8[CodecTables.rawValues[11]] = CodecTables.rawValues[13];
    array8[CodecTables.rawValues[6]] = CodecTables.rawValues[13];
    lookupTable[i3] = array8;
    int j3 = CodecTables.rawValues[16];
    int[] array9 = new int[CodecTables.rawValues[9]];
    array9[CodecTables.rawValues[8]] = CodecTables.rawValues[15];
    array9[CodecTables.rawValues[10]] = CodecTables.rawValues[15];
    array9[CodecTables.rawValues[11]] = CodecTables.rawValues[15];
    array9[CodecTables.rawValues[6]] = CodecTables.rawValues[14];
    lookupTable[j3] = array9;
    int k3 = CodecTables.rawValues[17];
    int[] array10 = new int[CodecTables.rawValues[9]];
    array10[CodecTables.rawValues[8]] = CodecTables.rawValues[16];
    array10[CodecTables.rawValues[10]] = CodecTables.rawValues[13];
    array10[CodecTables.rawValues[11]] = CodecTables.rawValues[13];
    array10[CodecTables.rawValues[6]] = CodecTables.rawValues[15];
    lookupTable[k3] = array10;
    int l3 = CodecTables.rawValues[18];
    int[] array11 = new int[CodecTables.rawValues[9]];
    array11[CodecTables.rawValues[8]] = CodecTables.rawValues[17];
    array11[CodecTables.rawValues[10]] = CodecTables.rawValues[13];
    array11[CodecTables.rawValues[11]] = CodecTables.rawValues[13];
    array11[CodecTables.rawValues[6]] = CodecTables.rawValues[16];
    lookupTable[l3] = array11;
    int i4 = CodecTables.rawValues[19];
    int[] array12 = new int[CodecTables.rawValues[9]];
    array12[CodecTables.rawValues[8]] = CodecTables.rawValues[18];
    array12[CodecTables.rawValues[10]] = CodecTables.rawValues[13];
    array12[CodecTables.rawValues[11]] = CodecTables.rawValues[13];
    array12[CodecTables.rawValues[6]] = CodecTables.rawValues[13];
    lookupTable[i4] = array12;
    // This row, and the ones at rawValues[21], [22] and [23], point at their own key in their
    // leading slots and hold rawValues[13] in the rest.
    int j4 = CodecTables.rawValues[20];
    int[] array13 = new int[CodecTables.rawValues[9]];
    array13[CodecTables.rawValues[8]] = CodecTables.rawValues[20];
    array13[CodecTables.rawValues[10]] = CodecTables.rawValues[20];
    array13[CodecTables.rawValues[11]] = CodecTables.rawValues[13];
    array13[CodecTables.rawValues[6]] = CodecTables.rawValues[13];
    lookupTable[j4] = array13;
    int k4 = CodecTables.rawValues[21];
    int[] array14 = new int[CodecTables.rawValues[9]];
    array14[CodecTables.rawValues[8]] = CodecTables.rawValues[21];
    array14[CodecTables.rawValues[10]] = CodecTables.rawValues[21];
    array14[CodecTables.rawValues[11]] = CodecTables.rawValues[21];
    array14[CodecTables.rawValues[6]] = CodecTables.rawValues[13];
    lookupTable[k4] = array14;
    int l4 = CodecTables.rawValues[22];
    int[] array15 = new int[CodecTables.rawValues[9]];
    array15[CodecTables.rawValues[8]] = CodecTables.rawValues[22];
    array15[CodecTables.rawValues[10]] = CodecTables.rawValues[22];
    array15[CodecTables.rawValues[11]] = CodecTables.rawValues[13];
    array15[CodecTables.rawValues[6]] = CodecTables.rawValues[13];
    lookupTable[l4] = array15;
    int i5 = CodecTables.rawValues[23];
    int[] array16 = new int[CodecTables.rawValues[9]];
    array16[CodecTables.rawValues[8]] = CodecTables.rawValues[23];
    array16[CodecTables.rawValues[10]] = CodecTables.rawValues[23];
    array16[CodecTables.rawValues[11]] = CodecTables.rawValues[23];
    array16[CodecTables.rawValues[6]] = CodecTables.rawValues[13];
    lookupTable[i5] = array16;
    // Publishing only after all rows are filled means code reading CodecTables.lookupTable in the
    // same thread never sees a half-built table. A repeat call swaps in a new array and leaves
    // older references holding the previous one.
    CodecTables.lookupTable = lookupTable;
    // Unlike lookupTable, this field is assigned before its entries are filled.
    CodecTables.maskTable = new int[CodecTables.rawValues[0]];
    CodecTables.maskTable[CodecTables.rawValues[8]] = CodecTables.rawValues[24];
    CodecTables.maskTable[CodecTables.rawValues[10]] = CodecTables.rawValues[25];
    CodecTables.maskTable[CodecTables.rawValues[11]] = CodecTables.rawValues[26];
    CodecTables.maskTable[CodecTables.rawValues[6]] = CodecTables.rawValues[27];
    // The keys rawValues[6] and rawValues[9] share the same mask value.
    CodecTables.maskTable[CodecTables.rawValues[9]] = CodecTables.rawValues[27];
    // The value rawValues[8], which is also used as a key and slot index, is stored here and again
    // at keys rawValues[17] and [20].
    CodecTables.maskTable[CodecTables.rawValues[12]] = CodecTables.rawValues[8];
    CodecTables.maskTable[CodecTables.rawValues[7]] = CodecTables.rawValues[28];
    CodecTables.maskTable[CodecTables.rawValues[14]] = CodecTables.rawValues[29];
    CodecTables.maskTable[CodecTables.rawValues[15]] = CodecTables.rawValues[30];
    CodecTables.maskTable[CodecTables.rawValues[16]] = CodecTables.rawValues[31];
    CodecTables.maskTable[CodecTables.rawValues[17]] = CodecTables.rawValues[8];
    CodecTables.maskTable[CodecTables.rawValues[18]] = CodecTables.rawValues[32];
    CodecTables.maskTable[CodecTables.rawValues[19]] = CodecTables.rawValues[32];
    CodecTables.maskTable[CodecTables.rawValues[20]] = CodecTables.rawValues[8];
    CodecTables.maskTable[CodecTables.rawValues[21]] = CodecTables.rawValues[33];
    CodecTables.maskTable[CodecTables.rawValues[22]] = CodecTables.rawValues[34];
    CodecTables.maskTable[CodecTables.rawValues[23]] = CodecTables.rawValues[35];
  }

  /**
   * Resets all eight ints to 0 and all three arrays to null. After this, any index into
   * lookupTable or maskTable throws a NullPointerException until cinitclone runs again, which
   * reallocates rawValues itself.
   */
  public static void clears() {
    CodecTables.value3 = 0;
    CodecTables.value36 = 0;
    CodecTables.value40 = 0;
    CodecTables.value6 = 0;
    CodecTables.value17 = 0;
    CodecTables.value20 = 0;
    CodecTables.rawValues = null;
    CodecTables.lookupTable = null;
    CodecTables.value33 = 0;
    CodecTables.value24 = 0;
    CodecTables.maskTable = null;
  }
}
