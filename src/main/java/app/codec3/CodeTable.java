/*
 * Keeps a static table of codes keyed by their short id, filled by register and read by lookup;
 * after clears both throw until cinitclone rebuilds the table.
 */
package app.codec3;

public class CodeTable {
   private static LookupTable codes;
   
   public static void register(Code code) {
      codes.put(new Short(code.shortId), code);
   }

   public static Code lookup(short id) {
      return (Code)codes.get(new Short(id));
   }

   static {
      Static.regClass(3);
      cinitclone();
   }

   public static void cinitclone() {
      codes = new LookupTable();
   }

   public static void clears() {
      codes = null;
   }
}
