/**
 * Plain holder of a title, a label and a count; its static block registers the class, and
 * cinitclone and clears are empty.
 */
public class Record {
  public String title;
  
  public String label;
  
  public int count;
  
  public static void cinitclone(){
  }
  
  static {
    Static.regClass(150);
    cinitclone();
  }
  
  public static void clears(){
  }
 
}
