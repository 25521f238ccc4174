/*
 * Plain holder for two TableEntry arrays and a count; its static hooks are empty.
 */
package d;

public class Tables {
    public int count;
    public TableEntry[] firstTable;
    public TableEntry[] secondTable;

    static { Static.regClass(51); cinitclone(); }
    public static void cinitclone() { }

    public static void clears() { }
}
