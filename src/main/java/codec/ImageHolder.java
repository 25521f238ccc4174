/*
 * Pairs a possibly null image with a counter and the time in milliseconds when the holder was
 * created.
 */
package codec;

import javax.microedition.lcdui.Image;

public class ImageHolder
{
  
  static {
    Static.regClass(9);

    cinitclone();
  }
  
  public static void cinitclone() {}
  
  
  public Image  image = null;
  public long counter = 0;

  
  public ImageHolder() {
    loadedAt = System.currentTimeMillis();
  }

  
  public long loadedAt;

  
  public static void clears() {}
}
