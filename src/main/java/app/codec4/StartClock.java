/*
 * Records the wall-clock time in milliseconds at construction, with an image that starts null and
 * a tick count that starts at zero.
 */
package app.codec4;

import javax.microedition.lcdui.Image;

public class StartClock
{
   public long startTime;
   public Image image = null;
   public long ticks = 0;


   public StartClock()
   {
      startTime = System.currentTimeMillis();
   }


   static
   {
      Static.regClass(9);
      cinitclone();
   }

   public static void cinitclone()
   {
   }

   public static void clears()
   {
   }
}
