/*
 * Plain holder of one byte array and two short arrays; class loading passes 25 to Static.regClass.
 */
package app.codec2;

public class CodecBuffers
{
  public byte[] bytes;
  public short[] shorts;
  public short[] shorts_2;
  
  static
  {
    Static.regClass(25);
    cinitclone();
  }
  
  public CodecBuffers() {}
  
  public static void cinitclone() {}
  
  public static void clears() {}
}
