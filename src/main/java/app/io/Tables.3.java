/*
 * Holds entries, blocks and short values, plus a counter that starts at zero and a creation
 * timestamp.
 */
package app.io;

public class Tables {
    public Entry[] entries;
    static {
        Static.regClass(107);
    }
    public long counter = 0L;
    public short[] shortValues;
    public static void initClass() {
    }
    public Block[] blocks;
    public static void clears() {
    }
    static {
        initClass();
    }
    /**
     * Taken per instance at construction, in milliseconds since the epoch.
     */
    public long startTime = System.currentTimeMillis();
}
