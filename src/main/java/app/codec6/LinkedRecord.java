/*
 * Plain holder of a label, three ints and a RecordNode reference.
 */
package app.codec6;

public class LinkedRecord {
   /**
    * label starts empty rather than null.
    */
   public String label = "";
   public int index;
   public int count;
   public int total;
   public RecordNode node;

   static {
      Static.regClass(78);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
