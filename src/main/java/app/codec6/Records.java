/*
 * Holds four public int fields; loading the class registers it through Static.regClass, then runs
 * the empty cinitclone hook.
 */
package app.codec6;

public class Records {

    public int width;
    public int height;
    public int depth;
    public int offset;

    static {
        Static.regClass(57);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}

}
