package app.codec5;

/**
 * Code lookups and checks against the current state.
 */
public class CodeTable {
    /**
     * Shared by every instance. Indices 4, 9, 11, 12, 15, 22, 28, 30, 34, 35, 36 and 37 are read,
     * so the array needs at least 38 entries.
     */
    private static int[] codes2;

    /**
     * Checks if the current mode equals code 28.
     *
     * @return true if mode equals code 28.
     */
    public boolean isFlagA() {
        return isEqual(mode, codes2[28]);
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Checks if the current mode equals code 12.
     *
     * @return true if mode equals code 12.
     */
    public boolean isFlagB() {
        return isEqual(mode, codes2[12]);
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    /**
     * Counts entries in the items vector whose key value equals the given code.
     *
     * @param code integer code to count.
     * @return count of matching entries.
     */
    public int countMatching(int code) {
        int count = 0;
        // A null items vector gives a count of zero.
        if (isNotNull(items)) {
            int j = 0;
            // The size is read again on every pass.
            while (isLess(j, items.size())) {
                Entry entry;
                // Null elements are skipped, not counted. Each element is cast to Entry, so an
                // element of any other type throws ClassCastException.
                if (isNotNull(entry = (Entry) items.elementAt(j))
                        && isEqual(entry.key.value, code)) {
                    count++;
                }
                j++;
            }
        }
        return count;
    }

    /**
     * Checks the state's status against code 12.
     *
     * @return true if the status passes the zero check and is at most code 12.
     */
    public boolean isFlagC() {
        return isZero(stateWord.status)
                && isLessOrEqual(stateWord.status, codes2[12]);
    }

    private static boolean isLessOrEqual(int i, int i1) {
        return i <= i1;
    }

    /**
     * Selects a code from the range the state's threshold falls into.
     *
     * <p>Returns the values at positions 30, 4, 9, 11 or 22:</p>
     * <ul>
     *   <li>30 if the threshold is positive and below code 15.</li>
     *   <li>4 if it is at least code 15 and below code 35.</li>
     *   <li>9 if it is at least code 35 and below code 36.</li>
     *   <li>11 if it is at least code 36 and below code 37.</li>
     *   <li>22 otherwise.</li>
     * </ul>
     *
     * @return selected code value.
     */
    public int pickCode() {
        // The ranges are tried in order, with each lower bound inclusive and each upper bound
        // exclusive. If codes 15, 35, 36 and 37 are not ascending, an earlier range can hide a
        // later one. A threshold that fails the first test and lies below code 15 reaches the
        // final return.
        if (isPositive(stateWord.threshold)
                && isLess(stateWord.threshold, codes2[15])) {
            return codes2[30];
        } else if (isGreaterOrEqual(stateWord.threshold, codes2[15])
                && isLess(stateWord.threshold, codes2[35])) {
            return codes2[4];
        } else if (isGreaterOrEqual(stateWord.threshold, codes2[35])
                && isLess(stateWord.threshold, codes2[36])) {
            return codes2[9];
        } else if (isGreaterOrEqual(stateWord.threshold, codes2[36])
                && isLess(stateWord.threshold, codes2[37])) {
            return codes2[11];
        } else {
            return codes2[22];
        }
    }

    /**
     * Checks if the current mode equals code 34.
     *
     * @return true if mode equals code 34.
     */
    public boolean isFlagD() {
        return isEqual(mode, codes2[34]);
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

}
