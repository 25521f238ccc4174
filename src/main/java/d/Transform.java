/*
 * Recomputes one of two positions from a height and adjusts a block view. placeBlock processes the
 * block at a lowered height, then shifts the view back by its pending and secondary deltas and the
 * carry pair. transformBlock picks the primary or secondary value by a flag, derives it from the
 * height, then replaces it with fixed bounds where the checks call for it.
 */
package d;

public class Transform {
    private static int[] constants26;

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public void placeBlock(BlockView target,
                           int i, int i2, int i3, int h) {
        target.processBlock(i, i2, i3,
                h - constants26[1]);
        // The shifts run after processing, so they apply to the view as the call left it.
        target.shiftBy(-target.pendingDelta(),
                -target.secondaryDelta());
        target.shiftBy(-carry,
                -carry2);
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    public static void initialize() {
        initStatics();
    }

    public void transformBlock(int h) {
        // Only the chosen value is rewritten; the other keeps its previous content.
        if (isNonZero(usePrimary
                ? 1 : 0)) {
            // The offset difference is scaled down by a table constant before being subtracted
            // from h.
            primary = h -
                    (offset -
                            threshold)
                            / constants26[6];
            if (needsClamp(primary)) {
                primary =
                        constants26[2];
            }
            if (exceeds(primary,
                    primaryLimit)) {
                primary = primaryLimit;
                return;
            }
        } else {
            secondary = h -
                    (offsetA -
                            threshold)
                            / constants26[6];
            if (needsClamp(secondary)) {
                secondary =
                        constants26[2];
            }
            if (exceeds(secondary,
                    threshold2)) {
                secondary = threshold2;
            }
        }
    }
}
