/*
 * Plain record of two short arrays and a byte array, registered with Static at class load.
 */
package j;

public class ShortByteTable
{
  public short[] firstShorts;
  public byte[] bytes;
  public short[] secondShorts;
  
  static
  {
    Static.regClass(25);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}
}
