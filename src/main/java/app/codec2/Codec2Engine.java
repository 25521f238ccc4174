/*
 * Scrolls a position along one axis at a time: update adds velocity to the X or Y target, clamps
 * it between the table value at index 2 and maxX or maxY, decays the velocity, then eases the
 * current coordinate toward its target in fixed point. The static block fills the shared constant
 * table once when the class loads. clears nulls that table, so update must not run after clears or
 * it throws a NullPointerException.
 */
package app.codec2;

public class Codec2Engine
{
    /**
     * Shared by every instance; update reads indexes 2, 6, 8 and 10 through 14, and only
     * initConstants and clears write it.
     */
    private static int[] constants26;

    static {
        initConstants();
    }

    /**
     * Does nothing while locked is true; otherwise each call is one step, so a caller drives the
     * motion by calling it repeatedly.
     */
    public void update() {
        if (isNonZero(velocity)
                && isZero(locked
                ? 1 : 0)) {
            // Only one axis moves per step: horizontal picks X, otherwise Y takes the velocity.
            if (isNonZero(horizontal
                    ? 1 : 0)) {
                // Integer division by the index 10 value truncates toward zero before the result
                // shifts the target.
                targetX += velocity
                        / Codec2Engine.constants26[10];
                if (isNegative(targetX)) {
                    targetX = Codec2Engine.constants26[2];
                    "".length();
                    if ("  ".length() == (0x12 ^ 0x77 ^ (0x1e ^ 0x7f))) {
                        return;
                    }
                } else if (isGreater(targetX,
                        maxX)) {
                    targetX = maxX;
                    "".length();
                    if ("  ".length() <= " ".length()) {
                        return;
                    }
                } else {
                    // An in-range target is copied straight to currentX, so the easing below only
                    // acts when the target was clamped or velocity is zero.
                    currentX = targetX;
                    "".length();
                    if (" ".length() != " ".length()) {
                        return;
                    }
                }
            } else {
                targetY += velocity
                        / Codec2Engine.constants26[10];
                if (isNegative(targetY)) {
                    targetY = Codec2Engine.constants26[2];
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                } else if (isGreater(targetY,
                        maxY)) {
                    targetY = maxY;
                    "".length();
                    if ((0x2f ^ 0x79 ^ (0xd8 ^ 0x8a)) <= 0) {
                        return;
                    }
                } else {
                    currentY = targetY;
                }
            }
            // Velocity decays by a tenth each update and snaps to zero inside the dead zone.
            velocity = velocity
                    * Codec2Engine.constants26[11] / Codec2Engine.constants26[8];
            // Velocities strictly between the index 12 and index 10 values count as stopped, which
            // ends the motion.
            if (isLess(velocity,
                    Codec2Engine.constants26[10])
                    && isGreater(velocity,
                    Codec2Engine.constants26[12])) {
                velocity = Codec2Engine.constants26[2];
            }
        }
        // Eases the current position toward the target, keeping the low bits as a fractional remainder.
        if (isNotEqual(currentY,
                targetY)
                && isZero(locked
                ? 1 : 0)) {
            // Shift binds looser than minus, so the whole difference is shifted left by the index
            // 6 value.
            deltaY = targetY
                    - currentY
                    << Codec2Engine.constants26[6];
            remainderY += deltaY;
            currentY += remainderY
                    >> Codec2Engine.constants26[13];
            // Masking keeps only the low bits of the running remainder after its whole part moves
            // currentY, so small differences build up across calls instead of being lost.
            remainderY &= Codec2Engine.constants26[14];
        }
        if (isNotEqual(currentX,
                targetX)
                && isZero(locked
                ? 1 : 0)) {
            deltaX = targetX
                    - currentX
                    << Codec2Engine.constants26[6];
            remainderX += deltaX;
            currentX += remainderX
                    >> Codec2Engine.constants26[13];
            remainderX &= Codec2Engine.constants26[14];
        }
    }

    private static boolean isLess(final int i, final int i1) {
        return i < i1;
    }

    /**
     * Fills all fifteen slots once, from the static block, before any instance method can read
     * them.
     */
    private static void initConstants() {
        Codec2Engine.constants26 = new int[15];
        Codec2Engine.constants26[0] = "   ".length();
        Codec2Engine.constants26[1] = " ".length();
        Codec2Engine.constants26[2] = (0x95 ^ 0x8d) & ~(0x92 ^ 0x8a);
        Codec2Engine.constants26[3] = -" ".length();
        Codec2Engine.constants26[4] = 0xd0 ^ 0x96 ^ (0x49 ^ 0xa);
        Codec2Engine.constants26[5] = -(-(~0x3a6 & 0x53b7) & (~0x2c03 & 0x7ffb));
        Codec2Engine.constants26[6] = "  ".length();
        Codec2Engine.constants26[7] = 0xdc ^ 0xba ^ (0x5e ^ 0x2c);
        Codec2Engine.constants26[8] = 0x53 ^ 0x65 ^ (0xf8 ^ 0xc4);
        Codec2Engine.constants26[9] = -(0xc0 ^ 0x9e ^ (0xde ^ 0x8a));
        Codec2Engine.constants26[10] = 0x35 ^ 0x18 ^ (0x40 ^ 9);
        Codec2Engine.constants26[11] = 0xd ^ 4;
        Codec2Engine.constants26[12] = -(0xed ^ 0x89);
        Codec2Engine.constants26[13] = 0xa0 ^ 0x85 ^ (0x3a ^ 0x1b);
        Codec2Engine.constants26[14] = 0x55 ^ 0x5a;
    }

    private static boolean isNegative(final int i) {
        return i < 0;
    }

    private static boolean isPositive(final int i) {
        return i > 0;
    }

    private static boolean isNonNegative(final int i) {
        return i >= 0;
    }

    /**
     * Nothing shown refills the table, so update cannot run again after this.
     */
    public static void clears() {
        buffer = null;
        Codec2Engine.constants26 = null;
    }
}
