/*
 * Holds a character code, a looked-up table entry and a start/end range, and measures how far a
 * new range has moved from the construction range in steps of four. Both constructors and setRange
 * read the static constants array, which the static initializer fills.
 */
package h;

public class TextCodec {
    /**
     * constants[0] evaluates to 0, so this is false for every instance.
     */
    public boolean enabled = TextCodec.constants[0] != 0;
    public int start;
    public int end;
    public int origin;

    public int offset;

    public int span;
    public int total;
    public long longValue = 0L;

    public CharEntry holder;
    public int code;
    public CodecHelper helper;
    public byte marker;

    // Lookup table of small integers, filled by initConstants()
    private static int[] constants;

    public TextCodec(final short char1, final short char2, final int start, final int end) {
        this.code = char1;
        this.holder = CharTable.lookup(char2);
        this.start = start;
        this.origin = start;
        this.end = end;
        this.total = end;
        this.marker = (byte) TextCodec.constants[3];
    }

    public TextCodec(final short char1, final short char2, final int start, final int end, final int top, final int bottom) {
        this.code = char1;
        this.holder = CharTable.lookup(char2);
        this.origin = top;
        this.total = end;
        this.start = top;
        this.end = bottom;
        // Subtraction binds before the shift, so span is (top - start) >> 2; top 10 and start 2
        // give 2.
        this.span = top - start >> TextCodec.constants[1];
        // constants[2] is 5, and marker keeps its default 0 in this constructor.
        this.offset = TextCodec.constants[2];
    }

    public static void initStatics() {
        TextCodec.initConstants();
    }

    public void setRange(final int top, final int bottom) {
        this.start = top;
        this.end = bottom;

        this.span = top - this.origin >> TextCodec.constants[1];
        // Same step measure against the construction end; bottom 20 and total 12 give 2.
        this.offset = bottom - this.total >> TextCodec.constants[1];
        this.marker = (byte) TextCodec.constants[1];
    }

    static {
        Static.regClass(31);
        initStatics();
    }

    private static void initConstants() {
        TextCodec.constants = new int[4];
        TextCodec.constants[0] = (0x65 ^ 0x7e) & ~(0xdf ^ 0xc4);
        TextCodec.constants[1] = "  ".length();
        // Addition and subtraction bind before XOR, so this is 159 ^ 154 = 5.
        TextCodec.constants[2] = 0 + 24 - 20 + 155 ^ 129 + 124 - 161 + 62;
        TextCodec.constants[3] = " ".length();
    }

    /**
     * Once this runs, constructing an instance or calling setRange throws NullPointerException.
     */
    public static void clearConstants() {
        TextCodec.constants = null;
    }

}
