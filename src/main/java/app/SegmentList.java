package app;

public class SegmentList {
    public Vector segments = new Vector();
    public String text;
    public long offset = 0L;
    public int index;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void cinitclone() {
        // No cached constants to set up.
    }

    public SegmentList(String text, int index) {
        this.text = text;
        this.index = index;
    }

    // Keeps at most 50 entries, always preserving the first one.
    void clearSegments() {
        // Removing index 1 drops the oldest entry after the first, so the first entry stays put
        // while the list trims back to 50.
        while (segments.size() > 50) {
            segments.removeElementAt(1);
        }
    }

    public void addSegments(String text) {
        // Set when this list is the current one and positioned on its last entry.
        int var = 0;
        // Checked before appending, because adding sections changes the size and the last-entry
        // test would then fail.
        if (Codec.active && Tokenizer.instance().parse() == this && Codec.limit == segments.size() - 1) {
            var = 1;
        }
        // Text is split into pieces of at most 160 and each piece becomes its own entry, in order.
        Vector sections = TextSplitter.instance.split(text, 160);
        for (int i = 0; i < sections.size(); i++) {
            segments.addElement(sections.elementAt(i));
        }

        // The flush happens only after appending, so it sees the new entries.
        if (var != 0) {
            Codec.release().flush();
        }

        clearSegments();
    }

    public static void clears() {
        // No cached constants to release.
    }
}
