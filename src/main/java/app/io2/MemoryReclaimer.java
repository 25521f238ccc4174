/*
 * Releases one pending Registry entry at a clamped index, then requests garbage collection, resets
 * Gauge if Tracker is ready, drains Sink and sets Sink.ready from the shared static bounds that
 * initBounds fills and clears nulls.
 */
package app.io2;

public class MemoryReclaimer implements Runnable {
    private int index;

    static {
        Static.regClass(121);
        initBounds();
    }

    MemoryReclaimer(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        try {
            int i = index;
            // clamp the index into the pending list before releasing
            if (i < 0) i = MemoryReclaimer.bounds[0];
            // With bounds {0,1} an index past the end becomes the last slot: size 5, index 9 gives
            // 4.
            if (i >= Registry.pending.size()) i = Registry.pending.size() - MemoryReclaimer.bounds[1];
            Registry.release(i);
        } catch (Exception ignored) {
        }
        System.gc();
        if (Tracker.status().ready) Gauge.status().reset();
        Sink.drain();
        Sink.ready = MemoryReclaimer.bounds[0] != 0;
    }

    static private int[] bounds;

    static public void initBounds() {
        bounds = new int[2];
        bounds[0] = 0;
        bounds[1] = 1;
    }

    static public void clears() {
        bounds = null;
    }
}
