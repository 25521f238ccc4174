/*
 * Plain holder of one short and two bytes, registered with Static on class load.
 */
package app.codec6;

public class ShortAndBytes {
   public short shortValue;
   public byte flagByte;
   public byte countByte;

   static {
      Static.regClass(158);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
