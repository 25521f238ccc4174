/*
 * Plain holder of three int fields, registered with Static at class load.
 */
package j;

public class IntHolder
{
  public int firstInt;
  public int secondInt;
  public int thirdInt;
  
  static
  {
    Static.regClass(156);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}
}
