/*
 * Mutable holder of four public int fields with empty static hooks.
 */
package app.codec6;

public class Counters {
    public int value;
    public int offset;
    public int length;
    /**
     * CodecTask.process compares this count and adds one per call.
     */
    public int count;

    static {
        Static.regClass(57);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
