/*
 * Reads a flag as the low bit of one entry in a static code array, and conditionally zeroes
 * storedValue.
 */
package codec;

public class BitFlags {
    private static int[] codes2;

    public boolean readFlag() {
        // Entry 28 decides whether the bit comes from entry 1 or entry 0.
        if (checkPair(Limits.FIRST_3, codes2[28])) {
            return (codes2[1] & 1) != 0;
        }
        return (codes2[0] & 1) != 0;
    }

    public void clearLongFlag() {
        if (checkFlag(isReady() ? 1 : 0)) {
            storedValue = 0L;
        }
    }
}
