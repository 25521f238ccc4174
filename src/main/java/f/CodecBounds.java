/*
 * Holds a start and end pair plus a second copy of the end, taking per-instance defaults from a
 * static table that the static initializer fills and clears() drops.
 */
package f;

public class CodecBounds {
   public int first;
   public int second;
   public int third;
   private static int[] values;
   public boolean flag;
   public int base = CodecBounds.values[0];

   static {
      Static.regClass(151);
      cinitclone();
   }

   public CodecBounds(int start, int end) {
      this.first = start;
      this.second = end;
      this.third = end;
      // flag is false while values[1] is 0; construction after clears() needs cinitclone() first,
      // since base and flag both read the table.
      this.flag = values[1] != 0;
   }

   public static void cinitclone() {
      initValues();
   }

   private static void initValues() {
      values = new int[2];
      values[0] = 3;
      values[1] = 0;
   }

   public static void clears() {
      values = null;
   }
}
