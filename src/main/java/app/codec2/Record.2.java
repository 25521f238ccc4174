/*
 * Holds a RecordValue with an id, name, size and total.
 */
package app.codec2;

public class Record
{
    public RecordValue value;
    public int id;
    public String name;
    public int size;
    public int total;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public Record() {
        // Name starts empty, not null; other fields keep defaults.
        this.name = "";
    }

    static {
        Static.regClass(78);
        cinitclone();
    }
}
