/*
 * Pairs a timestamp with an icon image, registering with Static under 60 on load.
 */
package app.codec6;

import javax.microedition.lcdui.Image;

public class Badge {
   public long timestamp;
   public Image icon;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(60);
      cinitclone();
   }
}
