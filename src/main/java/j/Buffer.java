/*
 * Holds an int array sized from a static one-element table, which the class initializer fills
 * right after registering the class.
 */
package j;

public class Buffer {
    private static int[] sizes;
    /**
     * sizes must already be set here, so construction fails after clears() nulls it.
     */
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
        sizes[0] = "   ".length();
    }

    public static void clears() {
        sizes = null;
    }
}
