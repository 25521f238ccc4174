/*
 * Plain holder of two TableEntry arrays and an int value; loading the class calls
 * Static.regClass(51), then the empty cinitclone.
 */
package app.io;

public class Tables {
    public TableEntry[] firstTable;
    public TableEntry[] secondTable;
    public int value;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(51);
        cinitclone();
    }

}
