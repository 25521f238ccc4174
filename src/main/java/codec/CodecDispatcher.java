/*
 * Draws the items of three slots into a canvas along its bottom edge, at a left x, Layout.centerX
 * and an x measured back from Layout.right, lifted by Hud.height above Layout.bottom. The compact
 * flag, passed as 1 or 0 to the flag helpers, picks the Painter and the yShift from the static
 * offsets table, then picks one of two drawing branches. Each coordinate and the last argument of
 * every paint and drawIcon call are read from offsets by index, so the second branch needs at
 * least ten entries.
 */
package codec;

// Draws up to three slots; the layout's compact flag picks the painter and the vertical shift.
public class CodecDispatcher {
    /**
     * Indexes 0 and 1 are the two yShift choices, and index 1 is also used as an icon offset;
     * indexes 2 to 9 give x and y offsets and the final paint and drawIcon arguments.
     */
    private static int[] offsets;

    /**
     * The canvas is the only drawing target; second, third and fourth are the left, center and
     * right slots, and each one is checked with isPresent before use, so any of them may be
     * absent.
     */
    public static void dispatch(Canvas first,
                                Slot second,
                                Slot third,
                                Slot fourth) {
        Painter selected;
        if (flagTwo(Layout.compact
                ? 1 : 0)) {
            selected = Painter.primary;
            "".length();
            if ("  ".length() == -" ".length()) {
                return;
            }
        } else {
            selected = Painter.secondary;
        }
        Painter current = selected;
        int slot;
        // The same flagTwo test is run again here, so the painter and the shift are chosen
        // together: offsets[0] goes with primary and offsets[1] with secondary.
        if (flagTwo(Layout.compact
                ? 1 : 0)) {
            slot = offsets[0];
            "".length();
            if (null != null) {
                return;
            }
        } else {
            slot = offsets[1];
        }
        // For example, with offsets[3] = 4 and yShift = 2, each item is painted at y =
        // Layout.bottom - Hud.height + 6.
        int yShift = slot;
        // flagOne, not flagTwo, chooses the branch, so the branch is not bound to the painter
        // choice unless those two helpers agree.
        if (flagOne(Layout.compact
                ? 1 : 0)) {
            if (isPresent(second)) {
                current.paint(first,
                        second.item,
                        offsets[2],
                        Layout.bottom
                        - Hud.height
                        + offsets[3] + yShift, offsets[4]);
            }
            if (isPresent(third)) {
                current.paint(first,
                        third.item,
                        Layout.centerX,
                        Layout.bottom
                        - Hud.height
                        + offsets[3] + yShift, offsets[5]);
            }
            if (isPresent(fourth)) {
                // A right slot with an overlay draws only the overlay icon, at offsets[6] above
                // the bottom, and its item is never painted.
                if (isPresent(fourth.overlay)) {
                    first.drawIcon(fourth.overlay,
                            Layout.right
                            - offsets[2],
                            Layout.bottom
                            - offsets[6], offsets[7]);
                    return;
                }
                current.paint(first,
                        fourth.item,
                        Layout.right
                        - offsets[2],
                        Layout.bottom
                        - Hud.height
                        + offsets[3] + yShift, offsets[1]);
                return;
            }
        } else {
            // Here each slot must first pass flagThree on its measured item; a slot that fails is
            // skipped entirely, with no icon and no paint.
            if (isPresent(second)
                    && flagThree(current.measure(second.item))) {
                // When both of its offsets pass flagThree, the slot draws itself and the icon and
                // item paint below are skipped.
                if (flagThree(second.offsetX)
                        && flagThree(second.offsetY)) {
                    second.render(first);
                    "".length();
                    if ("  ".length() > "   ".length()) {
                        return;
                    }
                } else {
                    // The left slot tests Hud.mode with flagOne, while the center and right slots
                    // use matchPair against offsets[1] and offsets[5], so each slot may decide
                    // selected or normal differently.
                    if (flagOne(Hud.mode)) {
                        first.drawIcon(Icons.selected,
                                offsets[1],
                                Layout.bottom
                                - Hud.height
                                + offsets[1], offsets[4]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        first.drawIcon(Icons.normal,
                                offsets[1],
                                Layout.bottom
                                - Hud.height
                                + offsets[1], offsets[4]);
                    }
                    // The icon is drawn before the item, so the item lands on top of it; the icon
                    // sits at offsets[1] across and down, while the item is at offsets[8] and the
                    // shifted y.
                    current.paint(first,
                            second.item,
                            offsets[8],
                            Layout.bottom
                            - Hud.height
                            + offsets[3] + yShift, offsets[5]);
                }
            }
            if (isPresent(third)
                    && flagThree(current.measure(third.item))) {
                if (flagThree(third.offsetX)
                        && flagThree(third.offsetY)) {
                    third.render(first);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    if (matchPair(Hud.mode,
                            offsets[1])) {
                        first.drawIcon(Icons.selected,
                                Layout.centerX
                                - offsets[8],
                                Layout.bottom
                                - Hud.height
                                + offsets[1], offsets[4]);
                        "".length();
                        if (((0x71 ^ 0x66) & ~(0x73 ^ 0x64)) != 0) {
                            return;
                        }
                    } else {
                        first.drawIcon(Icons.normal,
                                Layout.centerX
                                - offsets[8],
                                Layout.bottom
                                - Hud.height
                                + offsets[1], offsets[4]);
                    }
                    current.paint(first,
                            third.item,
                            Layout.centerX,
                            Layout.bottom
                            - Hud.height
                            + offsets[3] + yShift, offsets[5]);
                }
            }
            if (isPresent(fourth)
                    && flagThree(current.measure(fourth.item))) {
                // Since the right slot comes last, returning after its own render only ends the
                // method.
                if (flagThree(fourth.offsetX)
                        && flagThree(fourth.offsetY)) {
                    fourth.render(first);
                    return;
                }
                if (matchPair(Hud.mode,
                        offsets[5])) {
                    first.drawIcon(Icons.selected,
                            Layout.right
                            - offsets[9],
                            Layout.bottom
                            - Hud.height
                            + offsets[1], offsets[4]);
                    "".length();
                    if (-" ".length() > "   ".length()) {
                        return;
                    }
                } else {
                    first.drawIcon(Icons.normal,
                            Layout.right
                            - offsets[9],
                            Layout.bottom
                            - Hud.height
                            + offsets[1], offsets[4]);
                }
                // The right item uses Layout.right - offsets[8] while its icon used offsets[9], so
                // the icon and the item can sit at different x positions.
                current.paint(first,
                        fourth.item,
                        Layout.right
                        - offsets[8],
                        Layout.bottom
                        - Hud.height
                        + offsets[3] + yShift, offsets[5]);
            }
        }
    }
}
