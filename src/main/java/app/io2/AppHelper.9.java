/*
 * Substitutes the size for "#" in the holder's pattern, in thousandths for the three holder types
 * in codes, caching the result per instance. The static block fills codes and clears() nulls them,
 * so cinitclone() must run again before an uncached getKey().
 */
package app.io2;

public class AppHelper {
   public Holder holder;
   public int size;
   private static int[] codes;
   private String cachedKey;

   static {
      Static.regClass(15);
      cinitclone();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public static void cinitclone() {
      initCodes();
   }

   // Holder types listed in codes show the size divided by 1000; all others show it unchanged.
   public String getKey() {
      // The key is built only once, so later changes to size or holder do not refresh it.
      if (this.isNull(this.cachedKey)) {
         if (this.notEqual(
                     this.holder.type,
                     codes[0]
                  )
               && this.notEqual(
                  this.holder.type,
                  codes[1]
               )
               && this.notEqual(
                  this.holder.type,
                  codes[2]
               )) {
            this.cachedKey = TextUtil.replace(
               this.holder.pattern, "#", String.valueOf(this.size)
            );
         } else {
            // Float division: a size of 2500 gives 2.5, so "2.5" replaces "#".
            float scaled = (float)this.size / 1000.0F;
            this.cachedKey = TextUtil.replace(
               holder.pattern,
               "#",
               String.valueOf(scaled)
            );
         }
      }

      return this.cachedKey;
   }

   private static void initCodes() {
      codes = new int[3];
      codes[0] = 62;
      codes[1] = 64;
      codes[2] = 70;
   }

   private static boolean notEqual(int a, int b) {
      return a != b;
   }

   public static void clears() {
      codes = null;
   }
}
