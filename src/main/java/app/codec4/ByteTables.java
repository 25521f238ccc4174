/*
 * Plain data record holding one byte array and two short arrays; its static block only registers
 * the class with id 25 and runs an empty setup hook.
 */
package app.codec4;

public class ByteTables {
   public byte[] bytesA;
   public short[] shortsB;
   public short[] shortsA;

   static {
      Static.regClass(25);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
