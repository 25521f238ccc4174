package codec;

import app.codec5.ScaledGraphics;
import app.codec6.Game;
import app.codec6.Static;
import app.io.Utils;

public class CodecCore {

    private int bufferPos;
    public int offsetC;
    /**
     * The array length comes from constants, so the static initializer must have filled constants
     * before any instance is built.
     */
    private int[] table = new int[constants[0]];
    private int stateA;
    private int stateB;
    private int stateE;
    private int stateC;
    private int stateD;
    private boolean flagA;
    public int offsetA;
    public int offsetB;
    public int offsetF;
    private int stateF;
    private int stateG;
    private int stateH;
    private int stateI;
    /**
     * Set when constants[1] is nonzero; reads constants at construction time like table.
     */
    private boolean flagB = constants[1]
            != 0;
    private int stateJ;
    private boolean flagC;
    public int offsetD;
    private int stateK;
    public int offsetE;
    private int stateL;
    public static CodecCore instance;
    public int blockSize;
    private static int[] constants;

    static {
        Static.regClass(139);
        cinitclone();
    }

    /**
     * Strict comparison: equal values return false.
     */
    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }


    public void applyRound() {
        if (isNonZero(bufferPos) && isZero(flagA ? 1 : 0)) {
            // Move the selected axis by the current velocity, clamped to [0, max]
            if (isZero(flagB ? 1 : 0)) {
                stateA += bufferPos / constants[10];
                if (isNegative(stateA)) {
                    // Slot 2 holds 0, so a negative target is clamped to the lower bound.
                    stateA = constants[2];
                } else if (isGreater(stateA, stateE)) {
                    stateA = stateE;
                } else {
                    // The display jumps straight to the target only while the target is inside the
                    // range. After a clamp, the easing below moves it there gradually.
                    stateC = stateA;
                }
            } else {
                stateB += bufferPos / constants[10];
                if (isNegative(stateB)) {
                    stateB = constants[2];
                } else if (isGreater(stateB, stateF)) {
                    stateB = stateF;
                } else {
                    stateD = stateB;
                }
            }
            // Decay the velocity and stop it once it gets small
            bufferPos = bufferPos * constants[11] / constants[8];
            // Velocity is zeroed only when both checks hold, so decay cannot run on forever.
            if (isLessThan(bufferPos, constants[10]) && isGreater(bufferPos, constants[12])) {
                bufferPos = constants[2];
            }
        }
        // Ease the displayed position toward the target, keeping the fixed-point remainder
        if (notEqual(stateD, stateB) && isZero(flagA ? 1 : 0)) {
            // The difference is scaled up before it is added to the remainder. The shift in the
            // next step then advances the display by a fraction of the gap each round.
            stateJ = stateB - stateD << constants[6];
            stateL += stateJ;
            stateD += stateL >> constants[13];
            // Masking keeps only the low bits that the shift dropped, so sub-pixel progress
            // carries into the next round instead of being lost.
            stateL &= constants[14];
        }
        if (notEqual(stateC, stateA) && isZero(flagA ? 1 : 0)) {
            stateI = stateA - stateC << constants[6];
            stateK += stateI;
            stateC += stateK >> constants[13];
            stateK &= constants[14];
        }
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static void initConstants() {
        constants = new int[15];
        constants[0] = 3;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = -1;
        constants[4] = 0xD0 ^ 0x96 ^ 0x49 ^ 0xA;
        constants[5] = -1000;
        constants[6] = 2;
        constants[7] = 0xDC ^ 0xBA ^ 0x5E ^ 0x2C;
        constants[8] = 0x53 ^ 0x65 ^ 0xF8 ^ 0xC4;
        constants[9] = -10;
        constants[10] = 0x35 ^ 0x18 ^ 0x40 ^ 0x9;
        constants[11] = 0xD ^ 0x4;
        constants[12] = -(0xED ^ 0x89);
        constants[13] = 0xA0 ^ 0x85 ^ 0x3A ^ 0x1B;
        constants[14] = 0x55 ^ 0x5A;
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
        instance = null;
        constants = null;
    }


    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNonZero(int count) {
        return count != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public void transform(ScaledGraphics target, int start, int rate, int count, int offset) {
        // The last argument is shifted down by constants[1] before apply, so callers pass an
        // offset that is still unadjusted.
        target.setClip(start, rate, count, offset - constants[1]);
        // Undoes the target's own offset and scale first, then the scroll offsets; the
        // two translations accumulate in this order.
        target.translate(-target.getTranslateX(), -target.getTranslateY());
        target.translate(-stateC, -stateD);
    }

    public void adjust(int value) {
        // Only the target on the scrolling axis is recomputed and clamped.
        if (isNonZero(flagB ? 1 : 0)) {
            // Integer division truncates toward zero, so the origin distance is rounded before it
            // is subtracted from value.
            stateB = value - (offsetD - blockSize) / constants[6];
            if (isNegative(stateB)) {
                stateB = constants[2];
            }
            // Once the limit test matches, the value is pinned to the limit and nothing further
            // runs.
            if (isGreater(stateB, stateF)) {
                stateB = stateF;
                return;
            }
        } else {
            stateA = value - (offsetC - blockSize) / constants[6];
            if (isNegative(stateA)) {
                stateA = constants[2];
            }
            if (isGreater(stateA, stateE)) {
                stateA = stateE;
            }
        }
    }


    public void mix(ScaledGraphics other) {
        other.setClip(offsetA, offsetB, offsetC, offsetD - constants[1]);
        // undo the current offset, then apply the scroll position
        other.translate(-other.getTranslateX(), -other.getTranslateY());
        other.translate(-stateC, -stateD);
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Every scroll and size field gets the same constants entry, so the view restarts from one
     * common state.
     */
    public void clear() {
        stateA = constants[2];
        stateB = constants[2];
        stateC = constants[2];
        stateD = constants[2];
        stateK = constants[2];
        stateL = constants[2];
        stateI = constants[2];
        stateJ = constants[2];
        stateE = constants[2];
        stateF = constants[2];
        offsetC = constants[2];
        offsetD = constants[2];
    }

    /**
     * Stores the view geometry and computes the scroll limit along one axis only; the other axis's
     * limit keeps its earlier value unless the checks below reset it.
     */
    public void load(int itemCount,
            int itemSize, int x, int y, int width, int height, boolean vertical, int columns) {
        offsetA = x;
        offsetB = y;
        blockSize = itemSize;
        offsetC = width;
        offsetD = height;
        flagB = vertical;
        offsetF = columns;
        // the scroll limit is the content length minus the visible size
        if (isNonZero(vertical ? 1 : 0)) {
            // For example, 10 items of size 20 in a height of 150 give a limit of 200 - 150 = 50.
            stateF = itemCount
                    * itemSize - height;
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        } else {
            stateE = itemCount
                    * itemSize - width;
        }
        if (isNegative(stateF)) {
            stateF = constants[2];
        }
        if (isNegative(stateE)) {
            stateE = constants[2];
        }
    }

    // Integer constants shared by the scroll logic

    /**
     * Handles one axis per call. The vertical branch reads pointerY and the Y scroll fields; the
     * code after it does the same for pointerX and the X fields. Changes to one branch usually need
     * mirroring in the other.
     */
    public ScrollState update() {
        if (isNonZero(flagB
                ? 1 : 0)) {
            CodecCore view = this;
            int areaX = offsetA;
            int areaY = offsetB;
            int areaWidth = offsetC;
            int areaHeight = offsetD;
            if (isNonZero(Game.pointerDown
                    ? 1 : 0)) {
                if (isZero(flagA
                        ? 1 : 0)
                        && isNonZero(Game.isPointerIn(areaX,
                        areaY, areaWidth, areaHeight) ? 1 : 0)) {
                    // Start of a drag: fill the position history with the current pointer
                    int slot = constants[2];
                    // Every history slot gets the press position, so the first move delta and a
                    // release straight after the press both measure from that point.
                    while (isLessThan(slot,
                            view.table.length)) {
                        view.table[slot] = Game.pointerY;
                        slot++;
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                    // This is the pointer position when the press started. It is compared later
                    // for long press and tap detection.
                    view.stateG = Game.pointerY;
                    view.flagA = constants[1]
                            != 0;
                    view.offsetE = constants[3];
                    int moving;
                    // Pressing while bufferPos is non-zero stops a running fling. It also records
                    // flagC, so that release neither selects an item nor starts a new fling.
                    if (isNonZero(view.bufferPos)) {
                        moving = constants[1];
                        "".length();
                        if ("   ".length() == -" ".length()) {
                            return null;
                        }
                    } else {
                        moving = constants[2];
                    }
                    view.flagC = (moving
                            & 1) != 0;
                    view.bufferPos = constants[2];
                    "".length();
                    if (-" ".length() == ((0x21 ^ 0x18) & ~(0x42 ^ 0x7b))) {
                        return null;
                    }
                } else if (isNonZero(flagA
                        ? 1 : 0)) {
                    // This counts update calls while the button is held. It is only reset on
                    // release or after a selection.
                    stateH += constants[1];
                    // Long press on the same spot selects the item under the pointer
                    if (isGreater(stateH,
                            constants[4])
                            && isEqual(stateG,
                            Game.pointerY)
                            && isZero(flagC
                            ? 1 : 0)) {
                        // Setting stateG to constants[5] stops the long press from firing again
                        // on later ticks. It can fire again only if the pointer happens to sit at
                        // that value.
                        stateG = constants[5];
                        // With more than constants[1] offsetF the index is row * offsetF + column.
                        // Integer division truncates toward zero, so a pointer dragged outside the
                        // area can give a wrong or negative cell.
                        if (isGreater(offsetF,
                                constants[1])) {
                            int row = (stateB
                                    + Game.pointerY
                                    - areaY)
                                    / blockSize;
                            int column = (stateA
                                    + Game.pointerX
                                    - areaX)
                                    / blockSize;
                            offsetE = row
                                    * offsetF
                                    + column;
                            "".length();
                            if (" ".length() < -" ".length()) {
                                return null;
                            }
                        } else {
                            offsetE = (stateB
                                    + Game.pointerY
                                    - areaY)
                                    / blockSize;
                        }
                    }
                    int delta;
                    // delta is measured against the newest history entry before the shift below.
                    // Any movement cancels a pending selection, so a drag never ends in a click.
                    if (isNonZero(delta = Game.pointerY
                            - table[constants[2]])
                            && notEqual(offsetE,
                            constants[3])) {
                        offsetE = constants[3];
                    }
                    // Shifts the history one slot toward the end, dropping the oldest entry. Index
                    // constants[2] is then free for the current pointer.
                    int index = table.length
                            - constants[1];
                    while (isPositive(index)) {
                        view.table[index] = view.table[index
                                - constants[1]];
                        index--;
                        "".length();
                        if ("  ".length() <= ((150 + 230 - 376 + 250 ^ 28 + 118 - 11 + 38)
                                & (0x23 ^ 0x7a ^ (0x3d ^ 0x37) ^ -" ".length()))) {
                            return null;
                        }
                    }
                    view.table[constants[2]] = Game.pointerY;
                    // The target moves opposite to the pointer and is clamped to [constants[2],
                    // stateF]. stateD is not clamped here, which lets the visible offset
                    // overshoot.
                    view.stateB -= delta;
                    if (isNegative(view.stateB)) {
                        view.stateB = constants[2];
                    }
                    if (isGreater(view.stateB,
                            view.stateF)) {
                        view.stateB = view.stateF;
                    }
                    // Past either end the visible offset follows the pointer at a reduced rate
                    if (!isNotNegative(view.stateD)
                            || isGreater(view.stateD,
                            view.stateF)) {
                        // This is integer division, so small moves past an end can round to zero.
                        delta /= constants[6];
                    }
                    view.stateD -= delta;
                }
            }
            int clicked = constants[2];
            if (isNonZero(Game.pointerClicked
                    ? 1 : 0)
                    && isNonZero(view.flagA
                    ? 1 : 0)) {
                // Measured before buttonReleased is cleared. It is the movement since the last
                // held tick.
                int lastMove = Game.pointerY
                        - view.table[constants[2]];
                // The release is consumed here, so no other check of buttonReleased sees it in the
                // same pass.
                Game.pointerClicked = constants[2]
                        != 0;
                // A tap needs both the last step and the total displacement from the press to be
                // under constants[7], and no fling may have been interrupted by the press.
                if (isLessThan(Utils.abs(lastMove),
                        constants[7])
                        && isLessThan(Utils.abs(Game.pointerY
                        - view.stateG),
                        constants[7])
                        && isZero(view.flagC
                        ? 1 : 0)) {
                    // A tap: stop scrolling and select the item under the pointer
                    view.bufferPos = constants[2];
                    // Pins the target to the current visible offset so the view stops where it is.
                    view.stateB = view.stateD;
                    view.stateG = constants[5];
                    if (isGreater(view.offsetF,
                            constants[1])) {
                        int row = (view.stateB
                                + Game.pointerY
                                - areaY)
                                / view.blockSize;
                        int column = (view.stateA
                                + Game.pointerX
                                - areaX)
                                / view.blockSize;
                        view.offsetE = row
                                * view.offsetF
                                + column;
                        "".length();
                        if ((0x56 ^ 0x53) <= 0) {
                            return null;
                        }
                    } else {
                        view.offsetE = (view.stateB
                                + Game.pointerY
                                - areaY)
                                / view.blockSize;
                    }
                    view.stateH = constants[2];
                    clicked = constants[1];
                    "".length();
                    if (-"   ".length() >= 0) {
                        return null;
                    }
                } else if (notEqual(view.offsetE,
                        constants[3])
                        && isGreater(view.stateH,
                        constants[4])) {
                    view.stateH = constants[2];
                    clicked = constants[1];
                    "".length();
                    if (" ".length() != " ".length()) {
                        return null;
                    }
                } else if (isEqual(view.offsetE,
                        constants[3])
                        && isZero(view.flagC
                        ? 1 : 0)) {
                    // After overscroll the target snaps back to the nearest end instead of
                    // flinging.
                    if (isNegative(view.stateD)) {
                        view.stateB = constants[2];
                        "".length();
                        if (((0xbb ^ 0xb2) & ~(0xb9 ^ 0xb0)) != 0) {
                            return null;
                        }
                    } else if (isGreater(view.stateD,
                            view.stateF)) {
                        view.stateB = view.stateF;
                        "".length();
                        if ((0xae ^ 0xb8 ^ (0x21 ^ 0x32)) <= 0) {
                            return null;
                        }
                    } else {
                        // Fling speed from the last recorded pointer movements
                        int speed;
                        int fling;
                        // The three differences telescope to mouseY minus
                        // table[constants[6]]. The result is the pointer travel over
                        // that span of ticks, clamped to [constants[9], constants[8]].
                        if (isGreater(speed = Game.pointerY
                                - view.table[constants[2]]
                                + (view.table[constants[2]]
                                - view.table[constants[1]])
                                + (view.table[constants[1]]
                                - view.table[constants[6]]),
                                constants[8])) {
                            fling = constants[8];
                            "".length();
                            if (((0x68 ^ 0x29) & ~(0xe7 ^ 0xa6)) == -" ".length()) {
                                return null;
                            }
                        } else if (isLessThan(speed, constants[9])) {
                            fling = constants[9];
                            "".length();
                            if ((0x1d ^ 0x2a ^ (0x66 ^ 0x54)) == 0) {
                                return null;
                            }
                        } else {
                            fling = constants[2];
                        }
                        // The sign is flipped because the scroll moves opposite to the pointer,
                        // matching stateB -= delta.
                        view.bufferPos = -fling
                                * constants[10];
                    }
                }
                // Every release ends the drag and clears the hold count, whether it was a tap, a
                // long press or a fling.
                view.flagA = constants[2]
                        != 0;
                view.stateH = constants[2];
                Game.pointerClicked = constants[2]
                        != 0;
            }
            ScrollState state;
            (state = new ScrollState()).selection = view.offsetE;
            state.clicked = (clicked
                    & 1) != 0;
            state.touching = view.flagA;
            return state;
        }
        // Horizontal axis. It has the same logic as the flagB branch, except that the selection
        // index is always a single row along X.
        CodecCore view = this;
        int areaX = offsetA;
        int areaY = offsetB;
        int areaWidth = offsetC;
        int areaHeight = offsetD;
        if (isNonZero(Game.pointerDown
                ? 1 : 0)) {
            if (isZero(flagA
                    ? 1 : 0)
                    && isNonZero(Game.isPointerIn(areaX,
                    areaY, areaWidth, areaHeight) ? 1 : 0)) {
                // Start of a drag: fill the position history with the current pointer
                int slot = constants[2];
                while (isLessThan(slot,
                        view.table.length)) {
                    view.table[slot] = Game.pointerX;
                    slot++;
                    "".length();
                    if ("   ".length() <= -" ".length()) {
                        return null;
                    }
                }
                view.stateG = Game.pointerX;
                view.flagA = constants[1]
                        != 0;
                view.offsetE = constants[3];
                int moving;
                if (isNonZero(view.bufferPos)) {
                    moving = constants[1];
                    "".length();
                    if ("  ".length() == 0) {
                        return null;
                    }
                } else {
                    moving = constants[2];
                }
                view.flagC = (moving
                        & 1) != 0;
                view.bufferPos = constants[2];
                "".length();
                if (" ".length() == 0) {
                    return null;
                }
            } else if (isNonZero(flagA
                    ? 1 : 0)) {
                stateH += constants[1];
                // Long press on the same spot selects the item under the pointer
                if (isGreater(stateH,
                        constants[4])
                        && isEqual(stateG,
                        Game.pointerX)
                        && isZero(flagC
                        ? 1 : 0)) {
                    stateG = constants[5];
                    // There is no column handling on this axis. The index is the offset along X
                    // divided by blockSize.
                    offsetE = (stateA
                            + Game.pointerX
                            - areaX)
                            / blockSize;
                }
                int delta;
                // Any horizontal movement clears the selection, as in the flagB branch.
                if (isNonZero(delta = Game.pointerX
                        - table[constants[2]])
                        && notEqual(offsetE,
                        constants[3])) {
                    offsetE = constants[3];
                }
                int index = table.length
                        - constants[1];
                while (isPositive(index)) {
                    view.table[index] = view.table[index
                            - constants[1]];
                    index--;
                    "".length();
                    if (" ".length() == 0) {
                        return null;
                    }
                }
                view.table[constants[2]] = Game.pointerX;
                // Clamped to [constants[2], stateE]. stateC may overshoot, and the release
                // snaps it back.
                view.stateA -= delta;
                if (isNegative(view.stateA)) {
                    view.stateA = constants[2];
                }
                if (isGreater(view.stateA,
                        view.stateE)) {
                    view.stateA = view.stateE;
                }
                // Past either end the visible offset follows the pointer at a reduced rate
                if (!isNotNegative(view.stateC)
                        || isGreater(view.stateC,
                        view.stateE)) {
                    // Reduced follow past the ends, with integer division as in the flagB
                    // branch.
                    delta /= constants[6];
                }
                view.stateC -= delta;
            }
        }
        int clicked = constants[2];
        if (isNonZero(Game.pointerClicked
                ? 1 : 0)
                && isNonZero(view.flagA
                ? 1 : 0)) {
            int lastMove = Game.pointerX
                    - view.table[constants[2]];
            Game.pointerClicked = constants[2]
                    != 0;
            if (isLessThan(Utils.abs(lastMove),
                    constants[7])
                    && isLessThan(Utils.abs(Game.pointerX
                    - view.stateG),
                    constants[7])
                    && isZero(view.flagC
                    ? 1 : 0)) {
                // A tap: stop scrolling and select the item under the pointer
                view.bufferPos = constants[2];
                view.stateA = view.stateC;
                view.stateG = constants[5];
                view.offsetE = (view.stateA
                        + Game.pointerX
                        - areaX)
                        / view.blockSize;
                view.stateH = constants[2];
                clicked = constants[1];
                "".length();
                if (-" ".length() > ((0xa2 ^ 0x97 ^ (0xa5 ^ 0xa3)) & (0x5a ^ 0x77 ^ (0x4b ^ 0x55) ^ -" ".length())
                        & ((0x92 ^ 0xb0 ^ (0xc8 ^ 0xa8)) & (0xdb ^ 0xbf ^ (0x99 ^ 0xbf) ^ -" ".length()) ^ -" ".length()))) {
                    return null;
                }
            } else if (notEqual(view.offsetE,
                    constants[3])
                    && isGreater(view.stateH,
                    constants[4])) {
                view.stateH = constants[2];
                clicked = constants[1];
                "".length();
                if ((0x2e ^ 4 ^ (0xb1 ^ 0x9f)) <= 0) {
                    return null;
                }
            } else if (isEqual(view.offsetE,
                    constants[3])
                    && isZero(view.flagC
                    ? 1 : 0)) {
                if (isNegative(view.stateC)) {
                    view.stateA = constants[2];
                    "".length();
                    if ("  ".length() <= 0) {
                        return null;
                    }
                } else if (isGreater(view.stateC,
                        view.stateE)) {
                    view.stateA = view.stateE;
                    "".length();
                    if (-" ".length() == "   ".length()) {
                        return null;
                    }
                } else {
                    // Fling speed from the last recorded pointer movements
                    int speed;
                    int fling;
                    // Telescopes to mouseX minus table[constants[6]], clamped to
                    // [constants[9], constants[8]].
                    if (isGreater(speed = Game.pointerX
                            - view.table[constants[2]]
                            + (view.table[constants[2]]
                            - view.table[constants[1]])
                            + (view.table[constants[1]]
                            - view.table[constants[6]]),
                            constants[8])) {
                        fling = constants[8];
                        "".length();
                        if ("  ".length() == 0) {
                            return null;
                        }
                    } else if (isLessThan(speed, constants[9])) {
                        fling = constants[9];
                        "".length();
                        if (((0xe0 ^ 0xae) & ~(0x53 ^ 0x1d)) != 0) {
                            return null;
                        }
                    } else {
                        fling = constants[2];
                    }
                    view.bufferPos = -fling
                            * constants[10];
                }
            }
            view.flagA = constants[2]
                    != 0;
            view.stateH = constants[2];
            Game.pointerClicked = constants[2]
                    != 0;
        }
        ScrollState state;
        (state = new ScrollState()).selection = view.offsetE;
        state.clicked = (clicked
                & 1) != 0;
        state.touching = view.flagA;
        return state;
    }
}
