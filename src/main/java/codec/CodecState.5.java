/*
 * Answers yes/no checks on the entry list, mode, rules.kind and currentValue() by comparing them
 * with slots of the static codes2 table. Each check picks one table slot and reports a bit of it,
 * so codes2 must be filled before any method or the constructor runs.
 */
package codec;

// Checks over the entry list and the rule values held by this state.
public class CodecState {
    private static int[] codes2 = null;          // shared constant table, filled in elsewhere

    public boolean containsCode(int index) {
        if (isPresent(entries)) {
            // Scanning starts at the index held in codes2[0], and null elements are skipped.
            for (int i = codes2[0]; isLess(i, entries.size()); i++) {
                CodeEntry entry;
                if (isPresent(entry = (CodeEntry) entries.elementAt(i))
                        && isEqualTo(entry.header.index, index)) {
                    // The first entry whose header index matches decides the result, and later
                    // duplicates are never examined.
                    return codes2[1] != 0;
                }
            }
        }
        return codes2[0] != 0;
    }

    private static boolean toBoolean(int value) {
        return value != 0;
    }

    public boolean isFirstFlagSet() {
        // Only the low bit of the chosen slot counts.
        return ((isEqualTo(mode, codes2[11]) ? codes2[1] : codes2[0]) & 1) != 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    public CodecState() {
        scratchLong = 0L;
        flagA = codes2[0] != 0;
        flagB = codes2[0] != 0;
        flagC = codes2[0];
        longValue = 0L;
    }

    // True when rules.kind lies between the table bounds 26 and 27.
    public boolean checkRangeOne() {
        return ((precedes(codes2[26], rules.kind) && precedes(rules.kind, codes2[27])
                ? codes2[1] : codes2[0]) & 1) != 0;
    }

    public boolean checkRangeTwo() {
        // Compares currentValue() with the stored expectedValue.
        return ((isEqualTo(currentValue(), expectedValue)
                ? codes2[1] : codes2[0]) & 1) != 0;
    }

    private static int compareLongs(long x, long y) { return x < y ? -1 : (x == y ? 0 : 1); }
    private static boolean isEqualTo(int a, int b)  { return a == b; }

    public boolean checkRangeThree() {
        // Mode matching slot 3 or slot 5 selects codes2[1], and any other mode selects codes2[0].
        return ((notEqual(mode, codes2[3])
                && !isEqualTo(mode, codes2[5])
                ? codes2[0] : codes2[1]) & 1) != 0;
    }

    public boolean checkRangeFour() {
        // A zero kind, or one equal to slot 29, 30, 2 or 4, selects codes2[1]. Any other kind
        // selects codes2[0].
        return ((toBoolean(rules.kind) && notEqual(rules.kind, codes2[29])
                && notEqual(rules.kind, codes2[30])
                && notEqual(rules.kind, codes2[2])
                && !isEqualTo(rules.kind, codes2[4])
                ? codes2[0] : codes2[1]) & 1) != 0;
    }
}
