/*
 * Holds Entry objects in a static map keyed by their short id, filled by register and read by
 * lookup.
 */
package app.codec2;

public class ShortTable
{
  private static ObjectMap cache;
  
  static {
    Static.regClass(3);
    cinitclone();
  }
  
  public ShortTable() {}
  
  public static void register(Entry entry)
  {
    cache.put(new Short(entry.id), entry);
  }
  
  public static void cinitclone() {
    cache = new ObjectMap();
  }
  
  public static Entry lookup(short paramShort) {
    return (Entry)cache.get(new Short(paramShort));
  }
  
  /**
   * Later register or lookup calls throw NullPointerException until cinitclone creates a new map.
   */
  public static void clears() {
    cache = null;
  }
}
