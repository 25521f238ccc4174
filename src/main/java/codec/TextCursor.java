/*
 * Keeps a text, a start offset, a marker and a growing list of segments. split scans a string
 * through Tokenizer.shared, appends each scanned segment, then trims the list back under a cap.
 * Before appending, split decides whether to advance Flags.current(). That check needs
 * Flags.hasMore to be set and needs this cursor to be what Reader.current() peeks. It also needs
 * Flags.length to equal the segment count minus constants[1]. clears nulls the constant table,
 * after which split and trimSegments throw NullPointerException.
 */
package codec;

public class TextCursor
{
    public SegmentList segments;
    public String text;
    public int start;
    public long marker;
    
    private static int[] constants;
    
    static {
        Static.regClass(43);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static void initConstants() {
        (TextCursor.constants = new int[4])[0] = (0x90 ^ 0xA2);
        TextCursor.constants[1] = " ".length();
        TextCursor.constants[2] = ((5 + 164 - 41 + 62 ^ 3 + 12 - -63 + 108) & (89 + 5 - -12 + 81 ^ 180 + 183 - 176 + 4 ^ -" ".length()));
        TextCursor.constants[3] = ((0x57 ^ 0x18) + (0x86 ^ 0xB3) - (0xF1 ^ 0x8D) + (38 + 146 - 157 + 125));
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    /**
     * A new cursor starts with an empty segment list and a zero marker.
     */
    public TextCursor(final String text, final int start) {
        this.segments = new SegmentList();
        this.marker = 0L;
        this.text = text;
        this.start = start;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    // Caps the list size by dropping entries after the first one.
    void trimSegments() {
        // Each pass removes the element at index constants[1] and shifts later ones down, so the
        // loop runs size minus constants[0] times. A list already within the cap is left
        // unchanged.
        while (greaterThan(this.segments.size(), TextCursor.constants[0])) {
            this.segments.removeElementAt(TextCursor.constants[1]);
            "".length();
            if (((0x9C ^ 0xBA) & ~(0xA4 ^ 0x82)) != ((0xA3 ^ 0x90) & ~(0xF0 ^ 0xC3))) {
                return;
            }
        }
    }
    
    public void split(final String s) {
        // The flag is set only by the check below but read after the append, so the check compares
        // against the segment count before new segments are added.
        boolean b = TextCursor.constants[2] != 0;
        if (isNonZero(Flags.hasMore ? 1 : 0)) {
            final Object peek = Reader.current().peek();
            if (isSame(peek, this)) {
                if (isEqual(Flags.length, this.segments.size() - TextCursor.constants[1])) {
                    b = (TextCursor.constants[1] != 0);
                }
            }
        }
        // The result is a separate list, and its elements are copied into this.segments one by
        // one.
        final SegmentList list = Tokenizer.shared.scanFrom(s, TextCursor.constants[3]);
        int n = TextCursor.constants[2];
        while (isLess(n, list.size())) {
            this.segments.addElement(list.elementAt(n));
            ++n;
            "".length();
            if (((0x89 ^ 0xB0 ^ (0x3A ^ 0x15)) & (93 + 99 - 112 + 81 ^ 104 + 79 - 3 + 3 ^ -" ".length())) >= "  ".length()) {
                return;
            }
        }
        if (isNonZero(b ? 1 : 0)) {
            Flags.current().advance();
        }
        // Trimming comes last, so the list can briefly exceed the cap while new segments are
        // appended.
        this.trimSegments();
    }
    
    public static void clears() {
        TextCursor.constants = null;
    }
}
