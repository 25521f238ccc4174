package app.codec6;

/**
 * Holds a label and id only, with no behaviour of its own.
 */
public class Info {
    public String label;
    public int id;

    static {
        Static.regClass(142);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
