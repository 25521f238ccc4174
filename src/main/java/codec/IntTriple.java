package codec;

import app.codec6.Static;

public class IntTriple {

    public int first;
    public int second;
    public int third;

    // Register this class with the runtime, then run the clone initializer.
    static {
        Static.regClass(23);
        cinitclone();
    }

    /**
     * Each argument is stored as given, in field order, with no range checks.
     */
    public IntTriple(int x, int y, int z) {
        this.first = x;
        this.second = y;
        this.third = z;
    }

    /**
     * The two-argument form leaves third at its default of 0.
     */
    public IntTriple(int x, int y) {
        this.first = x;
        this.second = y;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
