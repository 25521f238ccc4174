package h;

public class CodeTableWriter extends CodeTableBase {
    private static int[] constants16;

    /**
     * Creates a table entry for the given bounds and source.
     */
    private CodeTableWriter(int inputMin, int inputMax, CodeSource source) {
        // startIndex and endIndex begin at the same value.
        startIndex = constants16[2];
        stepSize = constants16[3];
        endIndex = constants16[2];
        firstArg = inputMin;
        secondArg = inputMax;
        sourceRef = source;
        if (checkLimit(inputMin, source.limit)) {
            applyLimit(constants16[6]);
            "".length();
            if (null != null) {
                throw null;
            }
        } else {
            applyLimit(constants16[7]);
        }
        shortValue = (short) constants16[1];
        // This sets limitValue, accumulator and scaledValue again from shortValue and
        // constants16[8], replacing what applyLimit stored above.
        limitValue = constants16[8];
        accumulator = shortValue * Factors.scaleLow(limitValue)
            >> constants16[0];
        scaledValue = shortValue * Factors.scaleHigh(limitValue)
            >> constants16[0];
    }

    /**
     * Creates a table entry and adds it to the entries vector.
     *
     * @param i the first bound
     * @param j the second bound
     * @param k CodeSource used
     */
    public static void addEntry(int i, int j, CodeSource k) {
        // The constructor is private, so entries are only made here, and they are appended in call
        // order.
        CodeTableBase.entries.addElement(new CodeTableWriter(i, j, k));
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Sets the limit and recomputes both scaled values from it.
     *
     * @param j the limit
     */
    private void applyLimit(int j) {
        // The limit and both derived values are set together, so they stay consistent; each is
        // shortValue times a factor, arithmetic-shifted right by constants16[0].
        limitValue = j;
        accumulator = shortValue * Factors.scaleLow(j)
            >> constants16[0];
        scaledValue = shortValue * Factors.scaleHigh(j)
            >> constants16[0];
    }

}
