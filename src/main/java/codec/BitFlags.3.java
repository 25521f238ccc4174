/*
 * Reports one flag bit taken from a static code table, choosing entry 1 or entry 0 by a mask
 * comparison, and can zero a flag field.
 */
package codec;

public class BitFlags {
    private static int[] codes2;

    public boolean readFlagA() {
        int v1;
        if (compareCodes(Masks.mask3, codes2[28])) {
            v1 = codes2[1];
            "".length();
            // never true: both sides are -1
            if (-" ".length() < -" ".length()) {
                return ((186 + 52 - 34 + 49 ^ 3 + 76 - 67 + 151)
                        & (173 + 157 - 193 + 93 ^ 64 + 140 - 118 + 98 ^ -" ".length()) & 1) != 0;
            }
        } else {
            v1 = codes2[0];
        }
        // Only the lowest bit counts: an entry of 6 gives false, 7 gives true.
        return (v1 & 1) != 0;
    }

    public void clearFlagBits() {
        // isSet is turned into 1 or 0 before hasBit tests it.
        if (hasBit(isSet() ? 1 : 0)) {
            flagBits = 0L;
        }
    }
}
