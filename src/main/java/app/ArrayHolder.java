/*
 * Instances get int buffers sized from static data filled during class loading.
 */
package app;

public class ArrayHolder {
    private static int[] sizes;
    public int[] buffer = new int[sizes[0]];

    static {
        Static.regClass(113);
        cinitclone();
    }

    public static void cinitclone() {
        initSizes();
    }

    private static void initSizes() {
        sizes = new int[1];
        // Length of three spaces, so new buffers hold 3 ints.
        sizes[0] = "   ".length();
    }

    public static void clears() {
        sizes = null;
    }
}
