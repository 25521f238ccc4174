package app;

public class CodeChecks {

    /**
     * Shared lookup table read by every method here; it must hold at least 38 entries, since index
     * 37 is read, or these calls throw.
     */
    private static int[] codes2;

    public boolean checkFirstFlag() {
        // The boolean is taken from bit 0 of a table entry, so the result depends on the contents
        // of codes2[1] and codes2[0], not on a literal true or false.
        return isIntEqual(probeKey, codes2[28])
            ? (codes2[1] & 1) != 0
            : (codes2[0] & 1) != 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public boolean checkSecondFlag() {
        return isIntEqual(probeKey, codes2[12])
            ? (codes2[1] & 1) != 0
            : (codes2[0] & 1) != 0;
    }

    private static boolean isLess(int val1, int val2) {
        return val1 < val2;
    }

    public int countMatches(int targetVal) {
        // Both the count and the loop start come from codes2[0], so a nonzero entry shifts both
        // the starting total and the first index scanned.
        int count = codes2[0];

        // When items is null this returns codes2[0] unchanged; null elements are skipped.
        if (isNotNull(items)) {
            for (int i = codes2[0]; isLess(i, items.size()); i++) {
                Token token = (Token)items.elementAt(i);
                if (isNotNull(token) && isIntEqual(token.key.type, targetVal)) {
                    count++;
                }
            }
        }
        return count;
    }

    public boolean checkThirdFlag() {
        boolean result = false;
        if (isDefined(model.mode)
            && isLessOrEqual(model.mode, codes2[12]))
        {
            result = (codes2[1] & 1) != 0;
        } else {
            result = (codes2[0] & 1) != 0;
        }
        return result;
    }

    private static boolean isLessOrEqual(int val1, int val2) {
        return val1 <= val2;
    }

    public int pickValue() {
        int result = 0;
        // The bands are checked in order against codes2[15], [35], [36] and [37]; a level at or
        // above codes2[37] falls through to codes2[22].
        if (isEmptyKey(model.level)
            && isLess(model.level, codes2[15]))
        {
            result = codes2[30];
        } else if (isAtLeast(model.level, codes2[15])
            && isLess(model.level, codes2[35]))
        {
            result = codes2[4];
        } else if (isAtLeast(model.level, codes2[35])
            && isLess(model.level, codes2[36]))
        {
            result = codes2[9];
        } else if (isAtLeast(model.level, codes2[36])
            && isLess(model.level, codes2[37]))
        {
            result = codes2[11];
        } else {
            result = codes2[22];
        }
        return result;
    }

    public boolean checkFourthFlag() {
        if (isIntEqual(probeKey, codes2[34])) {
            return (codes2[1] & 1) != 0;
        } else {
            return (codes2[0] & 1) != 0;
        }
    }

    private static boolean isNotPositive(int val) {
        return val <= 0;
    }
}
