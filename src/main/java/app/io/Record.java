/*
 * Plain public holder of an id, a label and an items array, registered through Static.regClass(54)
 * when the class loads.
 */
package app.io;

public class Record {
    public int id;
    public String label;
    public RecordItem[] items;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(54);
        cinitclone();
    }

}
