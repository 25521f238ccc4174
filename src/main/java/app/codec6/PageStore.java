/*
 * Mutable container for Page, BufferEntry and short arrays and a counter that starts at zero.
 */
package app.codec6;

public class PageStore {

    static { Static.regClass(107); cinitclone();  }

    public static void cinitclone() {
    }

    public Page[] pages;

    public BufferEntry[] buffer;

    /**
     * Set to the wall-clock time in milliseconds when each instance is built.
     */
    public long created = System.currentTimeMillis();

    public long counter = 0;
    public short[] shorts;

    public static void clears() {

    }

}
