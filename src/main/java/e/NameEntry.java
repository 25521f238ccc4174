/*
 * Pairs a name string with a one-byte kind; both fields are public and mutable.
 */
package e;

public class NameEntry
{
  public String name;
  public byte kind;
  public static void cinitclone() {}
  public NameEntry(String n, byte k) {
    kind = k;
    name = n;
  }
  
  /**
   * Leaves name null and kind zero until assigned.
   */
  public NameEntry() {
  }
  
  public static void clears() {}
  
  static {
    Static.regClass(17);cinitclone();
  }
}
