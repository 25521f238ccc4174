/**
 * Plain public-field record; loading it only registers the class, as both static hooks are empty.
 */
public class Entry  {

  static {
    Static.regClass(63);
    cinitclone();
  }
  
  public int index;
  public byte tag;
  public int total;
  public int size;
  public Item[] items;
  public String title;
  public String[] labels;
  
  public static void cinitclone() {
  }

  public static void clears() {
  }
}
