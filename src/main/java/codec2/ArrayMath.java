package codec2;

public class ArrayMath {
    private static int[] constants26;

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNonZero(int count) {
        return count != 0;
    }

    public static void cinitclone() {
        initTables();
    }

    public void transform(Target target, int start, int rate, int count, int offset) {
        // The last argument is shifted down by constants26[1] before apply, so callers pass an
        // offset that is still unadjusted.
        target.apply(start, rate, count, offset - constants26[1]);
        // Undoes the target's own offset and scale first, then the fields offsetX and offsetY; the
        // two translations accumulate in this order.
        target.translate(-target.offset(), -target.scale());
        target.translate(-offsetX, -offsetY);
    }

    public void adjust(int value) {
        // Only the value selected by primaryMode is recomputed and clamped.
        if (isNonZero(primaryMode ? 1 : 0)) {
            // Integer division truncates toward zero, so the origin distance is rounded before it
            // is subtracted from value.
            primaryValue = value - (primaryOrigin - baseOffset) / constants26[6];
            if (isSet(primaryValue)) {
                primaryValue = constants26[2];
            }
            // Once the limit test matches, the value is pinned to the limit and nothing further
            // runs.
            if (differs(primaryValue, primaryLimit)) {
                primaryValue = primaryLimit;
                return;
            }
        } else {
            secondaryValue = value - (secondaryOrigin - baseOffset) / constants26[6];
            if (isSet(secondaryValue)) {
                secondaryValue = constants26[2];
            }
            if (differs(secondaryValue, secondaryLimit)) {
                secondaryValue = secondaryLimit;
            }
        }
    }
}
