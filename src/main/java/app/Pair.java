/*
 * Holds an int pair plus extra public fields; defaults come from a static array filled at class
 * load.
 */
package app;

import app.codec6.Static;

public class Pair {
    public int extraValue;
    public int first;
    private static int[] defaults;
    public int second;
    public int initial = defaults[0];
    public int reservedValue;
    public int spareValue;

    static {
        Static.regClass(141);
        cinitclone();
    }

    private static void initDefaults() {
        // Both XOR pairs equal 0x56, so the mask clears every bit.
        defaults = new int[1];
        // evaluates to 0
        defaults[0] = (0x33 ^ 0x65) & ~(0xe5 ^ 0xb3);
    }

    public static void cinitclone() {
        initDefaults();
    }

    public Pair() {
        first = defaults[0];
        second = defaults[0];
    }

    /**
     * initial still reads the default, so clears() must come later.
     */
    public Pair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public static void clears() {
        defaults = null;
    }
}
