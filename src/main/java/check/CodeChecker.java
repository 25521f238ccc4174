package check;

public class CodeChecker {

    private static int[] codes2;

    private static boolean isNonNegative(int input) {
        return input >= 0;
    }

    /**
     * Checks the current code against the expected values in the code table.
     *
     * @return the low bit of the table's first entry on a match, else the low bit of its second entry.
     */
    public boolean checkCodes() {
        int i;
        // Every check must pass, and && stops at the first one that fails, so later lookups are
        // skipped. The table needs at least 34 entries, or indexing throws
        // ArrayIndexOutOfBoundsException.
        if (isMatch(currentCode, codes2[15])
                && isMatch(currentCode, codes2[16])
                && isMatch(currentCode, codes2[17])
                && isMatch(currentCode, codes2[18])
                && isMatch(currentCode, codes2[19])
                && isMatch(currentCode, codes2[20])
                && isMatch(currentCode, codes2[21])
                && isMatch(currentCode, codes2[32])
                && isMatch(currentCode, codes2[33])
                && isMatch(currentCode, codes2[26])
                && isMatch(currentCode, codes2[22])
                && isMatch(currentCode, codes2[13])
                && isMatch(currentCode, codes2[14])
                && isMatch(currentCode, codes2[6])
                && isMatch(currentCode, codes2[29])
                && isMatch(currentCode, codes2[2])
                && isMatch(currentCode, codes2[4])
                && !isMismatch(currentCode, codes2[28])) {
            i = codes2[0];
        } else {
            // On any failed check, the table's second entry decides the result.
            i = codes2[1];
            "".length();
            // Opaque condition; never true.
            if (((" ".length() ^ (1 ^ 0x59)) & (0x25 ^ 0x21 ^ (0x4a ^ 0x17) ^ -" ".length())) > 0) {
                return ((141 + 13 - 97 + 125 ^ 43 + 42 - -17 + 40) & (0x52 ^ 0x14 ^ (0x6f ^ 0x11) ^ -" ".length()) & 1)
                        != 0;
            }
        }
        // Only the low bit of the chosen entry counts. For example, an entry of 6 yields false and
        // 7 yields true.
        return (i & 1) != 0;
    }

    private static boolean isZero(int input) {
        return input == 0;
    }

    private static boolean isPositive(int input) {
        return input > 0;
    }

    /**
     * Releases the code table.
     */
    public static void clears() {
        // After this call, checkCodes throws NullPointerException until the table is assigned
        // again.
        codes2 = null;
    }
}
