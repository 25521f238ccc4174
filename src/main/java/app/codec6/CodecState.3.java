/*
 * Holds mutable geometry for one codec step: a depth, a table picked by Lookup.pick, pitch and
 * height values, and a stride and width derived by shifting. Both constructors and adjust read a
 * static int table that the static initializer fills, so clears() must come only after the last
 * instance is built or adjusted.
 */
package app.codec6;

public class CodecState
{
    public boolean ready;
    public long seed;
    public Grid grid;
    public int originX;
    public int width;
    public int originY;
    public int pitch;
    public int depth;
    public int height;
    public Table table;
    private static int[] constants;
    public byte tag;
    public int stride;

    public CodecState(short depthIn, short nb, int pitchIn, int heightIn) {
        this.ready = (CodecState.constants[0] != 0);
        this.seed = 0L;
        this.depth = depthIn;
        this.table = Lookup.pick(nb);
        this.originY = pitchIn;
        this.pitch = pitchIn;
        this.height = heightIn;
        this.originX = heightIn;
        this.tag = (byte)CodecState.constants[3];
    }

    public CodecState(short depthIn, short nb, int originXIn, int widthIn, int pitchIn, int h) {
        this.ready = (CodecState.constants[0] != 0);
        this.seed = 0L;
        this.depth = depthIn;
        this.table = Lookup.pick(nb);
        this.pitch = pitchIn;
        this.originX = widthIn;
        this.originY = pitchIn;
        this.height = h;
        // Subtraction binds tighter than the shift, so with constants[1] = 2, pitchIn 40 and
        // originXIn 8 give (40 - 8) >> 2 = 8.
        this.stride = pitchIn - originXIn >> CodecState.constants[1];
        this.width = CodecState.constants[2];
    }

    /**
     * Moves the far corner to pitchIn and heightIn, then recomputes stride and width from the
     * stored pitch and originX, shifting each span right by two.
     */
    public void adjust(int pitchIn, int heightIn) {
        this.originY = pitchIn;
        this.height = heightIn;
        this.stride = pitchIn - this.pitch >> CodecState.constants[1];
        this.width = heightIn - this.originX >> CodecState.constants[1];
        this.tag = (byte)CodecState.constants[1];
    }

    public static void initStatics() {
        initConstants();
    }

    static {
        // Registration runs before the constant table is filled.
        Static.regClass(31);
        initStatics();
    }

    // Fills the constant table: 0, 2, 5, 1
    private static void initConstants() {
        (CodecState.constants = new int[4])[0] = ((0x65 ^ 0x7E) & ~(0xDF ^ 0xC4));
        CodecState.constants[1] = "  ".length();
        CodecState.constants[2] = ((0 + 24 - 20 + 155) ^ 129 + 124 - 161 + 62);
        CodecState.constants[3] = " ".length();
    }

    public static void clears() {
        CodecState.constants = null;
    }
}
