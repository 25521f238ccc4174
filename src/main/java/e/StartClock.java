/*
 * Stamps the wall-clock time at construction; elapsed starts at zero and icon at null.
 */
package e;

import javax.microedition.lcdui.Image;

public class StartClock
{
  public long startTime;
  public long elapsed;
  public Image icon;
  public static void cinitclone() {}
  public StartClock()
  {
    icon = null;
    
    elapsed = 0L;
    // Milliseconds since the epoch, per System.currentTimeMillis.
    startTime = System.currentTimeMillis();
  }
  
  public static void clears() {}
  
  static
  {
    Static.regClass(9);cinitclone();
  }
}
