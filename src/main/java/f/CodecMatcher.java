/*
 * Tests whether the point (offset, end) lies within the global ViewBounds rectangle, whose bottom
 * edge is widened, and whether the shared CodecBase state carries tag 8, using constants from a
 * static table rebuilt by cinitclone().
 */
package f;

public class CodecMatcher {
   public int end;
   public int offset;
   public static CodecBase sharedState;
   public int start = CodecMatcher.values[0];
   public int index;
   public byte tag;
   private static int[] values;

   static {
      Static.regClass(56);
      cinitclone();
   }

   private static void initValues() {
      values = new int[4];
      values[0] = 0;
      values[1] = 30;
      values[2] = 8;
      values[3] = 1;
   }

   // True when the position lies inside the view bounds and no shared state with tag 8 is set.
   public boolean evaluate() {
      // Each failed side returns values[0], which is 0, so false; with x=10 and width=100, an
      // offset of 9 or 111 fails while 10 and 110 pass.
      if (isLess(this.offset, ViewBounds.x)) {
         return values[0] != 0;
      }
      if (isGreater(this.offset, ViewBounds.x + ViewBounds.width)) {
         return values[0] != 0;
      }
      if (isLess(this.end, ViewBounds.y)) {
         return values[0] != 0;
      }
      // The bottom limit adds values[1], so with y=0 and height=200, an end of 230 still passes
      // but 231 fails.
      if (isGreater(this.end, ViewBounds.y + ViewBounds.height + values[1])) {
         return values[0] != 0;
      }
      int result;
      // A null sharedState skips the tag test; a tag equal to values[2] picks 0 and yields false,
      // any other tag picks 1 and yields true.
      if (isNotNull(sharedState) && !isNotEqual(sharedState.tag, values[2])) {
         result = values[0];
      } else {
         result = values[3];
      }
      return (result & 1) != 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public static void cinitclone() {
      initValues();
   }

   public CodecMatcher(int offset, int end) {
      // tag starts as 0, taken from values[0].
      this.tag = (byte)values[0];
      this.offset = offset;
      this.end = end;
   }

   public static void clears() {
      // Afterwards, construction and evaluate() index a null table until cinitclone() runs again.
      sharedState = null;
      values = null;
   }
}
