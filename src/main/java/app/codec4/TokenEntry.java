/*
 * Pairs a text with a one-byte kind; the no-argument constructor leaves text null and kind zero.
 */
package app.codec4;

public class TokenEntry
{
   public String text;
   public byte   kind;

   static
   {
      Static.regClass(17);
      cinitclone();
   }

   public static void cinitclone()
   {
   }

   public TokenEntry(String text, byte kind)
   {
      this.text = text;
      this.kind = kind;
   }

   public TokenEntry()
   {
   }

   public static void clears()
   {
   }
}
