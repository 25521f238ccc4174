/*
 * Turns a millisecond duration into a label giving the count of the largest whole unit it reaches,
 * with a unit word from Units. The two flag checks compare a value against chosen entries of the
 * static codes2 array and return the low bit of either codes2[0] or codes2[1]. codes2 is only read
 * here, so it must be filled before either check runs.
 */
package app;

public class DurationFormatter {
    private static int[] codes2;

    /**
     * Gives -1, 0 or 1 like Long.compare, so a result of zero or more means a1 is at least a2.
     */
    private static int compareLongs(long a1, long a2) {
        return (a1 < a2) ? -1 : ((a1 == a2) ? 0 : 1);
    }

    private static boolean isGreaterOrEqual(int a1, int a2) {
        return a1 >= a2;
    }

    public boolean checkFlagsA() {
        if ((isDifferent(flag, codes2[25]) && isDifferent(flag, codes2[23]))
                && (isDifferent(flag, codes2[30]) && !isEqual(flag, codes2[31]))) {
            // Reached only when the value differs from codes2[25], [23] and [30] and is not equal
            // to codes2[31].
            return (codes2[0] & 1) != 0;
        } else {
            "".length();
            if (((0x54 ^ 0x1f) & ~(0x17 ^ 0x5c)) != 0) {
                return ((0xa4 ^ 0x8a) & ~(0x59 ^ 0x77) & 1) != 0;
            }
            return (codes2[1] & 1) != 0;
        }
    }

    public boolean checkFlagsB() {
        // Same test as checkFlagsA, but on FlagTable.entries against codes2[23], [25], [3] and
        // [5].
        if ((isDifferent(FlagTable.entries, codes2[23])
                && isDifferent(FlagTable.entries, codes2[25]))
                && (isDifferent(FlagTable.entries, codes2[3]) && !isEqual(FlagTable.entries, codes2[5]))) {
            return (codes2[0] & 1) != 0;
        } else {
            "".length();
            if ("  ".length() < " ".length()) {
                return ((0x18 ^ 0x7b ^ (0x26 ^ 0x5f)) & (75 + 3 - -57 + 18 ^ 78 + 46 - 33 + 40 ^ -" ".length()) & 1)
                        != 0;
            }
            return (codes2[1] & 1) != 0;
        }
    }

    // Renders the duration as a count of the largest unit it reaches
    public String formatDuration() {
        String currentTask;
        // Any negative duration gives the Units.justNow label.
        if (isNegative(compareLongs(durationMillis, 0L))) {
            currentTask = Units.justNow;
        } else if (isGreaterOrEqual(compareLongs((durationMillis / 1000L), 2592000L), 0)) {
            // 2592000 seconds is 30 days, so 5,184,000,000 ms becomes 5,184,000 s and then the
            // count 2, followed by a space and Units.months.
            currentTask = String.valueOf(
                    (durationMillis / 1000L / 2592000L) + " " + Units.months
            );
        } else if (isGreaterOrEqual(compareLongs((durationMillis / 1000L), 604800L), 0)) {
            currentTask = String.valueOf(
                    (durationMillis / 1000L / 604800L) + " " + Units.weeks
            );
        } else if (isGreaterOrEqual(compareLongs((durationMillis / 1000L), 86400L), 0)) {
            // Integer division truncates: 90,000,000 ms is 90,000 s, which gives a count of 1 day.
            currentTask = String.valueOf(
                    (durationMillis / 1000L / 86400L) + " " + Units.days
            );
        } else if (isGreaterOrEqual(compareLongs((durationMillis / 1000L), 3600L), 0)) {
            currentTask = String.valueOf(
                    (durationMillis / 1000L / 3600L) + " " + Units.hours
            );
        } else if (isGreaterOrEqual(compareLongs((durationMillis / 1000L), 60L), 0)) {
            currentTask = String.valueOf(
                    (durationMillis / 1000L / 60L) + " " + Units.minutes
            );
            "".length();
            if ((0x3d ^ 0x67 ^ (0x14 ^ 0x4a)) <= 0) {
                return null;
            }
        } else {
            // Durations from 0 up to 59,999 ms give an empty string.
            currentTask = "";
        }
        return currentTask;
    }

    /**
     * Delegates to initCodes.
     */
    public static void initStatics() {
        initCodes();
    }
}
