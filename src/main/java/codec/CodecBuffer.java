/*
 * Holds block, chunk and short arrays with a counter and a creation time; its static hooks are
 * empty.
 */
package codec;

import app.codec6.Static;
import app.io.ShortQuad;
import codec5.ShortTables;

public class CodecBuffer {
    public ShortQuad[] blocks;
    public long counter = 0;
    public ShortTables[] chunks;
    public short[] shorts;
    /**
     * Each instance records the wall-clock time in milliseconds at construction.
     */
    public long createdAt = System.currentTimeMillis();

    public static void cinitclone() {

    }

    public static void clears() {

    }

    static {
        Static.regClass(107);
        cinitclone();

    }

}
