/*
 * Pairs an Item array with an int count, registered on class load.
 */
package app.codec2;

public class Holder
{
    public Item[] items;
    public int count;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(144);
        cinitclone();
    }
}
