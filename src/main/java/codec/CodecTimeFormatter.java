/*
 * Derives two boolean flags by testing a state value against entries of the static table codes2,
 * and renders a millisecond duration as a whole count with a unit label. Each flag method takes
 * its answer from the low bit of codes2[0] or codes2[1], depending on whether all four checks on
 * its state value pass. formatElapsed tests units from largest to smallest and stops at the first
 * whose seconds threshold is reached. Both flag methods index codes2 directly, so calling them
 * while it is still null throws NullPointerException.
 */
package codec;

// Checks two state flags and formats an elapsed time as readable text.
public class CodecTimeFormatter {
    /**
     * Read by both flag methods, which index up to entry 31, so the table needs at least 32
     * entries.
     */
    private static int[] codes2;

    private static int compareLong(long l, long l1) {
        // Reduces the comparison to a sign without subtracting the two longs, so a difference too
        // large for a long cannot give the wrong sign.
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean greaterOrEqual(int i1, int i2) {
        return i1 >= i2;
    }

    public boolean isFlagSetA() {
        int i1;
        // codes2[0] is chosen only when all four tests on primaryState pass; if any test fails,
        // codes2[1] is used.
        if (isNotEqual(primaryState,
                codes2[25])
                && isNotEqual(primaryState,
                codes2[23])
                && isNotEqual(primaryState,
                codes2[30])
                && !isEqual(primaryState,
                codes2[31])) {
            i1 = codes2[0];
        } else {
            i1 = codes2[1];
            "".length();
            if (((0x54 ^ 0x1f) & ~(0x17 ^ 0x5c)) != 0) {
                return ((0xa4 ^ 0x8a) & ~(0x59 ^ 0x77) & 1) != 0;
            }
        }
        // Only the lowest bit counts: a stored 3 gives true, a stored 2 gives false.
        return (i1 & 1) != 0;
    }

    public boolean isFlagSetB() {
        int i1;
        // Same scheme as isFlagSetA, but SessionState.code is tested against entries 23, 25, 3 and
        // 5.
        if (isNotEqual(SessionState.code,
                codes2[23])
                && isNotEqual(SessionState.code,
                codes2[25])
                && isNotEqual(SessionState.code,
                codes2[3])
                && !isEqual(SessionState.code,
                codes2[5])) {
            i1 = codes2[0];
        } else {
            i1 = codes2[1];
            "".length();
            if ("  ".length() < " ".length()) {
                return ((0x18 ^ 0x7b ^ (0x26 ^ 0x5f)) & (75 + 3 - -57 + 18 ^ 78 + 46 - 33 + 40 ^ -" ".length()) & 1)
                        != 0;
            }
        }
        return (i1 & 1) != 0;
    }

    // Gives the elapsed time in the largest fitting unit: months, weeks, days, hours or minutes.
    public String formatElapsed() {
        // compareLong returns only -1, 0 or 1, so helpers such as isNegative and greaterOrEqual receive a
        // sign rather than the raw difference.
        if (isNegative(compareLong(elapsedMillis,
                0L))) {
            // Only a negative duration gets this label; zero falls through to the empty-string
            // case.
            return TimeLabels.noTimeLabel;
        }
        // A month here is a fixed 2592000 seconds (30 days) and a week is 604800 seconds; integer
        // division drops any remainder.
        if (greaterOrEqual(compareLong(elapsedMillis
                / 1000L, 2592000L), 0)) {
            return String.valueOf(new StringBuilder()
                    .append(elapsedMillis
                    / 1000L / 2592000L).append(" ")
                    .append(TimeLabels.monthsLabel));
        }
        if (greaterOrEqual(compareLong(elapsedMillis
                / 1000L, 604800L), 0)) {
            return String.valueOf(new StringBuilder()
                    .append(elapsedMillis
                    / 1000L / 604800L).append(" ")
                    .append(TimeLabels.weeksLabel));
        }
        // Example: 90000000 ms is 90000 s, below the month and week thresholds but at least 86400,
        // so the result is 1 followed by the days label.
        if (greaterOrEqual(compareLong(elapsedMillis
                / 1000L, 86400L), 0)) {
            return String.valueOf(new StringBuilder()
                    .append(elapsedMillis
                    / 1000L / 86400L).append(" ")
                    .append(TimeLabels.daysLabel));
        }
        if (greaterOrEqual(compareLong(elapsedMillis
                / 1000L, 3600L), 0)) {
            return String.valueOf(new StringBuilder()
                    .append(elapsedMillis
                    / 1000L / 3600L).append(" ")
                    .append(TimeLabels.hoursLabel));
        }
        String s;
        if (greaterOrEqual(compareLong(elapsedMillis
                / 1000L, 60L), 0)) {
            s = String.valueOf(new StringBuilder()
                    .append(elapsedMillis
                    / 1000L / 60L).append(" ")
                    .append(TimeLabels.minutesLabel));
            "".length();
            if ((0x3d ^ 0x67 ^ (0x14 ^ 0x4a)) <= 0) {
                return null;
            }
        } else {
            // Durations from 0 up to 59999 ms give an empty string, not a label.
            s = "";
        }
        return s;
    }

    public static void initStatics() {
        initCodes();
    }
}
