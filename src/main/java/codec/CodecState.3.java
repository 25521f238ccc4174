package codec;

public class CodecState {
    private static int[] constants26;

    public void applyRound() {
        if (isActive(velocity) && isEnabled(enabled ? 1 : 0)) {
            // Move the selected axis by the current velocity, clamped to [0, max]
            if (isActive(horizontal ? 1 : 0)) {
                targetX += velocity / constants26[10];
                if (isNegative(targetX)) {
                    // Slot 2 holds 0, so a negative target is clamped to the lower bound.
                    targetX = constants26[2];
                } else if (matchesPair(targetX, maxX)) {
                    targetX = maxX;
                } else {
                    // The display jumps straight to the target only while the target is inside the
                    // range. After a clamp, the easing below moves it there gradually.
                    displayX = targetX;
                }
            } else {
                targetY += velocity / constants26[10];
                if (isNegative(targetY)) {
                    targetY = constants26[2];
                } else if (matchesPair(targetY, maxY)) {
                    targetY = maxY;
                } else {
                    displayY = targetY;
                }
            }
            // Decay the velocity and stop it once it gets small
            velocity = velocity * constants26[11] / constants26[8];
            // Velocity is zeroed only when both checks hold, so decay cannot run on forever.
            if (isLessThan(velocity, constants26[10]) && matchesPair(velocity, constants26[12])) {
                velocity = constants26[2];
            }
        }
        // Ease the displayed position toward the target, keeping the fixed-point remainder
        if (isPairEnabled(displayY, targetY) && isEnabled(enabled ? 1 : 0)) {
            // The difference is scaled up before it is added to the remainder. The shift in the
            // next step then advances the display by a fraction of the gap each round.
            deltaY = targetY - displayY << constants26[6];
            remainderY += deltaY;
            displayY += remainderY >> constants26[13];
            // Masking keeps only the low bits that the shift dropped, so sub-pixel progress
            // carries into the next round instead of being lost.
            remainderY &= constants26[14];
        }
        if (isPairEnabled(displayX, targetX) && isEnabled(enabled ? 1 : 0)) {
            deltaX = targetX - displayX << constants26[6];
            remainderX += deltaX;
            displayX += remainderX >> constants26[13];
            remainderX &= constants26[14];
        }
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static void initConstants() {
        constants26 = new int[15];
        constants26[0] = 3;
        constants26[1] = 1;
        constants26[2] = 0;
        constants26[3] = -1;
        constants26[4] = 0xD0 ^ 0x96 ^ 0x49 ^ 0xA;
        constants26[5] = -1000;
        constants26[6] = 2;
        constants26[7] = 0xDC ^ 0xBA ^ 0x5E ^ 0x2C;
        constants26[8] = 0x53 ^ 0x65 ^ 0xF8 ^ 0xC4;
        constants26[9] = -10;
        constants26[10] = 0x35 ^ 0x18 ^ 0x40 ^ 0x9;
        constants26[11] = 0xD ^ 0x4;
        constants26[12] = -(0xED ^ 0x89);
        constants26[13] = 0xA0 ^ 0x85 ^ 0x3A ^ 0x1B;
        constants26[14] = 0x55 ^ 0x5A;
    }

    private static boolean isNegative(int v) {
        return v < 0;
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    private static boolean isNotNegative(int v) {
        return v >= 0;
    }

    /**
     * After this, applyRound fails on the null table until initConstants runs again.
     */
    public static void clears() {
        cache = null;
        constants26 = null;
    }
}
