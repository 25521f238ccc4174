/**
 * Data holder pairing a label with an Entry array and a count; loading calls Static.regClass(54).
 */
public class EntryRecord {

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public String label;
    public Entry[] entries;
    public int count;

    static {
        Static.regClass(54);
        cinitclone();
    }
}
