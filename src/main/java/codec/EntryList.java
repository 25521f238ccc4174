package codec;

public class EntryList {

    /**
     * entries and count start as null and 0, and nothing here keeps count tied to the array
     * length.
     */
    public Entry[] entries;
    public int count;

    // Register this class with the runtime, then run the clone initializer.
    static {
        Static.regClass(144);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
