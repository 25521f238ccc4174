/*
 * Answers flag and numeric queries about instance state by comparing fields with entries of the
 * static numbers table. Each flag method picks one of two table entries and tests its lowest bit,
 * so every result depends on the table being filled before any call.
 */
package checker;

public class CodeChecker {
    // Table of constant values, filled in elsewhere in this class.
    private static int[] numbers;

    public boolean isFlagSet() {
        // The flag is true only when the selected table entry has its lowest bit set.
        return ((isEqual(flag, numbers[28]) ? numbers[1] : numbers[0]) & 1) != 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public boolean isSecondFlagSet() {
        return ((isEqual(flag, numbers[12]) ? numbers[1] : numbers[0]) & 1) != 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    // Counts the entries whose helper tag equals the given tag.
    public int countMatching(int tag) {
        // The count starts from the table entry numbers[0], not from a literal zero.
        int count = numbers[0];
        if (isNotNull(items)) {
            for (int i = numbers[0]; isLess(i, items.size()); i = i + 1) {
                Entry entry;
                // Null elements are skipped; a non-null element that is not an Entry throws
                // ClassCastException.
                if (isNotNull(entry = (Entry) items.elementAt(i)) && isEqual(entry.helper.tag, tag)) {
                    count = count + 1;
                }
            }
        }
        return count;
    }

    public boolean isThirdFlagSet() {
        // countA must pass the positivity helper and not exceed numbers[12], the same entry
        // isSecondFlagSet compares against.
        boolean cond = isPositive(helper.countA) && isAtMost(helper.countA, numbers[12]);
        return ((cond ? numbers[1] : numbers[0]) & 1) != 0;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    public int computeCode() {
        int code;
        // Later bands include their lower bound and exclude their upper bound, numbers[15] to
        // numbers[35], then to numbers[36], then to numbers[37]; a valueB failing all four tests
        // gets numbers[22].
        if (isNonZero(helper.valueB) && isLess(helper.valueB, numbers[15])) {
            code = (numbers[30]);
        } else if (isAtLeast(helper.valueB, numbers[15]) && isLess(helper.valueB, numbers[35])) {
            code = (numbers[4]);
        } else if (isAtLeast(helper.valueB, numbers[35]) && isLess(helper.valueB, numbers[36])) {
            code = (numbers[9]);
        } else if (isAtLeast(helper.valueB, numbers[36]) && isLess(helper.valueB, numbers[37])) {
            code = (numbers[11]);
        } else {
            code = (numbers[22]);
        }
        return code;
    }

    public boolean isFourthFlagSet() {
        return ((isEqual(flag, numbers[34]) ? numbers[1] : numbers[0]) & 1) != 0;
    }

    private static boolean isAtMostZero(int a) {
        return a <= 0;
    }
}
