/*
 * Holds a codec's settings in public fields and offers two range checks on the thirdByte field. A
 * static int table, built when the class loads, supplies the range bounds and the result values.
 * Both checks read that table, so it must exist before either runs. clears drops the table and
 * cinitclone rebuilds it.
 */
package app.codec7;

public class CodecSettings {
    public short firstShort;
    public short secondShort;
    public boolean encodedText14;
    public byte firstByte;
    public short thirdShort;
    public byte secondByte;
    public String firstText;
    /**
     * Shared by every instance, and its five slots are set only in initConstants.
     */
    private static int[] constants;
    public String secondText;
    public byte thirdByte;

    static {
        Static.regClass(93);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 112 + 56 - 85 + 99 ^ 8 + 170 - 87 + 94;
        constants[1] = " ".length();
        constants[2] = (0x41 ^ 1 ^ (0x2a ^ 0x3c)) & (0xf4 ^ 0x9f ^ (0xb7 ^ 0x8a) ^ -" ".length());
        constants[3] = 14 + 152 - 63 + 52 ^ 44 + 10 - -17 + 69;
        constants[4] = 0xba ^ 0xa3;
    }

    /**
     * Some parameters go into fields with other names: firstShort to thirdShort, firstByte to
     * thirdByte, thirdByte to firstByte, secondShort to firstShort and thirdShort to secondShort.
     */
    public CodecSettings(
            short firstShort,
            byte firstByte,
            byte secondByte,
            String secondText,
            String firstText,

            byte thirdByte,
            short secondShort,
            short thirdShort,
            boolean encodedText14) {
        this.thirdShort = firstShort;
        this.thirdByte = firstByte;
        this.secondByte = secondByte;
        this.secondText = secondText;
        this.firstText = firstText;
        this.firstByte = thirdByte;
        this.firstShort = secondShort;
        this.secondShort = thirdShort;
        this.encodedText14 = encodedText14;
    }

    // True when thirdByte lies between constants[0] and zero, inclusive.
    public boolean checkFirst() {
        // The result is the low bit of constants[1] when the byte is in range, and of constants[2]
        // otherwise.
        int n;
        if (atLeastZero(this.thirdByte) && atMost(this.thirdByte, constants[0])) {
            n = constants[1];
            "".length();
            if (-"   ".length() > 0) return ((0 ^ 0x5e) & ~(0x73 ^ 0x2d) & 1) != 0;
        } else {
            n = constants[2];
        }
        return (n & 1) != 0;
    }

    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * checkFirst uses this for its lower bound of zero.
     */
    private static boolean atLeastZero(int n) {
        return n >= 0;
    }

    // True when thirdByte lies between constants[3] and constants[4], inclusive.
    public boolean checkSecond() {
        int n;
        // Follows the same scheme as checkFirst, but with the bounds constants[3] and
        // constants[4]. The byte is widened to int before it is compared.
        if (atLeast(this.thirdByte, constants[3]) && atMost(this.thirdByte, constants[4])) {
            n = constants[1];
            "".length();
            if ("   ".length() <= 0) return ((0x23 ^ 0x1a) & ~(0x55 ^ 0x6c) & 1) != 0;
        } else {
            n = constants[2];
        }
        return (n & 1) != 0;
    }

    private static boolean atMost(int n, int n2) {
        return n <= n2;
    }
    /**
     * Leaves constants null, so cinitclone must run again before either check is used.
     */
    public static void clears() {
        constants = null;
    }
}
