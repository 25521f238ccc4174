/*
 * Mutable holder for a size, a two-dimensional string table, version, limit, label and flags;
 * loading the class passes 166 to Static.regClass.
 */
package app.codec4;

public class Profile {
    public int size;
    public String[][] table;
    public int version;
    public int limit;
    public String label;
    public int flags;

    static {
        Static.regClass(166);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
