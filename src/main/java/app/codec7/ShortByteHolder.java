/*
 * Holds three short values set by the constructor plus two bytes, where third takes its start
 * value from the static codes table, so codes must be filled before construction.
 */
package app.codec7;

public class ShortByteHolder {
    private static int[] codes;
    static {
        Static.regClass(47);
        cinitclone();
    }
    public short first;
    public byte second;
    public byte third = (byte) codes[0];
    public short fourth;
    public short fifth;


    private static void initCodes() {
        codes = new int[1];
        codes[0] = 0;
    }


    public static void cinitclone() {
        initCodes();
    }


    /**
     * Arguments come in a different order from the fields, and each int is narrowed to short, so
     * 70000 becomes 4464.
     */
    public ShortByteHolder(int fifth, int first, int fourth) {
        this.fourth = (short) fourth;
        this.fifth = (short) fifth;
        this.first = (short) first;
    }

    public static void clears() {
        codes = null;
    }
}
