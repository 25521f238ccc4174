/*
 * Keeps public mutable counters and bounds whose defaults come from a one-entry static table,
 * filled at class load and nulled by clearStatics.
 */
package app.codec4;

public class Metrics {

    private static int[] defaults;

    static {
        Static.regClass(141);
        initStatics();
    }

    /**
     * Field initializers run before either constructor body, so creating an instance after
     * clearStatics throws NullPointerException until initStatics runs again.
     */
    public int total = defaults[0];
    public int count;
    public int width;
    public int height;
    public int left;
    public int right;

    private static void initDefaults() {
        defaults = new int[1];
        defaults[0] = 0;
    }

    public static void initStatics() {
        initDefaults();
    }

    public Metrics() {
    	left = defaults[0];
    	right = defaults[0];
    }

    /**
     * Stores w in left and h in right, while width and height stay 0.
     */
    public Metrics(int w, int h) {
        left = w;
        right = h;
    }

    public static void clearStatics() {
        defaults = null;
    }

}
