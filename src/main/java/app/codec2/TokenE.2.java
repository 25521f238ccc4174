package app.codec2;

/**
 * Mutable holder of nine public fields; its two range checks read only firstByte and the shared
 * static constants array.
 */
public class TokenE {
    public short value;
    public byte firstByte;
    public byte secondByte;
    public String firstText;
    public String secondText;
    public byte thirdByte;
    public short firstShort;
    public short secondShort;
    public boolean flag;

    // Range bounds and boolean results used by the firstByte checks
    private static int[] constants;
    /**
     * Java bytes are signed, so stored values above 127 read as negative and fail the first test;
     * an in-range byte returns the low bit of constants[1], any other byte the low bit of
     * constants[2].
     */
    public boolean isFirstByteInLowRange() {
        return (isNonNegative(firstByte)
                && isAtMost(firstByte, constants[0]))
                ? ((constants[1] & 1) != 0)
                : ((constants[2] & 1) != 0);
    }

    /**
     * Same pattern with both bounds taken from constants[3] and constants[4], so no separate sign
     * check is made.
     */
    public boolean isFirstByteInMidRange() {
        return (isAtLeast(firstByte, constants[3])
                && isAtMost(firstByte, constants[4]))
                ? ((constants[1] & 1) != 0)
                : ((constants[2] & 1) != 0);
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Stores each argument as given, with no checks; the string fields may be null.
     */
    public TokenE(short value, byte firstByte, byte secondByte, String firstText, String secondText, byte thirdByte, short firstShort, short secondShort, boolean flag) {
        this.value = value;
        this.firstByte = firstByte;
        this.secondByte = secondByte;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdByte = thirdByte;
        this.firstShort = firstShort;
        this.secondShort = secondShort;
        this.flag = flag;
    }

    static {
        // Runs once at class load, so constants is filled before any instance can call the range
        // checks.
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
        constants[2] = (0x41 ^ 1 ^ (0x2A ^ 60)) & (0xF4 ^ 0x9F ^ (0xB7 ^ 0x8A) ^ -" ".length());
        constants[3] = 14 + 152 - 63 + 52 ^ 44 + 10 - -17 + 69;
        constants[4] = 0xBA ^ 0xA3;
    }

    /**
     * Once cleared, both range checks throw NullPointerException until cinitclone refills the
     * array.
     */
    public static void clears() {
        constants = null;
    }
}
