/*
 * Vector subclass that re-declares several element methods as synchronized, each delegating
 * straight to Vector's own implementation, and registers itself when the class loads.
 */
import java.util.Vector;

public class SynchronizedVector extends Vector  {

  static {
    Static.regClass(104);
    cinitclone();
  }
  
  /**
   * These overrides add nothing beyond the explicit synchronized modifier; every other Vector
   * method is inherited unchanged.
   */
  @Override
  public synchronized boolean removeElement(Object obj) {
    return super.removeElement(obj);
  }

  public static void cinitclone() {
  }

  @Override
  public synchronized void removeAllElements() {
    super.removeAllElements();
  }

  @Override
  public synchronized Object elementAt(int index) {
    return super.elementAt(index);
  }

  @Override
  public synchronized void insertElementAt(Object obj, int index)   {
    super.insertElementAt(obj, index);
  }

  @Override
  public synchronized void removeElementAt(int index) {
    super.removeElementAt(index);
  }

  @Override
  public synchronized void addElement(Object obj) {
    super.addElement(obj);
  }

  public static void clears() {
  }
}
