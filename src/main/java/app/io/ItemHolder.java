/*
 * Public HolderItem array with an int count that nothing here ties to the array's length.
 */
package app.io;

public class ItemHolder {
    public HolderItem[] items;
    public int count;

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(144);
        cinitclone();
    }
}
