/*
 * Groups a label that starts empty rather than null with three ints and a Holder reference.
 */
package app.codec4;

public class StringHolder {
    static {
        Static.regClass(78);
        cinitclone();
    }

    public String label = "";
    public int length;
    public int index;
    public Holder holder;
    public int total;

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
