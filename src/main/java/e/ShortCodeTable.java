package e;

import java.util.Enumeration;

public class ShortCodeTable
{
  public static ShortTable byCode;
  
  // Matches entries by the hash code of their name; an entry in the sentinel group matches any group.
  public static TableEntry findByName(String name, byte group) {
    Enumeration it = byCode.elements();
    TableEntry tbe;
    for (;;)
    {
      // Returns null when no entry matches, including when the table is empty.
      if (!it.hasMoreElements()) return null;
      
      tbe = (TableEntry)it.nextElement();
      // Comparing hash codes alone can match a different name that happens to share the hash; the
      // first such entry wins.
      if ((name.hashCode() == tbe.name.hashCode()) && ((tbe.group == sentinel[0]) || 
        (tbe.group == group))) {
        break;
      }
    }
    
    return tbe;
  }
  
  public static short codeOf(short cl) {
    // Throws NullPointerException when no entry is registered under cl.
    return entryOf(cl).code;
  }
  
  public static void register(TableEntry te) {
    // Keyed by id, so a second entry with the same id replaces the first.
    byCode.put(new Short(te.id), te);
  }
  
  public static TableEntry entryOf(short cl) {
    return (TableEntry)byCode.get(new Short(cl));
  }
  
  public static void cinitclone() {
    // The sentinel must exist before findByName runs.
    initSentinel();
    byCode = new ShortTable();
  }
  
  public static void clears() { sentinel = null;
    byCode = null;
  }
  
  // Group value that matches any requested group.
  private static int[] sentinel;
  private static void initSentinel() {
    sentinel = new int[1];
    sentinel[0] = 2;
  }
  
  static {
    Static.regClass(61);cinitclone();
  }
}
