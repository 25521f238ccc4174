/*
 * Groups an array of Cell objects with a total and a text label.
 */
package app.codec6;

public class Level {

    public Cell[] cells;
    public int total;
    public String label;

    static {
        Static.regClass(54);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
