public class CodecConfig
        extends CodecBase {

    private static int[] tableA;
    private static int[] tableB;
    private static int[] tableC;
    private static int[] tableD;
    private static int[] codeTable;
    private static int[] tableE;
    private static int[] tableF;
    private static int[] tableG;
    private int offset;


    static {
        // Runs once at class load, before any instance exists.
        Static.regClass(85);
        cinitclone();
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    private static boolean isLessOrEqual2(int i, int i1) {
        return i <= i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isPositive2(int i) {
        return i > 0;
    }

    private static boolean isNonZero3(int i) {
        return i != 0;
    }

    private static boolean notEquals(int i, int i1) {
        return i != i1;
    }

    private static boolean isNull(Object oObject) {
        return oObject == null;
    }

    public CodecConfig(int i) {
        // The base setup runs before offset is assigned, so anything it reads from offset sees the
        // default 0, not the argument.
        super.initialize();
        // Kept as given with no range check, so negative values are accepted.
        this.offset = i;
    }

}
