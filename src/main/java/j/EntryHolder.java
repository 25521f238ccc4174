/*
 * Pairs a CodecEntry array with an int count; entries starts null.
 */
package j;

public class EntryHolder {
    public CodecEntry[] entries;
    public int count;

    static {
        Static.regClass(144);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
