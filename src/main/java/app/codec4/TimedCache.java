/*
 * Holds node, slot and count arrays plus a stamp, none allocated here; loading the class passes
 * 107 to Static.regClass.
 */
package app.codec4;

public class TimedCache {
    public Node[] nodes;
    public long stamp = 0L;
    public Slot[] slots;
    public short[] counts;
    /**
     * Captured from the wall clock, in milliseconds, as each instance is constructed.
     */
    public long createdAt = System.currentTimeMillis();

    static {
        Static.regClass(107);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
