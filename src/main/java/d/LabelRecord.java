/*
 * Plain record pairing a label with an array of entries and a count.
 */
package d;

public class LabelRecord {
    public RecordEntry[] entries;
    public int count;
    public String label;

    static { Static.regClass(54); cinitclone(); }
    public static void cinitclone() { }

    public static void clears() { }
}
