/*
 * Pairs a public Entry array with a separate int count field.
 */
package app.codec3;

public class EntryHolder {
    public Entry[] entries;
    public int count;

    static {
        Static.regClass(144);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
