package app.io;

public class SequenceScanner {
    // Integer constants shared by all methods of this class
    private static int[] codes2;

    public boolean hasElementInSlot(int slot) {
        if (isNotNull(elements)) {
            // The scan starts at the index held in codes2[0], which is not necessarily zero.
            int index = codes2[0];
            while (isLess(index, elements.size())) {
                Element element;
                // Null entries are skipped, and the first element whose owner's slot matches ends
                // the scan.
                if (isNotNull(element = (Element) elements.elementAt(index))
                        && isEqual(element.owner.slot, slot)) {
                    return codes2[1] != 0;
                }
                index++;
            }
        }
        // Reached when elements is null, empty, or holds no element for the slot.
        return codes2[0] != 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public boolean isStatusComplete() {
        int result;
        if (isEqual(status, codes2[11])) {
            result = codes2[1];
        } else {
            result = codes2[0];
        }
        // Only bit 0 of the chosen constant decides the answer, so codes2[1] and codes2[0] must
        // differ in that bit for the branches to differ.
        return (result & 1) != 0;
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    public SequenceScanner() {
        startTime = 0L;
        // codes2 must be filled before any instance is built, because the constructor reads
        // codes2[0] and a null array throws NullPointerException.
        started = codes2[0] != 0;
        finished = codes2[0] != 0;
        count = codes2[0];
        lastTime = 0L;
    }

    /** True when the current kind lies strictly between the two bounding constants. */
    public boolean isKindInRange() {
        int result;
        if (isBelow(codes2[26], current.kind)
                && isBelow(current.kind, codes2[27])) {
            result = codes2[1];
        } else {
            result = codes2[0];
        }
        return (result & 1) != 0;
    }

    public boolean matchesExpected() {
        int result;
        if (isEqual(currentValue(), expectedValue)) {
            result = codes2[1];
        } else {
            result = codes2[0];
        }
        return (result & 1) != 0;
    }

    private static int compareLongs(long first, long second) {
        // Returns -1, 0 or 1; for example (3, 5) gives -1 and (5, 5) gives 0.
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    public boolean isStatusFlagged() {
        int result;
        // Flagged exactly when status equals codes2[3] or codes2[5].
        if (notEqual(status, codes2[3])
                && !isEqual(status, codes2[5])) {
            result = codes2[0];
        } else {
            result = codes2[1];
        }
        return (result & 1) != 0;
    }

    /** True when the current kind is zero or one of the accepted constants. */
    public boolean isKindAccepted() {
        int result;
        if (isNonZero(current.kind)
                && notEqual(current.kind, codes2[29])
                && notEqual(current.kind, codes2[30])
                && notEqual(current.kind, codes2[2])
                && !isEqual(current.kind, codes2[4])) {
            result = codes2[0];
        } else {
            result = codes2[1];
        }
        return (result & 1) != 0;
    }
}
