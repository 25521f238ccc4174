/*
 * Holds six int counters; B, C and D start from a shared static zero unless the two-argument
 * constructor sets B and C.
 */
package app.io;

public class Counters {
    public int valueA;
    public int valueB;
    private static int[] sharedValues;
    public int valueC;
    /**
     * Runs before either constructor body, so D is shared even when B and C are passed.
     */
    public int valueD = sharedValues[0];
    public int valueE;
    public int valueF;

    public Counters() {
        valueB = sharedValues[0];
        valueC = sharedValues[0];
    }

    public Counters(int first, int second) {
        valueB = first;
        valueC = second;
    }

    public static void initStatics() {
        initSharedValues();
    }

    public static void clearSharedValues() {
        sharedValues = null;
    }

    private static void initSharedValues() {
        sharedValues = new int[1 * 1];
        sharedValues[0] = 0 * 1;
    }

    static {
        Static.regClass(141);
        initStatics();
    }
}
