/*
 * Holds a page count with main and extra page arrays; loading the class calls Static.regClass with
 * 51, then the empty cinitclone.
 */
package g;

import app.codec6.Static;

public class PageTable {
    public int count;
    public Object[] extraPages;
    public Object[] pages;

    static {
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
