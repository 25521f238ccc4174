/*
 * Data record grouping segments, icon images, raw and per-frame bytes, byte tables and scalar
 * attributes. A private one-entry lookup table is built in static setup and read by every
 * constructor call to seed firstByte. The table must therefore exist whenever an instance is
 * created.
 */
package app.codec4;

import javax.microedition.lcdui.Image;

public class ImageResources {
   public Segment[] segments;
   public Image[] icons;
   public byte[] rawData;
   public byte[][] frames;
   public ByteTables[] tables;
   public String label;
   public byte mode;
   public short weight;
   public byte code;
   private static int[] lookup;
   /**
    * Read during construction, so objects must be created before clears() nulls the table, or
    * after cinitclone() rebuilds it.
    */
   public byte firstByte = (byte)lookup[0];
   public byte checksum;
   public int size;

   static {
      Static.regClass(77);
      cinitclone();
   }

   public static void cinitclone() {
      // Calling this again after clears() restores the table that construction depends on.
      initLookup();
   }

   private static void initLookup() {
      lookup = new int[1];
      lookup[0] = (154 ^ 151 ^ (14 ^ 41)) & (107 ^ 35 ^ (40 ^ 74) ^ -" ".length());
   }

   public static void clears() {
      lookup = null;
   }
}
