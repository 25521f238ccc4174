/*
 * Holds four public int fields; loading the class registers it with Static as 57.
 */
package app.codec7;

public class Settings {
    public int index;
    public int limit;
    public int count;
    public int step;

    static {
        Static.regClass(57);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
