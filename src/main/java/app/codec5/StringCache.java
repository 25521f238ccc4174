/*
 * Keeps a shared in-memory list of strings that is loaded from a stored resource when the class
 * initializes and written back after every change. Adds, removes and clears each serialize the
 * whole list as an int count followed by one UTF string per entry, and the loader reads the same
 * layout. Errors while saving or loading are swallowed, so the list may end up unsaved or partly
 * loaded.
 */
package app.codec5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class StringCache {

   /**
    * Used by every method; after clears() sets it to null, other calls throw until
    * loadFromResource runs again.
    */
   private static ItemList strings;

   private static void saveStrings() {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream stream = new DataOutputStream(bytes);
      try {
         // The count comes first so the loader knows how many readUTF calls to make.
         stream.writeInt(strings.size());
         for (int i = 0; StringCache.isLess(i, strings.size()); i++) {
            stream.writeUTF((String) strings.elementAt(i));
         }
         stream.flush();
         bytes.flush();
         ResourceStore.save("V6PKS", bytes.toByteArray());
      } catch (Exception e) {
         return;
      }
   }

   public static ItemList listNumbered() {
      ItemList list = new ItemList();
      for (int i = 0; StringCache.isLess(i, strings.size()); i++) {
         // Numbering starts at zero, so index 0 holding "abc" gives "0. abc".
         list.addElement(new StringBuilder().append(i).append(". ").append((String) strings.elementAt(i)).toString());
      }
      return list;
   }

   public static void addIfAbsent(String string) {
      // The string is added and saved only when the list does not already contain it.
      if (StringCache.isZero(strings.contains(string) ? 1 : 0)) {
         strings.addElement(string);
         StringCache.saveStrings();
      }
   }

   public static boolean containsString(String string) {
      return strings.contains(string);
   }

   public static void removeString(String string) {
      if (StringCache.isNonZero(StringCache.containsString(string) ? 1 : 0)) {
         strings.removeElement(string);
         StringCache.saveStrings();
      }
   }

   public static void clearAll() {
      strings.removeAllElements();
      StringCache.saveStrings();
   }

   public static void loadFromResource() {
      // A fresh list replaces any earlier one, so a failed read keeps only the entries read before
      // the error.
      strings = new ItemList();
      strings.removeAllElements();
      DataInputStream stream = null;
      try {
         ByteArrayInputStream bytes = new ByteArrayInputStream(ResourceStore.load("V6PKS"));
         stream = new DataInputStream(bytes);
         int count = stream.readInt();
         for (int i = 0; StringCache.isLess(i, count); i++) {
            strings.addElement(stream.readUTF());
         }
         stream.close();
         bytes.close();
      } catch (Exception e) {
         return;
      }
   }

   private static boolean isLess(int value1, int value2) {
      return value1 < value2;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
      strings = null;
   }

   static {
      Static.regClass(138);
      StringCache.loadFromResource();
   }
}
