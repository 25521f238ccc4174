/*
 * Mutable record of offset, size, flags, title, count and a two-level name table, registered with
 * Static on load.
 */
package app.io;

public class Meta {
    public int offset;
    public int size;
    public int flags;
    public String[][] names;
    public String title;
    public int count;
    public static void clears() {
    }
    static {
        Static.regClass(166);
    }
    public static void initClass() {
    }
    static {
        initClass();
    }
}
