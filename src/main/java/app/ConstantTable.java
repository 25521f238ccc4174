/*
 * Holds table entries that share static state in Base.list, entries and a two-slot constants
 * array. The constructor copies three ints into inherited fields and picks its entry by index from
 * entries. clearEntries walks Base.list from the start index in constants[0], dropping each
 * element's link and setting its flag to constants[1].
 */
package app;

import app.codec6.Static;

public class ConstantTable extends Base {

    private static int[] constants;
    public Object entry;
    public static Object[] entries;

    /**
     * entries must be assigned before construction, and next must be a valid index into it, or
     * this throws. Note the mapping: left goes to tag, right to length, last to offset.
     */
    public ConstantTable(final int left, final int right, final int last, final int next) {
        length = right;
        offset = last;
        tag = left;
        entry = entries[next];
    }

    public static void clearEntries() {
        // The scan starts at the index held in constants[0], so entries of Base.list below it
        // are left untouched.
        int i = constants[0];

        // Every element from the start index onward must be a ConstantTable, or the cast throws
        // ClassCastException. With constants {0, 0} and three list elements, indices 0, 1 and 2
        // each get a null link and flag 0.
        while (isLessThan(i, Base.list.size())) {
            final ConstantTable table = (ConstantTable) Base.list.elementAt(i);
            table.link = null;
            table.flag = constants[1];
            i++;
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    static {
        // Registration runs first, then initialize() fills constants, when the class is loaded.
        Static.regClass(2);
        initClone();
    }

    public static void initClone() {
        initialize();
    }

    /**
     * Both slots start at zero, so clearEntries covers the whole list and resets each flag to 0.
     */
    private static void initialize() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isAtMost(final int talon, final int cutlass) {
        return talon <= cutlass;
    }

    private static boolean isNonNegative(final int monkey) {
        return monkey >= 0;
    }

    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    private static boolean isLessThan(final int awl, final int pitchfork) {
        return awl < pitchfork;
    }

    private static boolean isAtLeast(final int wallpaper, final int semolina) {
        return wallpaper >= semolina;
    }

    private static boolean isNotEqual(final int tv, final int toilet) {
        return tv != toilet;
    }

    private static boolean isNull(final Object object) {
        return object == null;
    }

    private static boolean isEqual(final int whoop, final int best) {
        return whoop == best;
    }
}
