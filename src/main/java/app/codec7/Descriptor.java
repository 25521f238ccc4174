/*
 * Plain public-field record; its static initializer registers the class with Static.regClass
 * before calling cinitclone.
 */
package app.codec7;

public class Descriptor {
    public int offset;
    public String title;
    public int version;
    public int flags;
    public int length;
    public String[][] names;

    static {
        Static.regClass(166);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
