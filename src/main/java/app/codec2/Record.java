/*
 * Holds one record whose entry is looked up in the static entries table by byte index, so entries
 * must be set before construction; clears() drops both static tables.
 */
package app.codec2;

public class Record {
    public Entry entry;
    private static int[] offsets;
    public static Entry[] entries;
    public int index, count;
    public short value;

    static { Static.regClass(4); cinitclone(); }

    public static void cinitclone() { initOffsets(); }

    private static void initOffsets() {
        offsets = new int[1];
        offsets[0] = 1000;
    }

    public Record(byte b, int i, int i1, short s) {
        entry = entries[b];
        index = i;
        // the raw amount is scaled down by 1000
        count = i1 / offsets[0];
        value = s;
    }

    public static void clears() {
        offsets = null;
        entries = null;
    }
}
