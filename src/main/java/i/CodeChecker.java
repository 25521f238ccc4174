/*
 * Checks a key against a static table of integer codes and returns a boolean taken from the low
 * bit of one of two table entries, chosen by whether every check passes.
 */
package i;

public class CodeChecker {
	/**
	 * Shared by all instances, and must hold at least 34 entries, since checkCodes2 reads indices
	 * up to 33.
	 */
	private static int[] codes2;

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	public boolean checkCodes2() {
		int result;
		// Eighteen tests run left to right with short-circuiting, so the first failing test skips
		// the rest.
		if (codeMatches(codeKey, codes2[15])
				&& codeMatches(codeKey, codes2[16])
				&& codeMatches(codeKey, codes2[17])
				&& codeMatches(codeKey, codes2[18])
				&& codeMatches(codeKey, codes2[19])
				&& codeMatches(codeKey, codes2[20])
				&& codeMatches(codeKey, codes2[21])
				&& codeMatches(codeKey, codes2[32])
				&& codeMatches(codeKey, codes2[33])
				&& codeMatches(codeKey, codes2[26])
				&& codeMatches(codeKey, codes2[22])
				&& codeMatches(codeKey, codes2[13])
				&& codeMatches(codeKey, codes2[14])
				&& codeMatches(codeKey, codes2[6])
				&& codeMatches(codeKey, codes2[29])
				&& codeMatches(codeKey, codes2[2])
				&& codeMatches(codeKey, codes2[4])
				&& !codeDiffers(codeKey, codes2[28])) {
			result = codes2[0];
		} else {
			result = codes2[1];
			"".length();
			// This guard always evaluates to zero, so the branch is never taken
			if (((" ".length() ^ (1 ^ 0x59)) & (0x25 ^ 0x21 ^ (0x4a ^ 0x17) ^ -" ".length())) > 0) {
				return ((141 + 13 - 97 + 125 ^ 43 + 42 - -17 + 40) & (0x52 ^ 0x14 ^ (0x6f ^ 0x11) ^ -" ".length()) & 1)
						!= 0;
			}
		}
		// Only the lowest bit counts: an entry of 3 gives true, and 2 gives false.
		return (result & 1) != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * After this, checkCodes2 throws NullPointerException when it indexes the table.
	 */
	public static void clears() {
		codes2 = null;
	}
}
