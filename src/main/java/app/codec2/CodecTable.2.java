/*
 * Hashtable subclass whose get, put, remove and clear just call Hashtable's own versions, so they
 * behave the same; class loading passes 122 to Static.regClass.
 */
package app.codec2;

import java.util.Hashtable;

public class CodecTable
  extends Hashtable
{
  static
  {
    Static.regClass(122);
    cinitclone();
  }
  
  public CodecTable() {}
  
  /**
   * Synchronizing here locks the same object Hashtable already locks on, so the override adds no
   * separate lock.
   */
  @Override
  public synchronized Object get(Object paramObject)
  {
    return super.get(paramObject);
  }
  
  @Override
  public synchronized Object put(Object paramObject1, Object paramObject2)
  {
    return super.put(paramObject1, paramObject2);
  }
  
  @Override
  public synchronized Object remove(Object paramObject)
  {
    return super.remove(paramObject);
  }
  
  public static void cinitclone() {}
  
  @Override
  public synchronized void clear()
  {
    super.clear();
  }
  
  public static void clears() {}
}
