/*
 * Processes one Owner item at a clamped index, then requests garbage collection, releases the
 * Handle if the current Holder is ready, and refreshes State; counters, built at class load,
 * supplies the clamp offsets.
 */
package app.codec3;

public class GcTask implements Runnable {

    private static int[] counters;
    private int index;

    @Override
    public void run() {
        try {
            int i = index;
            // clamp the index to the bounds of the item list
            if (isNegative(i)) i = counters[0];
            // With counters holding {0, 1}, a negative index becomes 0 and an index at or past the
            // end becomes size minus 1.
            if (isAtLeast(i, Owner.items.size())) i = Owner.items.size() - counters[1];
            Owner.process(i);
        } catch (Exception e) {
            // failures while processing are ignored
        }
        System.gc();
        if (isNonZero(Holder.current().ready ? 1 : 0)) Handle.instance().release();
        State.update();
        // counters[0] evaluates to 0, so active becomes false.
        State.active = counters[0] != 0;
    }

    static {
        Static.regClass(121);
        cinitclone();
    }

    public static void cinitclone() {
        initCounters();
    }

    private static void initCounters() {
        counters = new int[]{(0x1f ^ 0x54) & ~(0x94 ^ 0xdf), 1};
    }

    public static void clears() {
        counters = null;
    }

    GcTask(int i) {
        index = i;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

}
