/*
 * Plain holder of three public ints; class loading passes 156 to Static.regClass.
 */
package app.codec2;

public class CodecConstants
{
  public int valueA;
  public int valueB;
  public int valueC;
  
  static
  {
    Static.regClass(156);
    cinitclone();
  }
  
  public CodecConstants() {}
  
  public static void cinitclone() {}
  
  public static void clears() {}
}
