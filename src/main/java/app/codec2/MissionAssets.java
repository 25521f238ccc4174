/*
 * Plain holder for an image and a duration; loading it registers number 60.
 */
package app.codec2;

import javax.microedition.lcdui.Image;

public class MissionAssets {
    public Image icon;
    public long duration;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
