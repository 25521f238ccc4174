/*
 * Keeps a static table of TokenDef entries keyed by their short id, filled by register and read
 * back by id or by name hash and kind. The static initializer calls cinitclone to build the table
 * and the wildcard type; once clears nulls them, lookups and register throw NullPointerException.
 */
package app.codec4;

import java.util.Enumeration;

public class TokenLookup
{
   static private int[]                 constants;
   static public TokenTable             table;

   static
   {
      Static.regClass(61);
      cinitclone();
   }

   public static short lookupCode(short token)
   {
      return lookupEntry(token).code;
   }


   public static TokenDef lookupEntry(short token)
   {
      return (TokenDef) table.get(new Short(token));
   }


   private static boolean getIsZero(int i)
   {
      return i == 0;
   }


   // Matches on the name's hash code; an entry whose type is constants[0] matches any kind
   public static TokenDef find(String name, byte kindIn)
   {
      Enumeration e = table.elements();
      TokenDef entry;
      String entryName;
      // Keeps scanning while the hash differs or the entry's type is neither the wildcard nor
      // kindIn, so the first entry passing both tests in enumeration order wins, and null comes
      // back once the enumeration is exhausted.
      do
      {
         if (getIsZero(e.hasMoreElements() ? 1 : 0))
            return null;
         entryName = (entry = (TokenDef) e.nextElement()).name;
      } while (!getIsNonZero(Integer.valueOf(name.hashCode()).equals(entryName.hashCode()) ? 1 : 0)
            || getIsNotEqualTo(entry.type, constants[0])
            && !getIsEqualTo(entry.type, kindIn));
      return entry;
   }

   private static boolean getIsNotEqualTo(int i, int i2)
   {
      return i!=i2;
   }


   public static void register(TokenDef entry)
   {
      Short id = new Short(entry.id);
      table.put(id, entry);
      "".length();
   }


   public static void cinitclone()
   {
      initConstants();
      table = new TokenTable();
   }

   private static boolean getIsNonZero(int i)
   {
      return i != 0;
   }

   private static boolean getIsEqualTo(int i, int i2)
   {
      return i==i2;
   }

   static private void initConstants()
   {
      constants    = new int   [1];
      constants[0] = "  ".length();
   }

   public static void clears()
   {
      constants = null;
      table     = null;
   }
}
