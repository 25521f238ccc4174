package app.codec6;

public class CodecState {
    public int startIndex;
    public int endIndex;
    public int index;
    /**
     * Field initializers read constants, so the static block must have run first; after clears()
     * sets it to null, constructing an instance throws NullPointerException.
     */
    public int offset = constants[0];
    public byte tag = (byte) constants[0];
    public static Table sharedTable;
    private static int[] constants;

    static {
        // cinitclone() fills constants, and check() and every new instance depend on it.
        Static.regClass(56);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (0x9a ^ 0x90 ^ (0xcb ^ 0xa0)) & (137 + 73 - 115 + 121 ^ 42 + 37 - -52 + 54 ^ -" ".length());
        constants[1] = 0x7d ^ 1 ^ (0x75 ^ 0x17);
        constants[2] = 0x11 ^ 0x19;
        constants[3] = " ".length();
    }

    /**
     * True when both indices lie within their ranges in {@link Limits} and the
     * shared table, if present, does not hold the marker value.
     */
    public boolean check() {
        if (lessThan(startIndex, Limits.lowerBound)) {
            return constants[0] != 0;
        }
        // Both bounds are inclusive, because lessThan and greaterThan are strict comparisons.
        if (greaterThan(startIndex, Limits.lowerBound + Limits.upperBound)) {
            return constants[0] != 0;
        }
        if (lessThan(endIndex, Limits.mid)) {
            return constants[0] != 0;
        }
        if (greaterThan(endIndex, Limits.mid + Limits.high + constants[1])) {
            return constants[0] != 0;
        }
        // When the shared table is absent, only the index ranges decide the result.
        if (!isNonNull(sharedTable)) {
            return (constants[3] & 1) != 0;
        }
        // Here & binds tighter than ?:, so the mask applies only to the constants[3] branch.
        return (!notEqual(sharedTable.value, constants[2]) ? constants[0] : constants[3]
                & 1) != 0;
    }

    private static boolean lessThan(int i1, int i2) {
        return i1 < i2;
    }

    private static boolean isNonNull(Object value) {
        return value != null;
    }

    private static boolean notEqual(int i1, int i2) {
        return i1 != i2;
    }

    private static boolean greaterThan(int i1, int i2) {
        return i1 > i2;
    }

    public static void cinitclone() {
        initConstants();
    }

    public CodecState(final int start, final int end) {
        startIndex = start;
        endIndex = end;
    }

    public static void clears() {
        sharedTable = null;
        constants = null;
    }
}
