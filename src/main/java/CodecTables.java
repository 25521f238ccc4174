/**
 * Holds tables, buffers and state for a Codec built on CodecBase; the static block runs
 * Static.regClass(38) and then cinitclone(), and each new instance takes cursor, stateIndex and
 * useFastPath from the static constants array.
 */
public class CodecTables
    extends CodecBase
    implements Codec
{
    // Field initializers read their starting values from this table
    private int cursor = CodecTables.constants[0];
    private int stateIndex = CodecTables.constants[1];
    public int totalLength;
    /**
     * Must hold at least three entries before any instance is built, or the field initializers
     * throw.
     */
    private static int[] constants;
    /**
     * Any nonzero value at index 2 turns the fast path on; zero turns it off.
     */
    public boolean useFastPath = CodecTables.constants[2]
            != 0;
    public int[] checksumTable;
    private int roundCount;
    public int[] wordBuffer;
    public String[] symbols;
    public int[] blockTable;
    private int mode;
    public static String defaultText;
    private CodecState sharedState;
    private int tokenCount;
    public byte[] rawBytes;
    public String[] labelNames;
    private int passIndex;
    private static CodecTables sharedCache;
    public int[] stateOffset;
    public int[] expandedKeys;

    static {
        Static.regClass(38);
        cinitclone();
    }

    /**
     * Plain inequality test; for example, notEqual(3, 3) is false.
     */
    private static boolean notEqual(int left, int right) {
        return left != right;
    }
}
