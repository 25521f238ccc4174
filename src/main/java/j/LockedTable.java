/*
 * A Hashtable whose clear, get, put and remove are overridden as synchronized methods that only
 * delegate to the superclass; every other inherited method is left as Hashtable defines it.
 */
package j;

import java.util.Hashtable;

public class LockedTable
  extends Hashtable
{
  public synchronized void clear()
  {
    super.clear();
  }
  
  public synchronized Object get(Object paramObject)
  {
    return super.get(paramObject);
  }
  
  /**
   * Hashtable rejects a null key or value with NullPointerException.
   */
  public synchronized Object put(Object paramObject1, Object paramObject2)
  {
    return super.put(paramObject1, paramObject2);
  }
  
  public synchronized Object remove(Object paramObject)
  {
    return super.remove(paramObject);
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}
  
  static
  {
    Static.regClass(122);
    cinitclone();
  }
}
