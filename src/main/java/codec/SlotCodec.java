package codec;

public class SlotCodec {
    private static int[] constants;

    /**
     * Sets the viewport's bounds from the origin fields, then moves it back by its own
     * width and height and by the stored offsets.
     *
     * @param viewport the viewport to position
     */
    public void applyOffsets(Viewport viewport) {
        viewport.setBounds(originX, originY, originZ, originW - constants[1]);
        // Both translates run after setBounds, so the width and height subtracted here are the
        // ones just set from originZ and originW - constants[1].
        viewport.translate(-viewport.getWidth(), -viewport.getHeight());
        viewport.translate(-originQ, -originR);
    }

    private static boolean isZero(int index) {
        return index == 0;
    }

    /**
     * Resets the fields to the default value from the constants table.
     */
    public void resetFields() {
        depth = constants[2];
        height = constants[2];
        originQ = constants[2];
        originR = constants[2];
        progress = constants[2];
        level = constants[2];
        index = constants[2];
        limit = constants[2];
        spanZ = constants[2];
        spanW = constants[2];
        originZ = constants[2];
        originW = constants[2];
    }

    /**
     * Stores the origin, size and flag, then computes the span left over by either
     * the w or the z origin, depending on the flag.
     */
    public void configure(int count,
            int size, int x, int y, int z, int w, boolean flag, int extra) {
        originX = x;
        originY = y;
        slotSize = size;
        originZ = z;
        originW = w;
        flagged = flag;
        extraValue = extra;
        // The flag is passed to isEnabled as 1 or 0, so a set flag recomputes spanW from the w
        // origin and a clear one recomputes spanZ from the z origin.
        if (isEnabled(flag ? 1 : 0)) {
            // Example: count 4, size 10 and w 25 give spanW 15.
            spanW = count
                    * size - w;
            "".length();
            // The length of "   " is 3, so this return is never taken.
            if ("   ".length() == 0) {
                return;
            }
        } else {
            spanZ = count
                    * size - z;
        }
        // Both spans are checked whichever branch ran, so the span left untouched here can be
        // reset as well.
        if (isPresent(spanW)) {
            spanW = constants[2];
        }
        if (isPresent(spanZ)) {
            spanZ = constants[2];
        }
    }
}
