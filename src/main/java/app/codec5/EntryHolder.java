/*
 * Mutable holder pairing an Entry array with a count field.
 */
package app.codec5;

public class EntryHolder {
  static {
    Static.regClass(144);
    cinitclone();
  }


  public static void clears() {}

  public Entry[] entries;
  public int count;

  public static void cinitclone() {
  }
}
