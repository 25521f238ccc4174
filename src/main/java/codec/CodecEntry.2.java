/*
 * Holds a string and two short codes per entry, plus a flag read from a static bits array that the
 * class initializer fills before any instance exists; clears drops that array.
 */
package codec;

public class CodecEntry {

    static {
        Static.regClass(87);
        cinitclone();
    }

    private static int[] bits;
    private static void initBits() {
        int seed0 = 95;
        int seed1 = 90;
        int seed2 = 102;
        int seed3 = 45;
        bits = new int[1];
        // Both sides of the mask reduce to 58 and ~58, so this always yields 0.
        bits[0] = ((seed0 + seed1 - seed2 + seed3) ^ (70 + 121 - 14 + 9)) &
            ((10 + 91 - 10 + 60) ^
            (40 + 92 - 121 + 162) ^
            -" ".length());
    }

    public CodecEntry(String str, short low, short high) {
        // Reads bits[0], which initBits leaves at 0, so enabled is false; after clears, bits is
        // null and this throws NullPointerException.
        enabled = bits[0] != 0;
        lowCode = low;
        highCode = high;
        text = str;
    }

    public boolean enabled;
    public short lowCode;
    public short highCode;
    public String text;

    public static void cinitclone() {
        initBits();
    }

    public static void clears() {
        bits = null;
    }

}
