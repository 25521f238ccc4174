/*
 * Answers yes/no questions about the object's state: whether the entries hold one with a given id,
 * whether the mode or type matches codes in the shared numbers table, and whether the current
 * value equals the expected one. Each check picks numbers[1] on a match and numbers[0] otherwise,
 * then turns that int into a boolean, so every answer depends on the table's contents. Only the
 * constructor writes fields.
 */
package codec;

public class CodecChecker {
    // Shared int table; filled in the static initializer
    private static int[] numbers;

    /**
     * Scans entries in order from index numbers[0] and stops at the first entry that passes
     * isPresent and whose details.id equals id, so any later duplicate is never reached. If the
     * list fails isPresent, the scan is skipped and the result falls through to numbers[0].
     */
    public boolean hasEntryWithId(int id) {
        if (isPresent(entries)) {
            int index = numbers[0];
            while (isBelow(index,
                    entries.size())) {
                Entry entry;
                // The entry is fetched and assigned inside the condition, so an entry failing
                // isPresent is skipped before its details are read.
                if (isPresent(entry = (Entry) entries.elementAt(index))
                        && equal(entry.details.id,
                        id)) {
                    return numbers[1] != 0;
                }
                index++;
                "".length();
                if (null != null) {
                    return ((0x62 ^ 0x75) & ~(0x9a ^ 0x8d)) != 0;
                }
            }
        }
        return numbers[0] != 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public boolean isTerminalMode() {
        int result;
        if (equal(mode,
                numbers[11])) {
            result = numbers[1];
            "".length();
            if (-" ".length() >= 0) {
                return ((6 ^ 0x45) & ~(0x5e ^ 0x1d) & 1) != 0;
            }
        } else {
            result = numbers[0];
        }
        // Only the low bit counts: a result of 3 gives true, while 2 gives false.
        return (result & 1) != 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    public CodecChecker() {
        // Flags and the count start from numbers[0], which the static initializer fills before any
        // instance exists.
        startTime = 0L;
        active = numbers[0]
                != 0;
        done = numbers[0]
                != 0;
        count = numbers[0];
        endTime = 0L;
    }

    public boolean isTypeInRange() {
        int result;
        // Both matchesCode calls must pass, with the type as the second argument against
        // numbers[26] and as the first against numbers[27].
        if (matchesCode(numbers[26],
                info.type)
                && matchesCode(info.type,
                numbers[27])) {
            result = numbers[1];
            "".length();
            if ("  ".length() == " ".length()) {
                return ((0x48 ^ 0x71 ^ (0x67 ^ 0xb)) & (195 + 87 - 129 + 95 ^ 40 + 42 - -47 + 44 ^ -" ".length()) & 1)
                        != 0;
            }
        } else {
            result = numbers[0];
        }
        return (result & 1) != 0;
    }

    public boolean isAtExpectedValue() {
        int result;
        // currentValue() is called afresh on each check.
        if (equal(currentValue(),
                expectedValue)) {
            result = numbers[1];
            "".length();
            if ("   ".length() < "   ".length()) {
                return (((0x2e ^ 0x1a) & ~(0x9e ^ 0xaa) ^ (0x13 ^ 0x5d)) & (0xaf ^ 0x88 ^ (0x2c ^ 0x45) ^ -" ".length())
                        & 1) != 0;
            }
        } else {
            result = numbers[0];
        }
        return (result & 1) != 0;
    }

    private static int compareLongs(long a, long b) {
        // Returns -1, 0 or 1; for example, compareLongs(5, 9) gives -1.
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    public boolean hasActiveMode() {
        int result;
        // By the negation, the result is numbers[1] when mode equals numbers[3] or numbers[5], and
        // numbers[0] otherwise.
        if (notEqual(mode,
                numbers[3])
                && !equal(mode,
                numbers[5])) {
            result = numbers[0];
        } else {
            result = numbers[1];
            "".length();
            if (((0xe2 ^ 0xbe) & ~(0xdc ^ 0x80)) != 0) {
                return ((0x3f ^ 0x63) & ~(0x79 ^ 0x25) & 1) != 0;
            }
        }
        return (result & 1) != 0;
    }

    // True when the type is zero or one of the listed type codes
    public boolean isKnownType() {
        int result;
        // A zero type stops at isNonZero by short-circuit. Any other type must differ from
        // numbers[29], [30], [2] and [4] to yield numbers[0].
        if (isNonZero(info.type)
                && notEqual(info.type,
                numbers[29])
                && notEqual(info.type,
                numbers[30])
                && notEqual(info.type,
                numbers[2])
                && !equal(info.type,
                numbers[4])) {
            result = numbers[0];
        } else {
            result = numbers[1];
            "".length();
            if (-"   ".length() > 0) {
                return ((0x78 ^ 0x52 ^ (5 ^ 0x7c)) & (121 + 42 - 125 + 110 ^ 162 + 122 - 244 + 159 ^ -" ".length()) & 1)
                        != 0;
            }
        }
        return (result & 1) != 0;
    }
}
