/*
 * Holds three short values and two byte flags; flagB starts from the static table filled at class
 * load.
 */
package app;

public class ShortPair {

    public short valueA;
    public short valueB;
    public short valueC;
    public byte flagA;
    private static int[] constants;
    public byte flagB = (byte) constants[0];

    static {
        Static.regClass(47);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public ShortPair(int a, int b, int c) {
        // Arguments are stored out of order: (1, 2, 3) gives valueA 2, valueB 3, valueC 1.
        valueB = (short) c;
        valueC = (short) a;
        valueA = (short) b;
    }

    public static void clears() {
        constants = null;
    }
}
