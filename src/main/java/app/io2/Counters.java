/*
 * Records a width and height, copies height into total, and takes start and ready from a static
 * table filled at class load.
 */
package app.io2;

public class Counters {
    public boolean ready;
    public int width;
    public int height;
    public int total;
    public int start;
    private static int[] values;

    static {
        Static.regClass(151);
        initStatics();
    }

    public Counters(int w, int h) {
        this.width = w;
        this.height = h;
        this.total = h;
        this.start = values[0];
        this.ready = values[1] != 0;
    }

    public static void initStatics() { initValues(); }
    private static void initValues() {
        values = new int[2];
        values[0] = 3;
        values[1] = 0;
    }

    /**
     * After this, construction throws NullPointerException until initStatics runs again.
     */
    public static void clears() { values = null; }
}
