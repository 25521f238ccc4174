/*
 * Holds a label, detail text and count; its static hooks do nothing.
 */
package app.codec3;

public class Item {
   public String label;
   public String detail;
   public int count;

   public static void clears() {
   }

   static {
      Static.regClass(150);
      cinitclone();
   }

   public static void cinitclone() {
   }
}
