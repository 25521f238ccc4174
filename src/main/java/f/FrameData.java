/*
 * Holds one frame entry: a cell taken from the shared static cells table, an anchor, and a width
 * scaled by a static divisor.
 */
package f;

public class FrameData {
   public Cell cell;
   private static int[] divisor;
   public int anchor;
   public int width;
   public short textValue49;
   public static Cell[] cells;

   static {
      Static.regClass(4);
      cinitclone();
   }

   public static void cinitclone() {
      initDivisor();
   }

   public FrameData(byte cellIndex, int anchor, int width, short textValue49) {
      this.cell = cells[cellIndex];
      this.anchor = anchor;
      // Integer division truncates, so a width of 2500 becomes 2.
      this.width = width / divisor[0];
      this.textValue49 = textValue49;
   }

   private static void initDivisor() {
      divisor = new int[1];
      // evaluates to 1000
      divisor[0] = -(~0x213 & 0x6217) & (~0x1410 & 0x77fb);
   }

   public static void clears() {
      divisor = null;
      cells = null;
   }
}
