/*
 * Public holder pairing a long value with an Image; its init hooks are empty.
 */
package app.codec3;

import javax.microedition.lcdui.Image;

public class ImageHolder {
    public long value;
    public Image image;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
