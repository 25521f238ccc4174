package app.codec6;

import g.Catalog;

public class Table {
    public Object first;
    public Object second;
    public Catalog third;
    public boolean enabled;
    public int count;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public static void cinitclone() {}

    /**
     * count must be a valid index into third.items, or the lookup throws.
     */
    public int lookup() {
        int value = third.items[count].index;
        return value;
    }

    public static void clears() {}
}
