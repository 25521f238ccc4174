/*
 * Bundles a text label, a RecordHolder reference and three ints as public fields.
 */
package app.codec6;

public class TextRecord {

    /**
     * Label starts non-null, while holder starts null and the three ints start at zero.
     */
    public String label = "";
    public RecordHolder holder;
    public int offset;
    public int limit;
    public int count;

    static {
        Static.regClass(78);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
