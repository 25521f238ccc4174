/*
 * Plain holder for a caption, width and height; cinitclone and clears are empty.
 */
package app.codec3;

public class Panel {

    static {
        Static.regClass(132);
        cinitclone();
    }

    public Panel() {}

    public String caption;

    public int width;

    public int height;

    public static void cinitclone() {}

    public static void clears() {}
}
