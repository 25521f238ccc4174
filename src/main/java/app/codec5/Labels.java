/*
 * Plain holder for items, a tag and a label; loading calls Static.regClass first.
 */
package app.codec5;

public class Labels {
    public Item[] items;
    public int tag;
    public String label;

    static {
        Static.regClass(54);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
