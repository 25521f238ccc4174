/*
 * Holds width, height, depth and offset values; its class hooks do nothing.
 */
package codec;

public class CodecSettings
{
  public int width;
  public int height;
  public int depth;
  public int offset;
  
  static {
    Static.regClass(57);
    cinitclone();
  }
  
  public static void cinitclone() {
    
  }
  
  public static void clears() {
    
  }
}
