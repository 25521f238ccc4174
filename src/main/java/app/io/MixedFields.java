/*
 * Mutable record of three ints, a Holder and a label.
 */
package app.io;

public class MixedFields {
    public int count;
    public Holder holder;
    public int total;
    public int offset;
    /**
     * Starts as an empty string rather than null.
     */
    public String label = "";

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(78);
        cinitclone();
    }

}
