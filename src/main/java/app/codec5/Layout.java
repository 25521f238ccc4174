/*
 * Plain holder for a tag and two Sprite arrays; loading calls Static.regClass, then cinitclone.
 */
package app.codec5;

public class Layout {
    public int tag;
    public Sprite[] sprites;
    public Sprite[] frames;

    static {
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
