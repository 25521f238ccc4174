/*
 * Holds integer and boolean state, an int table and a static shared instance; the table length and
 * one flag are read from a static int array when each instance is built, which is after the static
 * initializer runs.
 */
package app.codec2;

public class CodecTables {
    private int intStateA;
    public int intStateB;
    /**
     * Length comes from the first static constant, so that array must be set before any
     * construction.
     */
    private int[] intTable = new int[intConstants[0]];
    private int intStateC;
    private int intStateD;
    private int intStateE;
    private int intStateF;
    private int intStateG;
    private boolean flagA;
    public int intStateH;
    public int intStateI;
    public int intStateJ;
    private int intStateK;
    private int intStateL;
    private int intStateM;
    private int intStateN;
    /**
     * True whenever the second static constant is nonzero.
     */
    private boolean flagB = intConstants[1]
            != 0;
    private int intStateO;
    private boolean flagC;
    public int intStateP;
    private int intStateQ;
    public int intStateR;
    private int intStateS;
    public static CodecTables sharedInstance;
    public int intStateT;
    private static int[] intConstants;

    static {
        Static.regClass(139);
        cinitclone();
    }

    /**
     * Strict comparison, so isGreater(3, 3) is false.
     */
    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }
}
