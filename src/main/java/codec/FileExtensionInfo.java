/*
 * Pairs an extension string with a one-byte type; loading the class calls Static.regClass and then
 * the empty cinitclone.
 */
package codec;

public class FileExtensionInfo {
  static {
    Static.regClass(17);
    
    cinitclone();
  }
  public static void cinitclone() {}
  
  public String extension;
  public byte type;
  
  public FileExtensionInfo(String extension, byte type) {
    this.extension = extension;
    this.type = type;
  }
  
  public FileExtensionInfo() {}
  
  public static void clears()
  {
  }
}
