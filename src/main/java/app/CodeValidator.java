package app;

public class CodeValidator {
    /**
     * Shared by every instance and indexed up to 33 by isValid, so it must hold at least 34
     * entries before any call.
     */
    private static int[] codes;

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    public boolean isValid() {
        int i;
        // The calls run left to right and && stops at the first false, so the checks after a
        // failing one are skipped; the last one passes only when rejects returns false.
        if (accepts(code, codes[15]) && accepts(code, codes[16]) && accepts(code, codes[17]) &&
                accepts(code, codes[18]) && accepts(code, codes[19]) && accepts(code, codes[20]) &&
                accepts(code, codes[21]) && accepts(code, codes[32]) && accepts(code, codes[33]) &&
                accepts(code, codes[26]) && accepts(code, codes[22]) && accepts(code, codes[13]) &&
                accepts(code, codes[14]) && accepts(code, codes[6]) && accepts(code, codes[29]) &&
                accepts(code, codes[2]) && accepts(code, codes[4]) && !rejects(code, codes[28])) {
            i = codes[0];
        } else {
            i = codes[1];
            "".length();
            if (((" ".length() ^ (1 ^ 0x59)) & (0x25 ^ 0x21 ^ (0x4a ^ 0x17) ^ -" ".length())) > 0) {
                return ((141 + 13 - 97 + 125 ^ 43 + 42 - -17 + 40) & (0x52 ^ 0x14 ^ (0x6f ^ 0x11) ^ -" ".length()) & 1)
                        != 0;
            }
        }
        // Only the lowest bit of the chosen entry decides the result: 5 gives true, 4 gives false.
        return (i & 1) != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    // Releases the lookup table.
    public static void clears() {
        // isValid then throws NullPointerException until codes is assigned again.
        codes = null;
    }
}
