/*
 * Holds an image icon with a long timeout; its static hooks only register the class.
 */
package app.codec4;

import javax.microedition.lcdui.Image;

public class ImageItem {
    static {
        Static.regClass(60);
        cinitclone();
    }
    
    public Image icon;
    
    public long timeout;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
