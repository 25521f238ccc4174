/*
 * Public-field holder; class loading registers it via Static.regClass, then runs cinitclone.
 */
package app.codec7;

public class CodecTable {
    public TableEntry[] entries;
    public long timestamp = 0L;
    public TableRecord[] records;
    public short[] values;
    /**
     * Milliseconds since the epoch, taken when each instance is built.
     */
    public long creationTime = System.currentTimeMillis();

    static {
        Static.regClass(107);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
