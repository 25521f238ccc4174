package codec;

public class CodecTables extends BaseCodec {

    private static int[] lookupTable;

    private static int[] offsetTable;

    private static int[] indexTable;

    private static int[] valueTable;

    private static int[] shortTable;

    private static int[] mappingTable;

    private static int[] codeTable;

    private int position;

    private static int[] dataTable;

    static {
        // Runs once on class initialization, calling Static.regClass before cinitclone.
        Static.regClass(85);
        cinitclone();
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Inclusive bound: isAtMost(3, 3) is true; isAtLeast below is inclusive the same way.
     */
    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    /**
     * Zero counts as not positive, so isPositive(0) is false while isNonZero(0) is also false.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Runs the base class's initialize before storing position, which is per instance, unlike the
     * static tables that all instances share.
     */
    public CodecTables(int position) {
        super.initialize();
        this.position = position;
    }

}
