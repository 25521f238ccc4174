/*
 * Answers yes/no questions and small lookups about an instance's flags, owner weight, probe key,
 * entries and model level by comparing them with entries of the shared static codes2 table. Most
 * checks choose one of two table entries based on a comparison and report whether that entry's low
 * bit is set, so each answer depends on the table's contents as well as on the comparison. Small
 * static helpers wrap the primitive comparisons. The table must be filled before any instance is
 * built, because the constructor reads its first entry.
 */
package app;

public class CodeChecks {
    // Constant table shared by the checks below.
    private static int[] codes2;
    
    /**
     * Scans entries from index codes2[0] for the first non-null Entry whose owner key equals
     * targetKey and reports codes2[1] as a boolean. With no match, or a null entries list, it
     * reports codes2[0].
     */
    public boolean containsAt(int targetKey) {
        if (nonNull(entries)) {
            for (int i = codes2[0]; lessThan(i, entries.size()); ++i) {
                final Entry e;
                if (nonNull(e = (Entry) entries.elementAt(i)) && same(e.owner.key, targetKey)) {
                    return isTrue(codes2[1]);
                }
            }
        }
        return isTrue(codes2[0]);
    }
    
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    public boolean matchesFlagsCode() {
        // Only bit 0 of the chosen entry counts, so an even codes2[1] would make this false even
        // when flags match.
        final int n = same(flags, codes2[11]) ? codes2[1] : codes2[0];
        return (n & 1) != 0;
    }
    
    private static boolean differs(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * startTime and elapsedTime start at zero, while active, visible and counter take their
     * starting values from codes2[0].
     */
    public CodeChecks() {
        startTime = 0L;
        active = codes2[0] != 0;
        visible = codes2[0] != 0;
        counter = codes2[0];
        elapsedTime = 0L;
    }
    
    public boolean isWeightInRange() {
        final int n = (sameValue(codes2[26], owner.weight) && sameValue(owner.weight, codes2[27])) ? codes2[1] : codes2[0];
        return (n & 1) != 0;
    }
    
    public boolean isWeightAtLimit() {
        final int n = same(computeWeight(), limit) ? codes2[1] : codes2[0];
        return (n & 1) != 0;
    }
    
    /**
     * Uses comparisons rather than subtraction, so values far apart, such as Long.MIN_VALUE and 1,
     * still give -1 instead of an overflowed sign.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean same(final int n, final int n2) {
        return n == n2;
    }
    
    public boolean hasEitherFlagsCode() {
        // Selects codes2[1] when flags equals codes2[3] or codes2[5], because codes2[0] is chosen
        // only when both inequalities hold.
        final int n = (differs(flags, codes2[3]) && !same(flags, codes2[5])) ? codes2[0] : codes2[1];
        return (n & 1) != 0;
    }
    
    // True when the owner's weight is zero or one of the known codes.
    public boolean isWeightZeroOrKnown() {
        final int n = (isTrue(owner.weight) && differs(owner.weight, codes2[29]) && differs(owner.weight, codes2[30]) && differs(owner.weight, codes2[2]) && !same(owner.weight, codes2[4])) ? codes2[0] : codes2[1];
        return (n & 1) != 0;
    }

    public boolean checkFirstFlag() {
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

    /**
     * The count starts from codes2[0], not a literal zero. Null tokens are skipped, and a null
     * items list returns that starting value.
     */
    public int countMatches(int targetVal) {
        int count = codes2[0];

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

    /**
     * Bands are tested in order: the first uses isEmptyKey with an upper bound of codes2[15], the
     * later ones run between codes2[15], codes2[35], codes2[36] and codes2[37], and a level
     * matching none gets codes2[22].
     */
    public int pickValue() {
        int result = 0;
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

    /**
     * Zero counts as not positive.
     */
    private static boolean isNotPositive(int val) {
        return val <= 0;
    }
}
