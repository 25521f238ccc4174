/*
 * Gives each instance an int buffer whose length is read from a static table set to 3 at load.
 */
package app.codec4;

public class Storage {

    private static int[] sizes;

    static {
        Static.regClass(113);
        initStatics();
    }

    /**
     * Each new Storage gets a fresh zero-filled int[3]; after clearStatics, construction fails
     * with NullPointerException.
     */
    public int[] buffer = new int[sizes[0]];

    public static void initStatics() {
        initSizes();
    }

    private static void initSizes() {
        sizes = new int[1];
        sizes[0] = 3;
    }

    public static void clearStatics() {
        sizes = null;
    }

}
