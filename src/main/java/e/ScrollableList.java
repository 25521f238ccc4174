/*
 * Turns the shared Mouse state into scrolling and selection for one list, along the single axis
 * picked by the vertical field. handleInput runs once per call and keeps the gesture going across
 * calls through instance fields: the press flag, a history of recent pointer positions, a hold
 * counter, the selection, the logical and visual scroll offsets and a fling velocity. A press
 * inside the bounds seeds the history. Later calls while the pointer is down shift the history and
 * scroll by the change in position. The release then settles on a tap, a hold click or a fling,
 * clears the static Mouse.released flag and returns the selection in a ScrollInputResult.
 */
package e;

public class ScrollableList
{
    /**
     * Every count, threshold and sentinel in handleInput is read from this static table by index,
     * and both axes use the same indices. Changing one entry therefore changes vertical and
     * horizontal behaviour together.
     */
    private static int[] constants;

    /**
     * Handles pointer input for the list: a press inside the bounds starts tracking, holding still
     * selects the item under the pointer, dragging scrolls, and releasing either taps an item or
     * starts a fling. Returns the selected index and whether a click happened.
     */
    public ScrollInputResult handleInput() {
        // The vertical flag picks the branch: this block works on Mouse.y, scrollY and a column
        // grid. The code after it repeats the same steps on the x axis.
        if (isNonZero(vertical
                ? 1 : 0)) {
            ScrollableList owner = this;
            // The bounds are copied once and used both for the hit test on a new press and to turn
            // pointer positions into content coordinates by subtracting x or y.
            int x = boundsX;
            int y = boundsY;
            int width = boundsWidth;
            int height = boundsHeight;
            if (isNonZero(Mouse.down
                    ? 1 : 0)) {
                if (isZero(pressed
                        ? 1 : 0)
                        && isNonZero(Mouse.isInside(x,
                        y, width, height) ? 1 : 0)) {
                    // Every history slot is filled with the press position, so the first drag
                    // delta and the fling sum measure from this press and not from an earlier
                    // gesture's stale values.
                    int fillIndex = constants[2];
                    while (isLess(fillIndex, owner.positionHistory.length)) {
                        owner.positionHistory[fillIndex] = Mouse.y;
                        fillIndex++;
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                    // pressPosition serves two later tests: whether the pointer is still exactly
                    // where it went down (hold select) and whether it stayed near it (tap on
                    // release).
                    owner.pressPosition = Mouse.y;
                    owner.pressed = constants[1]
                            != 0;
                    // constants[3] acts as the "nothing selected" sentinel. Every later branch
                    // compares selectedIndex against it.
                    owner.selectedIndex = constants[3];
                    // A press that interrupts a running fling does not select anything.
                    int wasMoving;
                    if (isNonZero(owner.velocity)) {
                        wasMoving = constants[1];
                        "".length();
                        if ("   ".length() == -" ".length()) {
                            return null;
                        }
                    } else {
                        wasMoving = constants[2];
                    }
                    // The flag is set when velocity was nonzero at the press. While set, it blocks
                    // the hold selection, the tap and a new fling when this gesture ends.
                    owner.pressStoppedFling = (wasMoving
                            & 1) != 0;
                    // Clearing velocity stops a running fling under the pointer.
                    owner.velocity = constants[2];
                    "".length();
                    if (-" ".length() == ((0x21 ^ 0x18) & ~(0x42 ^ 0x7b))) {
                        return null;
                    }
                } else if (isNonZero(pressed
                        ? 1 : 0)) {
                    // holdTicks counts calls made while the pointer stays down. It is reset
                    // whenever the press ends.
                    holdTicks += constants[1];
                    // Holding the pointer still long enough selects the item under it.
                    if (isGreater(holdTicks,
                            constants[4])
                            && isEqual(pressPosition,
                            Mouse.y)
                            && isZero(pressStoppedFling
                            ? 1 : 0)) {
                        // After a hold selection, pressPosition is overwritten with constants[5],
                        // so the equality test with Mouse.y no longer matches on later calls
                        // unless the pointer sits at that value.
                        pressPosition = constants[5];
                        if (isGreater(columns,
                                constants[1])) {
                            // Grid case, for example: scrollY 40, Mouse.y 130, y 50 and itemSize
                            // 30 give row (40+130-50)/30 = 4. scrollX 0, Mouse.x 70 and x 10 give
                            // column 2. With 3 columns the index is 4*3+2 = 14.
                            int row = (scrollY
                                    + Mouse.y
                                    - y)
                                    / itemSize;
                            int column = (scrollX
                                    + Mouse.x
                                    - x)
                                    / itemSize;
                            selectedIndex = row
                                    * columns
                                    + column;
                            "".length();
                            if (" ".length() < -" ".length()) {
                                return null;
                            }
                        } else {
                            // Single-column case: the same numbers give (40+130-50)/30 = 4, so
                            // integer division picks the item whose band contains the pointer.
                            selectedIndex = (scrollY
                                    + Mouse.y
                                    - y)
                                    / itemSize;
                        }
                    }
                    int delta;
                    // delta is the movement since the newest stored position. Any nonzero movement
                    // cancels a pending selection, so dragging never ends as a hold click.
                    if (isNonZero(delta = Mouse.y
                            - positionHistory[constants[2]])
                            && isNotEqual(selectedIndex,
                            constants[3])) {
                        selectedIndex = constants[3];
                    }
                    // Each slot takes the value from the slot constants[1] below it, working down
                    // from the end; the oldest entry is dropped. The loop runs from the top down
                    // so no value is overwritten before it is copied.
                    int shiftIndex = positionHistory.length
                            - constants[1];
                    while (isPositive(shiftIndex)) {
                        owner.positionHistory[shiftIndex] = owner.positionHistory[shiftIndex
                                - constants[1]];
                        shiftIndex--;
                        "".length();
                        if ("  ".length() <= ((150 + 230 - 376 + 250 ^ 28 + 118 - 11 + 38)
                                & (0x23 ^ 0x7a ^ (0x3d ^ 0x37) ^ -" ".length()))) {
                            return null;
                        }
                    }
                    owner.positionHistory[constants[2]] = Mouse.y;
                    // Content moves against the pointer. Dragging down by 12 lowers scrollY by 12,
                    // which is then clamped to the range from constants[2] up to maxScrollY.
                    owner.scrollY -= delta;
                    if (isNegative(owner.scrollY)) {
                        owner.scrollY = constants[2];
                    }
                    if (isGreater(owner.scrollY,
                            owner.maxScrollY)) {
                        owner.scrollY = owner.maxScrollY;
                    }
                    // Movement is damped while the visible position is past either end.
                    if (!isNotNegative(owner.visualScrollY)
                            || isGreater(owner.visualScrollY,
                            owner.maxScrollY)) {
                        // While the shown position is past an end, the drag is divided by
                        // constants[6] with Java integer division, which truncates toward zero.
                        // Small moves can therefore vanish entirely.
                        delta /= constants[6];
                    }
                    // visualScrollY is not clamped, so the shown position can run past the ends
                    // while scrollY stays in range. The release code later decides where scrollY
                    // settles.
                    owner.visualScrollY -= delta;
                }
            }
            // Only the low bit of clickedFlag reaches result.clicked.
            int clickedFlag = constants[2];
            if (isNonZero(Mouse.released
                    ? 1 : 0)
                    && isNonZero(owner.pressed
                    ? 1 : 0)) {
                // releaseDelta is the movement since the last stored position, which measures
                // motion right at the release rather than over the whole drag.
                int releaseDelta = Mouse.y
                        - owner.positionHistory[constants[2]];
                // The static release flag is cleared as soon as it is handled, so the same release
                // is not seen again by a later call.
                Mouse.released = constants[2]
                        != 0;
                // A tap needs little recent motion, little total motion from the press position
                // and a press that did not stop a fling. After a hold selection, pressPosition
                // holds constants[5], which usually fails the second test.
                if (isLess(MathUtil.abs(releaseDelta),
                        constants[7])
                        && isLess(MathUtil.abs(Mouse.y
                        - owner.pressPosition),
                        constants[7])
                        && isZero(owner.pressStoppedFling
                        ? 1 : 0)) {
                    owner.velocity = constants[2];
                    // scrollY is set to the visual offset first, so the hit test below uses the
                    // position the user actually sees.
                    owner.scrollY = owner.visualScrollY;
                    owner.pressPosition = constants[5];
                    if (isGreater(owner.columns,
                            constants[1])) {
                        int row = (owner.scrollY
                                + Mouse.y
                                - y)
                                / owner.itemSize;
                        int column = (owner.scrollX
                                + Mouse.x
                                - x)
                                / owner.itemSize;
                        owner.selectedIndex = row
                                * owner.columns
                                + column;
                        "".length();
                        if ((0x56 ^ 0x53) <= 0) {
                            return null;
                        }
                    } else {
                        owner.selectedIndex = (owner.scrollY
                                + Mouse.y
                                - y)
                                / owner.itemSize;
                    }
                    owner.holdTicks = constants[2];
                    clickedFlag = constants[1];
                    "".length();
                    if (-"   ".length() >= 0) {
                        return null;
                    }
                } else if (isNotEqual(owner.selectedIndex,
                        constants[3])
                        && isGreater(owner.holdTicks,
                        constants[4])) {
                    owner.holdTicks = constants[2];
                    clickedFlag = constants[1];
                    "".length();
                    if (" ".length() != " ".length()) {
                        return null;
                    }
                } else if (isEqual(owner.selectedIndex,
                        constants[3])
                        && isZero(owner.pressStoppedFling
                        ? 1 : 0)) {
                    if (isNegative(owner.visualScrollY)) {
                        owner.scrollY = constants[2];
                        "".length();
                        if (((0xbb ^ 0xb2) & ~(0xb9 ^ 0xb0)) != 0) {
                            return null;
                        }
                    } else if (isGreater(owner.visualScrollY,
                            owner.maxScrollY)) {
                        owner.scrollY = owner.maxScrollY;
                        "".length();
                        if ((0xae ^ 0xb8 ^ (0x21 ^ 0x32)) <= 0) {
                            return null;
                        }
                    } else {
                        // Fling speed comes from the movement over the last recorded positions.
                        int movement;
                        int flingSpeed;
                        // The sum telescopes to Mouse.y minus the history entry at constants[6],
                        // measuring the motion over the last few calls. For example, 200 - 170 =
                        // 30, which is then clamped to constants[8] above or constants[9] below.
                        if (isGreater(movement = Mouse.y
                                - owner.positionHistory[constants[2]]
                                + (owner.positionHistory[constants[2]]
                                - owner.positionHistory[constants[1]])
                                + (owner.positionHistory[constants[1]]
                                - owner.positionHistory[constants[6]]),
                                constants[8])) {
                            flingSpeed = constants[8];
                            "".length();
                            if (((0x68 ^ 0x29) & ~(0xe7 ^ 0xa6)) == -" ".length()) {
                                return null;
                            }
                        } else if (isLess(movement, constants[9])) {
                            flingSpeed = constants[9];
                            "".length();
                            if ((0x1d ^ 0x2a ^ (0x66 ^ 0x54)) == 0) {
                                return null;
                            }
                        } else {
                            // Movement inside the limits gives a speed of constants[2], not the
                            // movement itself, so only a motion beyond a limit starts a fling.
                            flingSpeed = constants[2];
                        }
                        // The sign is flipped for the same reason scrollY subtracts delta: content
                        // travels opposite to the pointer's motion.
                        owner.velocity = -flingSpeed
                                * constants[10];
                    }
                }
                // The press ends here on every release path, so the next press goes through the
                // seeding branch again.
                owner.pressed = constants[2]
                        != 0;
                owner.holdTicks = constants[2];
                Mouse.released = constants[2]
                        != 0;
            }
            ScrollInputResult result;
            (result = new ScrollInputResult()).index = owner.selectedIndex;
            result.clicked = (clickedFlag
                    & 1) != 0;
            result.pressed = owner.pressed;
            return result;
        }
        // Horizontal mode repeats the vertical steps on Mouse.x, scrollX, visualScrollX and
        // maxScrollX. It has no column grid, so every index here uses the single-row formula.
        ScrollableList owner = this;
        int x = boundsX;
        int y = boundsY;
        int width = boundsWidth;
        int height = boundsHeight;
        if (isNonZero(Mouse.down
                ? 1 : 0)) {
            if (isZero(pressed
                    ? 1 : 0)
                    && isNonZero(Mouse.isInside(x,
                    y, width, height) ? 1 : 0)) {
                // As in vertical mode, the history is seeded with the press position so the first
                // delta starts from this press.
                int fillIndex = constants[2];
                while (isLess(fillIndex,
                        owner.positionHistory.length)) {
                    owner.positionHistory[fillIndex] = Mouse.x;
                    fillIndex++;
                    "".length();
                    if ("   ".length() <= -" ".length()) {
                        return null;
                    }
                }
                owner.pressPosition = Mouse.x;
                owner.pressed = constants[1]
                        != 0;
                owner.selectedIndex = constants[3];
                int wasMoving;
                if (isNonZero(owner.velocity)) {
                    wasMoving = constants[1];
                    "".length();
                    if ("  ".length() == 0) {
                        return null;
                    }
                } else {
                    wasMoving = constants[2];
                }
                owner.pressStoppedFling = (wasMoving
                        & 1) != 0;
                owner.velocity = constants[2];
                "".length();
                if (" ".length() == 0) {
                    return null;
                }
            } else if (isNonZero(pressed
                    ? 1 : 0)) {
                holdTicks += constants[1];
                if (isGreater(holdTicks,
                        constants[4])
                        && isEqual(pressPosition,
                        Mouse.x)
                        && isZero(pressStoppedFling
                        ? 1 : 0)) {
                    pressPosition = constants[5];
                    // For example, scrollX 60, Mouse.x 95, x 15 and itemSize 20 give (60+95-15)/20
                    // = 7.
                    selectedIndex = (scrollX
                            + Mouse.x
                            - x)
                            / itemSize;
                }
                int delta;
                // Any movement since the last stored x cancels a pending hold selection.
                if (isNonZero(delta = Mouse.x
                        - positionHistory[constants[2]])
                        && isNotEqual(selectedIndex,
                        constants[3])) {
                    selectedIndex = constants[3];
                }
                int shiftIndex = positionHistory.length
                        - constants[1];
                // The loop shifts the x history one step toward the end from the top down,
                // dropping the oldest value before the newest is stored.
                while (isPositive(shiftIndex)) {
                    owner.positionHistory[shiftIndex] = owner.positionHistory[shiftIndex
                            - constants[1]];
                    shiftIndex--;
                    "".length();
                    if (" ".length() == 0) {
                        return null;
                    }
                }
                owner.positionHistory[constants[2]] = Mouse.x;
                // scrollX is clamped to the range from constants[2] up to maxScrollX, while
                // visualScrollX follows the damped delta unclamped.
                owner.scrollX -= delta;
                if (isNegative(owner.scrollX)) {
                    owner.scrollX = constants[2];
                }
                if (isGreater(owner.scrollX,
                        owner.maxScrollX)) {
                    owner.scrollX = owner.maxScrollX;
                }
                if (!isNotNegative(owner.visualScrollX)
                        || isGreater(owner.visualScrollX,
                        owner.maxScrollX)) {
                    delta /= constants[6];
                }
                owner.visualScrollX -= delta;
            }
        }
        int clickedFlag = constants[2];
        if (isNonZero(Mouse.released
                ? 1 : 0)
                && isNonZero(owner.pressed
                ? 1 : 0)) {
            int releaseDelta = Mouse.x
                    - owner.positionHistory[constants[2]];
            Mouse.released = constants[2]
                    != 0;
            // Tap test on the x axis: little motion at the release, near the press position and no
            // stopped fling.
            if (isLess(MathUtil.abs(releaseDelta),
                    constants[7])
                    && isLess(MathUtil.abs(Mouse.x
                    - owner.pressPosition),
                    constants[7])
                    && isZero(owner.pressStoppedFling
                    ? 1 : 0)) {
                owner.velocity = constants[2];
                // The hit test uses the visual offset the user sees, copied into scrollX first.
                owner.scrollX = owner.visualScrollX;
                owner.pressPosition = constants[5];
                owner.selectedIndex = (owner.scrollX
                        + Mouse.x
                        - x)
                        / owner.itemSize;
                owner.holdTicks = constants[2];
                clickedFlag = constants[1];
                "".length();
                if (-" ".length() > ((0xa2 ^ 0x97 ^ (0xa5 ^ 0xa3)) & (0x5a ^ 0x77 ^ (0x4b ^ 0x55) ^ -" ".length())
                        & ((0x92 ^ 0xb0 ^ (0xc8 ^ 0xa8)) & (0xdb ^ 0xbf ^ (0x99 ^ 0xbf) ^ -" ".length()) ^ -" ".length()))) {
                    return null;
                }
            } else if (isNotEqual(owner.selectedIndex,
                    constants[3])
                    && isGreater(owner.holdTicks,
                    constants[4])) {
                owner.holdTicks = constants[2];
                clickedFlag = constants[1];
                "".length();
                if ((0x2e ^ 4 ^ (0xb1 ^ 0x9f)) <= 0) {
                    return null;
                }
            } else if (isEqual(owner.selectedIndex,
                    constants[3])
                    && isZero(owner.pressStoppedFling
                    ? 1 : 0)) {
                // An overshoot snaps scrollX back to the nearer end instead of flinging.
                if (isNegative(owner.visualScrollX)) {
                    owner.scrollX = constants[2];
                    "".length();
                    if ("  ".length() <= 0) {
                        return null;
                    }
                } else if (isGreater(owner.visualScrollX,
                        owner.maxScrollX)) {
                    owner.scrollX = owner.maxScrollX;
                    "".length();
                    if (-" ".length() == "   ".length()) {
                        return null;
                    }
                } else {
                    int movement;
                    int flingSpeed;
                    // Like the vertical sum, this reduces to Mouse.x minus the history entry at
                    // constants[6], clamped between constants[9] and constants[8].
                    if (isGreater(movement = Mouse.x
                            - owner.positionHistory[constants[2]]
                            + (owner.positionHistory[constants[2]]
                            - owner.positionHistory[constants[1]])
                            + (owner.positionHistory[constants[1]]
                            - owner.positionHistory[constants[6]]),
                            constants[8])) {
                        flingSpeed = constants[8];
                        "".length();
                        if ("  ".length() == 0) {
                            return null;
                        }
                    } else if (isLess(movement, constants[9])) {
                        flingSpeed = constants[9];
                        "".length();
                        if (((0xe0 ^ 0xae) & ~(0x53 ^ 0x1d)) != 0) {
                            return null;
                        }
                    } else {
                        flingSpeed = constants[2];
                    }
                    owner.velocity = -flingSpeed
                            * constants[10];
                }
            }
            // The press is ended and the hold count reset so the next press starts a fresh
            // gesture.
            owner.pressed = constants[2]
                    != 0;
            owner.holdTicks = constants[2];
            Mouse.released = constants[2]
                    != 0;
        }
        ScrollInputResult result;
        (result = new ScrollInputResult()).index = owner.selectedIndex;
        result.clicked = (clickedFlag
                & 1) != 0;
        result.pressed = owner.pressed;
        return result;
    }
}
