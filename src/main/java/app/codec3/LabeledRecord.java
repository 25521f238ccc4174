/*
 * Public mutable record of id, label, size, link and flags fields.
 */
package app.codec3;

public class LabeledRecord {
    public int id;
    /**
     * Starts empty, not null.
     */
    public String label = "";
    public int size;
    public Link link;
    public int flags;

    static {
        Static.regClass(78);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
