/*
 * Holds mutable integer and flag fields as per-object state, plus a shared static instance slot
 * and two private integer comparison helpers; some field defaults are read from the static
 * constants0 table.
 */
package codec;

public class CodecState {
    private int flags;
    public int frame;
    /**
     * Its length is read from constants0 at construction, so constants0 must already hold at least
     * two entries.
     */
    private int[] hashTable = new int[CodecState.constants0[0]];
    private int bpp;
    private int point;
    private int length;
    private int index;
    private int component;
    private boolean active;
    public int color;
    public int column;
    public int row;
    private int rgb;
    private int end;
    private int current;
    private int shift;
    /**
     * True only when constants0[1] is non-zero.
     */
    private boolean ready = CodecState.constants0[1]
            != 0;
    private int count;
    private boolean finished;
    public int read;
    private int mode;
    public int width;
    private int height;
    public static CodecState instance;
    public int position;
    private static int[] constants0;

    static {
        // Registers the class, then runs the static initialisation
        Static.regClass(139);
        initStatics();
    }

    /**
     * Strict comparison, so isGreater(3, 3) returns false.
     */
    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }
}
