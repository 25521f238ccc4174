/*
 * Holds a record of public byte, short, string and flag fields and tests whether its thirdByte
 * falls between bounds kept in a static int table. The class initializer fills that table through
 * initAll, and clears drops it, so both range checks need initAll to have run since the last
 * clears.
 */
package app.codec6;

/**
 * Represents an entry with various attributes.
 */
public class Entry {
    public short mainShort;
    public byte thirdByte;
    public byte secondByte;
    public String text;
    public String label;
    public byte firstByte;
    public short firstShort;
    public short secondShort;
    public boolean flag;

    /**
     * Constructs an Entry object with all attributes.
     */
    public Entry(short mainShort, byte thirdByte, byte secondByte, String text, String label, byte firstByte, short firstShort,
          short secondShort, boolean flag) {
        this.mainShort = mainShort;
        this.thirdByte = thirdByte;
        this.secondByte = secondByte;
        this.text = text;
        this.label = label;
        this.firstByte = firstByte;
        this.firstShort = firstShort;
        this.secondShort = secondShort;
        this.flag = flag;
    }

    /**
     * Checks whether thirdByte lies in the first range (0 to 15).
     */
    public boolean matchesFirst() {
        // Both bounds are inclusive, and thirdByte is sign-extended to int, so a negative byte
        // fails the first test.
        return isNonNegative(thirdByte) && isLessOrEqual(thirdByte, constants[0]);
    }

    /**
     * Checks whether thirdByte lies in the second range (23 to 25).
     */
    public boolean matchesSecond() {
        return isGreaterOrEqual(thirdByte, constants[3]) && isLessOrEqual(thirdByte, constants[4]);
    }

    // Registers the class and fills the constant table
    static {

        Static.regClass(93);

        initAll();
    }

    private static int[] constants;

    public static void initAll() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[5];
        // Addition and subtraction bind tighter than XOR, so each side of the ^ is summed first;
        // constants[3] is built the same way.
        constants[0] = 112 + 56 - 85 + 99 ^ 8 + 170 - 87 + 94;
        constants[1] = " ".length();
        constants[2] = (0x41 ^ 1 ^ (0x2a ^ 0x3c)) & (0xf4 ^ 0x9f ^ (0xb7 ^ 0x8a) ^ -" ".length());
        constants[3] = 14 + 152 - 63 + 52 ^ 44 + 10 - -17 + 69;
        constants[4] = 0xba ^ 0xa3;
    }

    private static boolean isLessOrEqual(int lhs, int rhs) {
        return lhs <= rhs;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isGreaterOrEqual(int lhs, int rhs) {
        return lhs >= rhs;
    }

    public static void clears() {
        // After this call, matchesFirst and matchesSecond throw NullPointerException until initAll
        // runs again.
        constants = null;
    }
}
