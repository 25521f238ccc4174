/*
 * Mutable record of a name with start and end integers; loading the class passes 132 to
 * Static.regClass, then calls the empty cinitclone.
 */
package app.codec4;

public class Entry {
    public String name;
    public int start;
    public int end;

    static {
        Static.regClass(132);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
