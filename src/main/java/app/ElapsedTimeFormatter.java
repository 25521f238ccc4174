package app;

public class ElapsedTimeFormatter {

	private static int[] codes2;

	public boolean isFlagSetA() {
		int i;
		if (differs(flags, codes2[25])
				&& differs(flags, codes2[23])
				&& differs(flags, codes2[30])
				&& !matches(flags, codes2[31])) {
			i = codes2[0];
		} else {
			i = codes2[1];
		}
		// Only bit 0 of the chosen codes2 entry decides the result; codes2[0] applies when flags
		// is none of the four codes, else codes2[1].
		return (i & 1) != 0;
	}

	public boolean isFlagSetB() {
		int i;
		if (differs(Holder.bits, codes2[23])
				&& differs(Holder.bits, codes2[25])
				&& differs(Holder.bits, codes2[3])
				&& !matches(Holder.bits, codes2[5])) {
			i = codes2[0];
		} else {
			i = codes2[1];
		}
		return (i & 1) != 0;
	}

	private static boolean isAtLeast(int i, int i2) {
		return i >= i2;
	}

	private static int compare(long j, long j2) {
		return j < j2 ? -1 : j == j2 ? 0 : 1;
	}

	/**
	 * Formats the elapsed milliseconds as "X months", "X weeks", "X days", "X hours" or "X minutes".
	 *
	 * Returns the "now" text when elapsedMillis is negative, and an empty string when no unit applies.
	 */
	public String formatElapsed() {
				String str = "";

		// A negative elapsed time returns the "now" text before any unit check; below 60 seconds no
		// branch matches and the empty string is returned.
		if (isNegative(compare(elapsedMillis, 0))) {
			return Units.now;
		}

				// Checks run from the largest unit down, so the first match wins and the count is
				// truncated, e.g. 9,000,000 ms is 9000 s, giving "2 hours".
				if (isNonNegative(compare(elapsedMillis / 1000, 2592000))) { // 30 days * 24 hours * 60 minutes * 60
												// seconds
			str = (elapsedMillis / 1000 / 2592000) + " " + Units.months;
		} else if (isNonNegative(compare(elapsedMillis / 1000, 604800))) { // 7 days * 24 hours * 60 minutes * 60
														// seconds
			str = (elapsedMillis / 1000 / 604800) + " " + Units.weeks;
		} else if (isNonNegative(compare(elapsedMillis / 1000, 86400))) { // 24 hours * 60 minutes * 60 seconds
			str = (elapsedMillis / 1000 / 86400) + " " + Units.days;
		} else if (isNonNegative(compare(elapsedMillis / 1000, 3600))) { // 60 minutes * 60 seconds
			str = (elapsedMillis / 1000 / 3600) + " " + Units.hours;
		} else if (isNonNegative(compare(elapsedMillis / 1000, 60))) { // 60 seconds
			str = (elapsedMillis / 1000 / 60) + " " + Units.minutes;
		}

		return str;
	}

	public static void initStatics() {

		initCodes();

	}

}
