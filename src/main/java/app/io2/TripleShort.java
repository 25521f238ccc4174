/*
 * Holds three shorts plus tag and kind bytes, with kind taken from the defaults table filled at
 * class load.
 */
package app.io2;

public class TripleShort {
   public short second;
   private static int[] defaults;
   public byte tag;
   /**
    * Read on each construction, so it fails after clears() until cinitclone() runs again.
    */
   public byte kind = (byte)defaults[0];
   public short third;
   public short first;

   static {
      Static.regClass(47);
      cinitclone();
   }

   private static void initDefaults() {
      defaults = new int[1];
      defaults[0] = (245 ^ 173) & ~(90 ^ 1);
   }

   public static void cinitclone() {
      initDefaults();
   }

   public TripleShort(int first, int second, int third) {
      // Narrowing keeps the low 16 bits, so 40000 becomes -25536.
      this.third = (short)third;
      this.second = (short)second;
      this.first = (short)first;
   }

   public static void clears() {
      defaults = null;
   }
}
