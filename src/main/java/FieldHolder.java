/**
 * Abstract base whose subclasses handle a Receiver and reset themselves, while the class owns four
 * shared Slot instances created together by cinitclone.
 */
public abstract class FieldHolder {
  public abstract void handle(Receiver receiver);
  
  public abstract void reset();
  
  public static Slot first;
  
  public static Slot second;
  
  public static Slot third;
  
  public static Slot fourth;
  
  public static void cinitclone(){
    third = new Slot();
    first = new Slot();
    fourth = new Slot();
    second = new Slot();
  }
  
  static {
    Static.regClass(79);
    cinitclone();
  }
  
  /**
   * All four slots stay null until cinitclone runs again.
   */
  public static void clears(){
    first = null;
    second = null;
    third = null;
    fourth = null;
  }
 
}
