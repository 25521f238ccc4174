/*
 * Record holding a codec buffer, an entry array, payload and block byte arrays, and a trailing
 * byte region with its count. A private two-entry table, filled during static setup, sets the
 * block array length and the initial flag at construction. Every constructor call reads that
 * table, so instances can only be made while it is populated.
 */
package app.codec4;

public class TokenTables {
   public CodecBuffer buffer;
   public CodecEntry[] entries;
   public byte[] payload;
   public int count;
   public byte[][] blocks;
   public byte[] tail;
   public int tailCount;
   public boolean flag;
   private static int[] isLessOrEqual4;

   static {
      Static.regClass(12);
      cinitclone();
   }

   /**
    * Fails with a NullPointerException if clears() ran and cinitclone() has not rebuilt the table.
    */
   public TokenTables() {
      this.buffer = new CodecBuffer();
      // a second instance is created and discarded
      new CodecBuffer();
      this.blocks = new byte[isLessOrEqual4[0]][];
      // Any nonzero value in the second table slot makes the flag start true.
      this.flag = isLessOrEqual4[1] != 0;
   }

   private static void initIsLessOrEqual4() {
      isLessOrEqual4 = new int[2];
      isLessOrEqual4[0] = 178 ^ 182;
      isLessOrEqual4[1] = (153 ^ 132) & ~(98 ^ 125);
   }

   /**
    * Rebuilds the table, and may be called again after clears().
    */
   public static void cinitclone() {
      initIsLessOrEqual4();
   }

   public static void clears() {
      isLessOrEqual4 = null;
   }
}
