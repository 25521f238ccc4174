/*
 * Plain record of three public int fields; static setup only registers the class with id 156.
 */
package app.codec4;

public class TokenFlags {
   public int flagB;
   public int flagA;
   public int flagC;

   static {
      Static.regClass(156);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
