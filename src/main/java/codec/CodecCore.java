package codec;

public class CodecCore {

    private int bufferPos;
    public int offsetC;
    /**
     * The array length comes from constants, so the static initializer must have filled constants
     * before any instance is built.
     */
    private int[] table = new int[constants[0]];
    private int stateA;
    private int stateB;
    private int stateE;
    private int stateC;
    private int stateD;
    private boolean flagA;
    public int offsetA;
    public int offsetB;
    public int offsetF;
    private int stateF;
    private int stateG;
    private int stateH;
    private int stateI;
    /**
     * Set when constants[1] is nonzero; reads constants at construction time like table.
     */
    private boolean flagB = constants[1]
            != 0;
    private int stateJ;
    private boolean flagC;
    public int offsetD;
    private int stateK;
    public int offsetE;
    private int stateL;
    public static CodecCore instance;
    public int blockSize;
    private static int[] constants;

    static {
        Static.regClass(139);
        cinitclone();
    }

    /**
     * Strict comparison: equal values return false.
     */
    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

}
