/*
 * Keeps one static map from each entry's short code to its entry, filled by register and read back
 * by lookup.
 */
package app.codec4;

public class ShortCache
{
  private static ShortMap cache;

  static { Static.regClass(3);cinitclone(); }

  public static void register(CodeEntry entry) {
    cache.put(new Short(entry.code), entry);
  }

  public static void cinitclone() {
    cache = new ShortMap();
  }

  /**
   * The code is boxed as a Short, the same way register boxes it, so the keys match.
   */
  public static CodeEntry lookup(short code) {
    return (CodeEntry) cache.get(new Short(code));
  }

  public static void clears() {
    cache = null;
  }
}
