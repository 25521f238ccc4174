package b;

/**
 * State and code checks compare against entries of codes2 by index, so reordering or shortening
 * that array changes every result below.
 */
public class CodeScanner {
   private static int[] codes2;

   public boolean isSetA() {
      // The ternary yields codes2[1] or codes2[0] and only bit 0 is tested, so this returns true
      // only when codes2[1] is odd and codes2[0] is even.
      return ((isEqual(this.state, codes2[28]) ? codes2[1] : codes2[0]) & 1) != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public boolean isSetB() {
      return ((isEqual(this.state, codes2[12]) ? codes2[1] : codes2[0]) & 1) != 0;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   public int countMatches(int value) {
      int count = codes2[0];
      if (isNotNull(this.items)) {
         for(int index = codes2[0]; isLessThan(index, this.items.size()); ++index) {
            CodeItem item;
            // Null entries in items are skipped and not counted.
            if (isNotNull(item = (CodeItem)this.items.elementAt(index)) && isEqual(item.holder.value, value)) {
               ++count;
            }
         }
      }

      return count;
   }

   public boolean isSetC() {
      return ((checkLevel(holder.level) && isAtMost(holder.level, codes2[12]) ? codes2[1] : codes2[0]) & 1) != 0;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   // Maps the holder's amount to a code by range.
   public int pickCode() {
      // Ranges are half-open: an amount equal to codes2[15] falls in the second band, not the
      // first.
      if (checkAmount(holder.amount) && isLessThan(holder.amount, codes2[15])) {
         return codes2[30];
      } else if (isAtLeast(holder.amount, codes2[15]) && isLessThan(holder.amount, codes2[35])) {
         return codes2[4];
      } else if (isAtLeast(holder.amount, codes2[35]) && isLessThan(holder.amount, codes2[36])) {
         return codes2[9];
      } else {
         // Any amount outside every band, or failing checkAmount in the first test, gets
         // codes2[22].
         return isAtLeast(holder.amount, codes2[36]) && isLessThan(holder.amount, codes2[37]) ? codes2[11] : codes2[22];
      }
   }

   public boolean isSetD() {
      return ((isEqual(this.state, codes2[34]) ? codes2[1] : codes2[0]) & 1) != 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }
}
