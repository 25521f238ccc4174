/*
 * Keeps FileExtensionEntry objects in a static ObjectTable keyed by their short id: store adds
 * one, lookupEntry and getName fetch by id, and findEntry scans every entry by extension.
 * cinitclone creates the table and limits; clears nulls both, so later calls fail until cinitclone
 * runs again.
 */
package codec;

import java.util.Enumeration;

public class FileExtensionTable
{
  
  static {
    Static.regClass(61);

    cinitclone();
  }
  
  public static void cinitclone() {
    initLimits();
    table = new ObjectTable();
  }

  
  private static void initLimits() {
    limits = new int[1];
    // Type 2 acts as a wildcard in findEntry: such an entry matches whatever type is requested.
    limits[0] = 2;
  }
  private static int[] limits;

  // Returns the first entry whose extension hash matches and whose type is
  // either limits[0] or the given type.
  public static FileExtensionEntry findEntry(String ext, byte limit) {
    Enumeration en = table.elements();
    FileExtensionEntry info;
    while (!isZero(en.hasMoreElements() ? 1 : 0))
    {
      info = (FileExtensionEntry)en.nextElement();
      // Only hash codes are compared, so two different extension strings with equal hashes also
      // match.
      if ((isNonZero(Integer.valueOf(ext.hashCode()).equals(
        info.extension.hashCode()) ? 1 : 0)) && (
        (!notEqual(info.type, limits[0])) || 
        (equal(info.type, limit)))) {
        return info;
      }
    }
    

    return null;
  }
  
  public static void store(FileExtensionEntry e) {
    table.put(new Short(e.id), e);
  }
  
  public static short getName(short name) {
    return lookupEntry(name).name;
  }
  
  public static FileExtensionEntry lookupEntry(short n) {
    FileExtensionEntry e = (FileExtensionEntry)table.get(new Short(n));
    return e;
  }
  public static ObjectTable table;

  
  private static boolean isNonZero(int i) {
    return i != 0;
  }
  
  private static boolean equal(int i1, int i2) {
    return i1 == i2;
  }
  
  private static boolean notEqual(int i1, int i2) {
    return i1 != i2;
  }
  
  private static boolean isZero(int i) {
    return i == 0;
  }


  
  public static void clears()
  {
    limits = null;
    table = null;
  }
}
