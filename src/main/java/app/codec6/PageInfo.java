/*
 * Mutable holder of a title, four int fields and a two-dimensional String table, with empty hooks.
 */
package app.codec6;

public class PageInfo{
    public String title;
    public int id;
    public int size;
    public int flags;
    public int width;
    public String[][] table;

    static { Static.regClass(166); cinitclone();  }

    public static void cinitclone() {
    }

    public static void clears() {

    }

}
