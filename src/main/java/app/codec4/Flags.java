/*
 * Flags keeps a pair of values, length and second, and isReady checks them against ranges read
 * from source, using constants from a static table set at class load. The table holds 0 for false
 * and the offset and mode defaults, 30 as extra room on the upper bound of second, 8 as the key
 * value that blocks readiness, and 1 for true. clears() nulls both the table and cache, so
 * initStatics must run again before any construction or isReady call.
 */
package app.codec4;

public class Flags {
    private static int[] table;

    static {
        Static.regClass(56);
        Flags.initStatics();
    }

    public byte mode;
    public static Key cache;
    public int length;
    public int second;
    public int offset;
    public int index;


    private static void initTable() {
        Flags.table = new int[4];
        Flags.table[0] = 0;
        Flags.table[1] = 30;
        Flags.table[2] = 8;
        Flags.table[3] = 1;
    }

    public Flags(int length, int second) {
        this.offset = Flags.table[0];
        this.length = length;
        this.second = second;
        this.mode = (byte) Flags.table[0];
    }

    public static void initStatics() {
        initTable();
    }

    // True when both values lie within the bounds of source, unless the cached key has value 8.
    public boolean isReady() {
        if (!lessThan(this.length, source.low)) {
            if (!greaterThan(this.length, source.low + source.high)) {
                if (!lessThan(this.second, source.mid)) {
                    // The upper bound includes 30 from table[1]: with mid 10 and span 20, second
                    // may reach 60 and still pass.
                    if (!greaterThan(this.second, source.mid + source.span + table[1])) {
                        // A non-null cache whose keyValue is 8 gives false. A null cache or any
                        // other keyValue gives true.
                        return nonNull(cache) && !notEqual(cache.keyValue, table[2]) ? table[0] != 0 : table[3] != 0;
                    }
                }
            }
        }

        // Reached when either value falls outside its range, giving false.
        return table[0] != 0;
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean nonNull(final Object o) {
        return o != null;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    public static void clears() {
        Flags.cache = null;
        Flags.table = null;
    }
}
