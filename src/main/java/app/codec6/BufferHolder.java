/*
 * Each instance gets an int buffer sized from a static table built at class load; construction
 * after clears() fails until cinitclone() runs.
 */
package app.codec6;

public class BufferHolder {
    public int[] buffer;
    private static int[] sizes;

    public BufferHolder() {
        buffer = new int[BufferHolder.sizes[0 | 0]];
    }

    private static void initSizes() {
        int[] sp = new int[1];
        int n = 0;
        // A string of three spaces has length 3, so each buffer holds three ints.
        sp[n] = "   ".length();
        sizes = sp;
    }

    public static void cinitclone() {
        initSizes();
    }

    static {
        Static.regClass(0x71);
        cinitclone();
    }

    public static void clears() {
        sizes = null;
    }

}
