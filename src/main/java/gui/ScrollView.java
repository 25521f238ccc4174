package gui;

public class ScrollView {
    // Integer constants shared by the scroll logic
    private static int[] constants;

    /**
     * Handles one axis per call. The vertical branch reads mouseY and the Y scroll fields; the
     * code after it does the same for mouseX and the X fields. Changes to one branch usually need
     * mirroring in the other.
     */
    public ScrollState update() {
        if (isNonZero(vertical
                ? 1 : 0)) {
            ScrollView view = this;
            int areaX = x;
            int areaY = y;
            int areaWidth = width;
            int areaHeight = height;
            if (isNonZero(MouseInput.buttonDown
                    ? 1 : 0)) {
                if (isZero(dragging
                        ? 1 : 0)
                        && isNonZero(MouseInput.isHovered(areaX,
                        areaY, areaWidth, areaHeight) ? 1 : 0)) {
                    // Start of a drag: fill the position history with the current pointer
                    int slot = constants[2];
                    // Every history slot gets the press position, so the first move delta and a
                    // release straight after the press both measure from that point.
                    while (isLess(slot,
                            view.positionHistory.length)) {
                        view.positionHistory[slot] = MouseInput.mouseY;
                        slot++;
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                    // This is the pointer position when the press started. It is compared later
                    // for long press and tap detection.
                    view.dragStart = MouseInput.mouseY;
                    view.dragging = constants[1]
                            != 0;
                    view.selectedIndex = constants[3];
                    int moving;
                    // Pressing while velocity is non-zero stops a running fling. It also records
                    // wasFlinging, so that release neither selects an item nor starts a new fling.
                    if (isNonZero(view.velocity)) {
                        moving = constants[1];
                        "".length();
                        if ("   ".length() == -" ".length()) {
                            return null;
                        }
                    } else {
                        moving = constants[2];
                    }
                    view.wasFlinging = (moving
                            & 1) != 0;
                    view.velocity = constants[2];
                    "".length();
                    if (-" ".length() == ((0x21 ^ 0x18) & ~(0x42 ^ 0x7b))) {
                        return null;
                    }
                } else if (isNonZero(dragging
                        ? 1 : 0)) {
                    // This counts update calls while the button is held. It is only reset on
                    // release or after a selection.
                    holdTicks += constants[1];
                    // Long press on the same spot selects the item under the pointer
                    if (isGreater(holdTicks,
                            constants[4])
                            && isEqual(dragStart,
                            MouseInput.mouseY)
                            && isZero(wasFlinging
                            ? 1 : 0)) {
                        // Setting dragStart to constants[5] stops the long press from firing again
                        // on later ticks. It can fire again only if the pointer happens to sit at
                        // that value.
                        dragStart = constants[5];
                        // With more than constants[1] columns the index is row * columns + column.
                        // Integer division truncates toward zero, so a pointer dragged outside the
                        // area can give a wrong or negative cell.
                        if (isGreater(columns,
                                constants[1])) {
                            int row = (targetScrollY
                                    + MouseInput.mouseY
                                    - areaY)
                                    / itemSize;
                            int column = (targetScrollX
                                    + MouseInput.mouseX
                                    - areaX)
                                    / itemSize;
                            selectedIndex = row
                                    * columns
                                    + column;
                            "".length();
                            if (" ".length() < -" ".length()) {
                                return null;
                            }
                        } else {
                            selectedIndex = (targetScrollY
                                    + MouseInput.mouseY
                                    - areaY)
                                    / itemSize;
                        }
                    }
                    int delta;
                    // delta is measured against the newest history entry before the shift below.
                    // Any movement cancels a pending selection, so a drag never ends in a click.
                    if (isNonZero(delta = MouseInput.mouseY
                            - positionHistory[constants[2]])
                            && isNotEqual(selectedIndex,
                            constants[3])) {
                        selectedIndex = constants[3];
                    }
                    // Shifts the history one slot toward the end, dropping the oldest entry. Index
                    // constants[2] is then free for the current pointer.
                    int index = positionHistory.length
                            - constants[1];
                    while (isPositive(index)) {
                        view.positionHistory[index] = view.positionHistory[index
                                - constants[1]];
                        index--;
                        "".length();
                        if ("  ".length() <= ((150 + 230 - 376 + 250 ^ 28 + 118 - 11 + 38)
                                & (0x23 ^ 0x7a ^ (0x3d ^ 0x37) ^ -" ".length()))) {
                            return null;
                        }
                    }
                    view.positionHistory[constants[2]] = MouseInput.mouseY;
                    // The target moves opposite to the pointer and is clamped to [constants[2],
                    // maxScrollY]. scrollY is not clamped here, which lets the visible offset
                    // overshoot.
                    view.targetScrollY -= delta;
                    if (isNegative(view.targetScrollY)) {
                        view.targetScrollY = constants[2];
                    }
                    if (isGreater(view.targetScrollY,
                            view.maxScrollY)) {
                        view.targetScrollY = view.maxScrollY;
                    }
                    // Past either end the visible offset follows the pointer at a reduced rate
                    if (!isNonNegative(view.scrollY)
                            || isGreater(view.scrollY,
                            view.maxScrollY)) {
                        // This is integer division, so small moves past an end can round to zero.
                        delta /= constants[6];
                    }
                    view.scrollY -= delta;
                }
            }
            int clicked = constants[2];
            if (isNonZero(MouseInput.buttonReleased
                    ? 1 : 0)
                    && isNonZero(view.dragging
                    ? 1 : 0)) {
                // Measured before buttonReleased is cleared. It is the movement since the last
                // held tick.
                int lastMove = MouseInput.mouseY
                        - view.positionHistory[constants[2]];
                // The release is consumed here, so no other check of buttonReleased sees it in the
                // same pass.
                MouseInput.buttonReleased = constants[2]
                        != 0;
                // A tap needs both the last step and the total displacement from the press to be
                // under constants[7], and no fling may have been interrupted by the press.
                if (isLess(MathUtil.abs(lastMove),
                        constants[7])
                        && isLess(MathUtil.abs(MouseInput.mouseY
                        - view.dragStart),
                        constants[7])
                        && isZero(view.wasFlinging
                        ? 1 : 0)) {
                    // A tap: stop scrolling and select the item under the pointer
                    view.velocity = constants[2];
                    // Pins the target to the current visible offset so the view stops where it is.
                    view.targetScrollY = view.scrollY;
                    view.dragStart = constants[5];
                    if (isGreater(view.columns,
                            constants[1])) {
                        int row = (view.targetScrollY
                                + MouseInput.mouseY
                                - areaY)
                                / view.itemSize;
                        int column = (view.targetScrollX
                                + MouseInput.mouseX
                                - areaX)
                                / view.itemSize;
                        view.selectedIndex = row
                                * view.columns
                                + column;
                        "".length();
                        if ((0x56 ^ 0x53) <= 0) {
                            return null;
                        }
                    } else {
                        view.selectedIndex = (view.targetScrollY
                                + MouseInput.mouseY
                                - areaY)
                                / view.itemSize;
                    }
                    view.holdTicks = constants[2];
                    clicked = constants[1];
                    "".length();
                    if (-"   ".length() >= 0) {
                        return null;
                    }
                } else if (isNotEqual(view.selectedIndex,
                        constants[3])
                        && isGreater(view.holdTicks,
                        constants[4])) {
                    view.holdTicks = constants[2];
                    clicked = constants[1];
                    "".length();
                    if (" ".length() != " ".length()) {
                        return null;
                    }
                } else if (isEqual(view.selectedIndex,
                        constants[3])
                        && isZero(view.wasFlinging
                        ? 1 : 0)) {
                    // After overscroll the target snaps back to the nearest end instead of
                    // flinging.
                    if (isNegative(view.scrollY)) {
                        view.targetScrollY = constants[2];
                        "".length();
                        if (((0xbb ^ 0xb2) & ~(0xb9 ^ 0xb0)) != 0) {
                            return null;
                        }
                    } else if (isGreater(view.scrollY,
                            view.maxScrollY)) {
                        view.targetScrollY = view.maxScrollY;
                        "".length();
                        if ((0xae ^ 0xb8 ^ (0x21 ^ 0x32)) <= 0) {
                            return null;
                        }
                    } else {
                        // Fling speed from the last recorded pointer movements
                        int speed;
                        int fling;
                        // The three differences telescope to mouseY minus
                        // positionHistory[constants[6]]. The result is the pointer travel over
                        // that span of ticks, clamped to [constants[9], constants[8]].
                        if (isGreater(speed = MouseInput.mouseY
                                - view.positionHistory[constants[2]]
                                + (view.positionHistory[constants[2]]
                                - view.positionHistory[constants[1]])
                                + (view.positionHistory[constants[1]]
                                - view.positionHistory[constants[6]]),
                                constants[8])) {
                            fling = constants[8];
                            "".length();
                            if (((0x68 ^ 0x29) & ~(0xe7 ^ 0xa6)) == -" ".length()) {
                                return null;
                            }
                        } else if (isLess(speed, constants[9])) {
                            fling = constants[9];
                            "".length();
                            if ((0x1d ^ 0x2a ^ (0x66 ^ 0x54)) == 0) {
                                return null;
                            }
                        } else {
                            fling = constants[2];
                        }
                        // The sign is flipped because the scroll moves opposite to the pointer,
                        // matching targetScrollY -= delta.
                        view.velocity = -fling
                                * constants[10];
                    }
                }
                // Every release ends the drag and clears the hold count, whether it was a tap, a
                // long press or a fling.
                view.dragging = constants[2]
                        != 0;
                view.holdTicks = constants[2];
                MouseInput.buttonReleased = constants[2]
                        != 0;
            }
            ScrollState state;
            (state = new ScrollState()).selection = view.selectedIndex;
            state.clicked = (clicked
                    & 1) != 0;
            state.touching = view.dragging;
            return state;
        }
        // Horizontal axis. It has the same logic as the vertical branch, except that the selection
        // index is always a single row along X.
        ScrollView view = this;
        int areaX = x;
        int areaY = y;
        int areaWidth = width;
        int areaHeight = height;
        if (isNonZero(MouseInput.buttonDown
                ? 1 : 0)) {
            if (isZero(dragging
                    ? 1 : 0)
                    && isNonZero(MouseInput.isHovered(areaX,
                    areaY, areaWidth, areaHeight) ? 1 : 0)) {
                // Start of a drag: fill the position history with the current pointer
                int slot = constants[2];
                while (isLess(slot,
                        view.positionHistory.length)) {
                    view.positionHistory[slot] = MouseInput.mouseX;
                    slot++;
                    "".length();
                    if ("   ".length() <= -" ".length()) {
                        return null;
                    }
                }
                view.dragStart = MouseInput.mouseX;
                view.dragging = constants[1]
                        != 0;
                view.selectedIndex = constants[3];
                int moving;
                if (isNonZero(view.velocity)) {
                    moving = constants[1];
                    "".length();
                    if ("  ".length() == 0) {
                        return null;
                    }
                } else {
                    moving = constants[2];
                }
                view.wasFlinging = (moving
                        & 1) != 0;
                view.velocity = constants[2];
                "".length();
                if (" ".length() == 0) {
                    return null;
                }
            } else if (isNonZero(dragging
                    ? 1 : 0)) {
                holdTicks += constants[1];
                // Long press on the same spot selects the item under the pointer
                if (isGreater(holdTicks,
                        constants[4])
                        && isEqual(dragStart,
                        MouseInput.mouseX)
                        && isZero(wasFlinging
                        ? 1 : 0)) {
                    dragStart = constants[5];
                    // There is no column handling on this axis. The index is the offset along X
                    // divided by itemSize.
                    selectedIndex = (targetScrollX
                            + MouseInput.mouseX
                            - areaX)
                            / itemSize;
                }
                int delta;
                // Any horizontal movement clears the selection, as in the vertical branch.
                if (isNonZero(delta = MouseInput.mouseX
                        - positionHistory[constants[2]])
                        && isNotEqual(selectedIndex,
                        constants[3])) {
                    selectedIndex = constants[3];
                }
                int index = positionHistory.length
                        - constants[1];
                while (isPositive(index)) {
                    view.positionHistory[index] = view.positionHistory[index
                            - constants[1]];
                    index--;
                    "".length();
                    if (" ".length() == 0) {
                        return null;
                    }
                }
                view.positionHistory[constants[2]] = MouseInput.mouseX;
                // Clamped to [constants[2], maxScrollX]. scrollX may overshoot, and the release
                // snaps it back.
                view.targetScrollX -= delta;
                if (isNegative(view.targetScrollX)) {
                    view.targetScrollX = constants[2];
                }
                if (isGreater(view.targetScrollX,
                        view.maxScrollX)) {
                    view.targetScrollX = view.maxScrollX;
                }
                // Past either end the visible offset follows the pointer at a reduced rate
                if (!isNonNegative(view.scrollX)
                        || isGreater(view.scrollX,
                        view.maxScrollX)) {
                    // Reduced follow past the ends, with integer division as in the vertical
                    // branch.
                    delta /= constants[6];
                }
                view.scrollX -= delta;
            }
        }
        int clicked = constants[2];
        if (isNonZero(MouseInput.buttonReleased
                ? 1 : 0)
                && isNonZero(view.dragging
                ? 1 : 0)) {
            int lastMove = MouseInput.mouseX
                    - view.positionHistory[constants[2]];
            MouseInput.buttonReleased = constants[2]
                    != 0;
            if (isLess(MathUtil.abs(lastMove),
                    constants[7])
                    && isLess(MathUtil.abs(MouseInput.mouseX
                    - view.dragStart),
                    constants[7])
                    && isZero(view.wasFlinging
                    ? 1 : 0)) {
                // A tap: stop scrolling and select the item under the pointer
                view.velocity = constants[2];
                view.targetScrollX = view.scrollX;
                view.dragStart = constants[5];
                view.selectedIndex = (view.targetScrollX
                        + MouseInput.mouseX
                        - areaX)
                        / view.itemSize;
                view.holdTicks = constants[2];
                clicked = constants[1];
                "".length();
                if (-" ".length() > ((0xa2 ^ 0x97 ^ (0xa5 ^ 0xa3)) & (0x5a ^ 0x77 ^ (0x4b ^ 0x55) ^ -" ".length())
                        & ((0x92 ^ 0xb0 ^ (0xc8 ^ 0xa8)) & (0xdb ^ 0xbf ^ (0x99 ^ 0xbf) ^ -" ".length()) ^ -" ".length()))) {
                    return null;
                }
            } else if (isNotEqual(view.selectedIndex,
                    constants[3])
                    && isGreater(view.holdTicks,
                    constants[4])) {
                view.holdTicks = constants[2];
                clicked = constants[1];
                "".length();
                if ((0x2e ^ 4 ^ (0xb1 ^ 0x9f)) <= 0) {
                    return null;
                }
            } else if (isEqual(view.selectedIndex,
                    constants[3])
                    && isZero(view.wasFlinging
                    ? 1 : 0)) {
                if (isNegative(view.scrollX)) {
                    view.targetScrollX = constants[2];
                    "".length();
                    if ("  ".length() <= 0) {
                        return null;
                    }
                } else if (isGreater(view.scrollX,
                        view.maxScrollX)) {
                    view.targetScrollX = view.maxScrollX;
                    "".length();
                    if (-" ".length() == "   ".length()) {
                        return null;
                    }
                } else {
                    // Fling speed from the last recorded pointer movements
                    int speed;
                    int fling;
                    // Telescopes to mouseX minus positionHistory[constants[6]], clamped to
                    // [constants[9], constants[8]].
                    if (isGreater(speed = MouseInput.mouseX
                            - view.positionHistory[constants[2]]
                            + (view.positionHistory[constants[2]]
                            - view.positionHistory[constants[1]])
                            + (view.positionHistory[constants[1]]
                            - view.positionHistory[constants[6]]),
                            constants[8])) {
                        fling = constants[8];
                        "".length();
                        if ("  ".length() == 0) {
                            return null;
                        }
                    } else if (isLess(speed, constants[9])) {
                        fling = constants[9];
                        "".length();
                        if (((0xe0 ^ 0xae) & ~(0x53 ^ 0x1d)) != 0) {
                            return null;
                        }
                    } else {
                        fling = constants[2];
                    }
                    view.velocity = -fling
                            * constants[10];
                }
            }
            view.dragging = constants[2]
                    != 0;
            view.holdTicks = constants[2];
            MouseInput.buttonReleased = constants[2]
                    != 0;
        }
        ScrollState state;
        (state = new ScrollState()).selection = view.selectedIndex;
        state.clicked = (clicked
                & 1) != 0;
        state.touching = view.dragging;
        return state;
    }
}
