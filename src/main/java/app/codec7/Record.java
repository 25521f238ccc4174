/*
 * Groups a count, an array of RecordValue entries and a label in public fields.
 */
package app.codec7;

public class Record {

    public int count;
    public RecordValue[] values;
    public String label;

    static {
        Static.regClass(54);
        cinitclone();
    }

    public static void cinitclone() { }

    public static void clears() { }
}
