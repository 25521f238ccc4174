package codec;

public class Codec {
    /**
     * Static, so every instance shares it; layout and update read it at fixed indices.
     */
    private static int[] constants26;

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public void layout(Bounds bounds,
                       int x, int y, int w, int h) {
        // The height passed in is reduced by the table entry at index 1 before the bounds are
        // stored.
        bounds.setBounds(x, y, w,
                h - constants26[1]);
        // Translates by the negated current position, then by the negated cursor values.
        bounds.transform(-bounds.getX(),
                -bounds.getY());
        bounds.transform(-cursorPosition, -cursorOffset);
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    public static void initialize() {
        initTables();
    }

    // Derives valueA or valueB from i, depending on flag, clamped by the matching alternative value
    public void update(int i) {
        // The flag picks which field pair is updated; when it is false only valueB can change.
        if (isNonZero(flag ? 1 : 0)) {
            // Division binds before subtraction, so with i = 10, a difference of 12 and a divisor
            // of 4 the result is 7.
            valueA = i - (baseX - offsetX)
                    / constants26[6];
            if (isSet(valueA))
                valueA = constants26[2];
            if (lessThan(valueA, altValueA)) {
                valueA = altValueA;
                return;
            }
        } else {
            valueB = i - (baseY - offsetX)
                    / constants26[6];
            if (isSet(valueB))
                valueB = constants26[2];
            if (lessThan(valueB, altValueB))
                valueB = altValueB;
        }
    }
}
