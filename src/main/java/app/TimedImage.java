package app;

import javax.microedition.lcdui.Image;

/**
 * Pairs an image with a tick count; fields start as null and 0.
 */
public class TimedImage {
    public long ticks;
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
