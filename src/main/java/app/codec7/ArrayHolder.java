/*
 * Holds two Item arrays and an index in public fields; nothing here sets them.
 */
package app.codec7;

public class ArrayHolder {

    public Item[] firstArray;
    public Item[] secondArray;
    public int index;

    static {
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() { }

    public static void clears() { }
}
