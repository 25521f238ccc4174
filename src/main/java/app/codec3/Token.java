/*
 * Represents a text span with short start and end positions; each new instance copies whether
 * flags[0] is nonzero into hasFlag, so the static table must be built first.
 */
package app.codec3;

public class Token {
   public short start;
   public short end;
   private static int[] flags;
   public String text;
   /**
    * Throws NullPointerException if clears ran and cinitclone has not rebuilt the table.
    */
   public boolean hasFlag = flags[0] != 0;

   // Fills the constant table read by instance initializers.
   private static void initFlags() {
      flags = new int[1];
      flags[0] = (95 + 90 - 102 + 45 ^ 70 + 121 - 14 + 9)
            & (10 + 91 - 10 + 60 ^ 40 + 92 - 121 + 162 ^ -" ".length());
   }

   public static void clears() {
      flags = null;
   }

   static {
      Static.regClass(87);
      cinitclone();
   }

   public Token(String text, short start, short end) {
      this.start = start;
      this.end = end;
      this.text = text;
   }

   public static void cinitclone() {
      initFlags();
   }
}
