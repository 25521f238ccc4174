/*
 * Plain holder of a TableEntry array and an int count, registered on class load.
 */
package app.codec6;

public class EntryTable {
   public TableEntry[] entries;
   public int count;

   static {
      Static.regClass(144);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
