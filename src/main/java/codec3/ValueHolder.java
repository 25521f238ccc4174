/*
 * Stores three bytes, three shorts, two strings and a flag, and checks fourthByte against two
 * inclusive ranges. Both checks read a static int table that is filled when the class loads. After
 * clears() empties that table, both checks fail until initStatics() refills it.
 */
package codec3;

public class ValueHolder {

    public byte secondByte;
    public byte thirdByte;
    public byte fourthByte;
    public short firstShort;
    public short shortA;
    public short shortB;
    public String firstText;
    public String secondText;
    public boolean enabled;
    /**
     * Bounds for both range checks, plus the result values at indexes 1 and 2.
     */
    private static int[] constants;

    static {
        Static.regClass(93);
        initStatics();
    }

    /**
     * Public so the table can be rebuilt after clears().
     */
    public static void initStatics() {
        initConstants();
    }

    // Evaluates to 15, 1, 0, 23 and 25
    private static void initConstants() {
        constants = new int[5];
        constants[0] = 112 + 56 - 85 + 99 ^ 8 + 170 - 87 + 94;
        constants[1] = " ".length();
        constants[2] = (0x41 ^ 1 ^ (0x2a ^ 0x3c)) & (0xf4 ^ 0x9f ^ (0xb7 ^ 0x8a) ^ -" ".length());
        constants[3] = 14 + 152 - 63 + 52 ^ 44 + 10 - -17 + 69;
        constants[4] = 0xba ^ 0xa3;
    }

    /**
     * The parameters are in a different order from the fields, so callers must pass them by
     * position: fourthByte is the second argument.
     */
    public ValueHolder(short firstShort, byte fourthByte, byte thirdByte, String firstText, String secondText, byte secondByte, short shortA, short shortB, boolean enabled) {
        this.firstShort = firstShort;
        this.fourthByte = fourthByte;
        this.thirdByte = thirdByte;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondByte = secondByte;
        this.shortA = shortA;
        this.shortB = shortB;
        this.enabled = enabled;
    }

    // True when fourthByte lies in 0..15
    public boolean isInRange() {
        int n2;
        // The byte widens to a signed int, so -1 fails the first test, while 7 passes both and
        // selects constants[1].
        if (isNonNegative(fourthByte) && isLessOrEqual(fourthByte, constants[0])) {
            n2 = constants[1];
            "".length();
            if (-"   ".length() > 0) return ((0 ^ 0x5e) & ~(0x73 ^ 0x2d) & 1) != 0;
        } else {
            n2 = constants[2];
        }
        // Only the low bit of the chosen constant decides the result.
        return (n2 & 1) != 0;
    }

    private static boolean isGreaterOrEqual(int n, int n1) {
        return n >= n1;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    // True when fourthByte lies in 23..25
    public boolean isInRangeOther() {
        int n2;
        // Both bounds are inclusive: 23 and 25 pass, and 26 falls to constants[2].
        if (isGreaterOrEqual(fourthByte, constants[3]) && isLessOrEqual(fourthByte, constants[4])) {
            n2 = constants[1];
            "".length();
            if ("   ".length() <= 0) return ((0x23 ^ 0x1a) & ~(0x55 ^ 0x6c) & 1) != 0;
        } else {
            n2 = constants[2];
        }
        return (n2 & 1) != 0;
    }

    private static boolean isLessOrEqual(int n, int n1) {
        return n <= n1;
    }

    /**
     * Until initStatics() runs again, both range checks throw NullPointerException.
     */
    public static void clears() {
        constants = null;
    }
}
