/*
 * Holds a chunk's count, type, status, index and code as public fields; the constructor narrows
 * its int arguments to short and takes status from a static table that the static initializer
 * fills.
 */
package codec;

public class ChunkHeader {
   public short count;
   public byte type;
   public byte status;
   public short index;
   public short code;
   private static int[] codes;

   static {
      Static.regClass(47);
      initStatics();
   }

   private static void initCodes() {
      codes = new int[1];
      // -92 is the bitwise complement of 91, so the AND yields 0.
      codes[0] = 91 & -92;
   }

   public static void initStatics() {
      initCodes();
   }

   public ChunkHeader(int code, int count, int index) {
      this.status = (byte)codes[0];
      this.index = (short)index;
      this.code = (short)code;
      this.count = (short)count;
   }

   /**
    * After this, constructing a header fails on codes[0] until initStatics runs again.
    */
   public static void clears() {
      codes = null;
   }
}
