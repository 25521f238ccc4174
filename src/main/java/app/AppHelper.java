/*
 * Builds a record from a slot in the shared entries table, an id, a value and a length scaled down
 * by a statically set divisor.
 */
package app;

public class AppHelper {

    public Entry unit;
    public short value;
    public static Entry[] entries;
    public int id;
    public int length;

    private static int[] constants;

    static {
        Static.regClass(4);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1000;
    }

    public AppHelper(byte slot, int base, int rawLength, short value) {
        // entries must be assigned before construction.
        this.unit = entries[slot];
        this.id = base;
        // Integer division truncates, so 2500 gives 2.
        this.length = rawLength / constants[0];
        this.value = value;
    }

    public static void clears() {
        constants = null;
        entries = null;
    }
}
