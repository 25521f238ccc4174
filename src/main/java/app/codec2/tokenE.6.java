/*
 * Tracks a timed window set by startTime and timeout, during which isReady reports true and decode
 * draws a shrinking overlay over the sprite. Constants come from a static table that the static
 * initializer fills before any instance exists, which matters because the ready field's
 * initializer reads it. The pick methods return an Overrides value when the matching flag is set,
 * else the instance field.
 */
package app.codec2;

public class tokenE {
   private static int[] table;
   public Handle handle;
   public int size;
   public short tag;
   public int flags;
   public int count;
   public int offset;
   public int length;
   public int capacity;
   /**
    * Starts false, since table[0] is 0.
    */
   public boolean ready = (0 != table[0]);
   public Entry[] entries;
   public int timeout;
   public long startTime;
   
   static {
      Static.regClass(97);
      cinitclone();
   }
   
   public boolean isReady() {
      int n;
      // Inside the window this picks table[7], which is 1, so the low bit yields true; afterwards
      // table[0] gives false.
      if (compareLong(System.currentTimeMillis()-startTime, timeout) < 0) {
         n = table[7];
      } else {
         n = table[0];
      }
      
      return ((n & 0x1) != 0);
   }
   
   public int pickA() {
      if (isNonZero(Overrides.pickFlag ? 1 : 0)) {
         return Overrides.first;
      } else {
         return size;
      }
   }
   
   public int pickB() {
      if (isNonZero(Overrides.pickFlag2 ? 1 : 0)) {
         return Overrides.third;
      }
      return flags;
   }
   
   public int pickC() {
      if (isNonZero(Overrides.pickFlag3 ? 1 : 0)) {
         return Overrides.fourth;
      } else {
         return capacity;
      }
   }
   
   // Draws the sprite, then an overlay that shrinks until the timeout has passed
   public void decode(int a, int b, Sink sink) {
      Painter.draw(sink, this.handle.sprite, a, b, table[0], DrawState.mode);

      long cur = System.currentTimeMillis();
      long elapsed = cur - this.startTime;

      if (isNegative(compare2(elapsed, this.timeout))) {
         sink.write(table[1]);
   
         if (isNonZero(this.ready ? 1 : 0)) {
            // With period 6 and threshold 2, tick remainders 3, 4 and 5 add the blink value, so it
            // shows on half the ticks.
            int f = (Clock.ticks % table[2]);
            if (greater(f, table[3])) {
               sink.write(table[4]);
            }
         }
   
         // The long product avoids int overflow; div grows from 0 to 18, so 500 ms elapsed of a
         // 1000 ms timeout gives 9 and remaining 9.
         int div = (int) ((elapsed * 18) / this.timeout);
         int remaining = table[6] - div;

         // Offsets both coordinates by half the size, then moves the second down by div as the
         // last argument shrinks by the same amount.
         sink.flush(a - table[5], b - table[5] + div, table[6], remaining);
      } else {
         this.ready = (0 != table[0]);
      }
   }
   
   public static void cinitclone() {
      fillTable();
   }
   
   private static void fillTable() {
      table = new int[]{
            // 0 - zero
            0,
            // 1 - overlay value
            0x333333,
            // 2 - blink period
            6,
            // 3 - blink threshold
            2,
            // 4 - blink overlay value
            0x444444,
            // 5 - half of the size
            9,
            // 6 - size
            18,
            // 7 - one
            1
      };
   }
   
   private static boolean isNegative(int x) {
      return (x < 0);
   }
   
   private static int compareLong(long l1, long l2) {
      return (l1 < l2 ? -1 : (l1 == l2 ? 0 : 1));
   }
   
   private static boolean isNonZero(int x) {
      return (x != 0);
   }

   private static int compare2(long a, long b) {
      return (a < b ? -1 : (a == b ? 0 : 1));
   }

   private static boolean greater(int a, int b) {
      return (a > b);
   }

   public static void clears() {
      // Afterwards decode, isReady and new instances throw NullPointerException until fillTable
      // runs again.
      table = null;
   }
}
