/*
 * Builds a path from the source text by substituting the length, caching it after the first call;
 * for three source lengths the length is first divided by 1000.
 */
package codec;

public class Fragment {
   public Source source;
   public int length;
   private String path;
   private static int[] codes;

   static {
      Static.regClass(15);
      initStatics();
   }

   private static boolean isNull(Object object) {
      return object == null;
   }

   public static void initStatics() {
      initCodes();
   }

   /**
    * The path is computed once, so later changes to length or source are not reflected.
    */
   public String getPath() {
      if(isNull(this.path)) {
         if(notEquals(this.source.length, codes[0]) && notEquals(this.source.length, codes[1]) && notEquals(this.source.length, codes[2])) {
            this.path = Codec.replace(this.source.text, "#", String.valueOf(this.length));
            return this.path;
         } else {
            // Reached when source.length is 62, 64 or 70; for example, a length of 2500 gives
            // "2.5".
            float scaled = (float)this.length / 1000.0F;
            this.path = Codec.replace(this.source.text, "#", String.valueOf(scaled));
            return this.path;
         }
      } else {
         return this.path;
      }
   }

   private static void initCodes() {
      codes = new int[3];
      codes[0] = 1 ^ 63;
      codes[1] = 218 ^ 154;
      codes[2] = 238 ^ 168;
   }

   private static boolean notEquals(int a, int b) {
      return a != b;
   }

   /**
    * initStatics must run again before any getPath call that has no cached path yet.
    */
   public static void clears() {
      codes = null;
   }
}
