/*
 * Gives each instance an int buffer sized from a static table that class loading fills after
 * registering with Static.
 */
package app.io;

public class Buffers {
    private static int[] sizes;
    public int[] buffer;

    public Buffers() {
        // Fails with NullPointerException after clearSizes.
        buffer = new int[sizes[0]];
    }

    public static void initStatics() {
        initSizes();
    }

    public static void clearSizes() {
        sizes = null;
    }

    private static void initSizes() {
        sizes = new int[1 * 1];
        // three spaces: the buffer size is 3
        sizes[0] = "   ".length();
    }

    static {
        Static.regClass(113);
        initStatics();
    }
}
