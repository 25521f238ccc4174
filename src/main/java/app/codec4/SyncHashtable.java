/*
 * Hashtable subclass whose get, put, remove and clear overrides hand straight to the superclass
 * while holding the instance lock. All other Hashtable methods are inherited unchanged. The static
 * block registers the class with id 122.
 */
package app.codec4;

import app.codec6.Static;

import java.util.Hashtable;

public class SyncHashtable extends Hashtable {
   static {
      Static.regClass(122);
      cinitclone();
   }

   /**
    * Returns whatever the inherited lookup returns, including null for an absent key.
    */
   @Override
   public synchronized Object get(Object key) {
      return super.get(key);
   }

   @Override
   public synchronized Object put(Object key, Object value) {
      return super.put(key, value);
   }

   @Override
   public synchronized Object remove(Object key) {
      return super.remove(key);
   }

   public static void cinitclone() {
   }

   @Override
   public synchronized void clear() {
      super.clear();
   }

   public static void clears() {
   }
}
