/**
 * Checks whether a size and end pair falls inside ranges read from Bounds and whether the shared
 * static holder blocks it. The static initializer registers the class and fills the constants
 * table, which both the start field initializer and isEnabled read. clears drops the holder and
 * the table, so construction or isEnabled fails until cinitclone refills it.
 */
public class Flags {
    public static Holder holder;
    public int offset;
    public byte tag;
    public int start = Flags.constants[0];
    public int end;
    private static int[] constants;
    public int size;

    static {
        Static.regClass(56);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 30;
        constants[2] = 8;
        constants[3] = 1;
    }

    // True when size and end lie inside the configured bounds and the holder is not in state 8
    public boolean isEnabled() {
        // Both size limits are inclusive: with flag5 10 and flag9 5, sizes 10 through 15 pass
        // these two checks.
        if (lessThan(size, Bounds.flag5)) {
            return constants[0] != 0;
        }
        if (greaterThan(size, Bounds.flag5 + Bounds.flag9)) {
            return constants[0] != 0;
        }
        if (lessThan(end, Bounds.flag4)) {
            return constants[0] != 0;
        }
        if (greaterThan(end, Bounds.flag4 + Bounds.start4 + constants[1])) {
            return constants[0] != 0;
        }
        int result;
        // Only a non-null holder whose state equals constants[2] (8) rejects; a null holder gives
        // result 1, so the method returns true.
        if (isNotNull(holder) && !notEquals(holder.state, constants[2])) {
            result = constants[0];
        } else {
            result = constants[3];
        }
        return (result & 1) != 0;
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean notEquals(int n, int n2) {
        return n != n2;
    }

    private static boolean greaterThan(int n, int n2) {
        return n > n2;
    }

    public static void cinitclone() {
        initConstants();
    }

    public Flags(int n, int n2) {
        this.tag = (byte) constants[0];
        this.size = n;
        this.end = n2;
    }

    public static void clears() {
        holder = null;
        constants = null;
    }
}
