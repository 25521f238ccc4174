/*
 * Holds a label, name and count; class loading calls Static.regClass, then cinitclone.
 */
package app.codec2;

public class Entry {
    public String label;
    public String name;
    public int count;

    static {
        Static.regClass(11);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
