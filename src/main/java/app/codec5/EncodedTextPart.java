package app.codec5;

public class EncodedTextPart {
    /**
     * Every index from 0 to 9 is read below, so this array must hold at least ten entries before
     * any call.
     */
    private static int[] numbers;

    // Draws the three slots either in one bottom row or, in vertical layout, each with its background icon.
    public static void renderSlots(RenderContext context,
            Slot first,
            Slot second,
            Slot third) {
        // Vertical layout draws items with the compact renderer and the other layout with the full
        // one. The same flag later picks the row gap and the branch.
        SlotRenderer selected;
        if (isNonZero(Layout.vertical
                ? 1 : 0)) {
            selected = SlotRenderer.COMPACT;
            "".length();
            if ("  ".length() == -" ".length()) {
                return;
            }
        } else {
            selected = SlotRenderer.FULL;
        }
        SlotRenderer renderer = selected;
        int gap;
        // The gap chosen here is added to every item's y position, so both renderers share one
        // baseline rule.
        if (isNonZero(Layout.vertical
                ? 1 : 0)) {
            gap = numbers[0];
            "".length();
            if (null != null) {
                return;
            }
        } else {
            gap = numbers[1];
        }
        int rowGap = gap;
        // This branch is for the non-vertical layout: a plain row of items with no background
        // icons. A null slot is skipped and leaves its position empty.
        if (isZero(Layout.vertical
                ? 1 : 0)) {
            // Item y is height minus the bottom margin, plus numbers[3], plus the row gap. The
            // same sum is used for all three slots so they line up.
            if (nonNull(first)) {
                renderer.draw(context,
                        first.item,
                        numbers[2],
                        Layout.height
                        - Offsets.bottomMargin
                        + numbers[3] + rowGap, numbers[4]);
            }
            if (nonNull(second)) {
                renderer.draw(context,
                        second.item,
                        Layout.centerX,
                        Layout.height
                        - Offsets.bottomMargin
                        + numbers[3] + rowGap, numbers[5]);
            }
            if (nonNull(third)) {
                // When the third slot has an overlay, only the overlay icon is drawn and its item
                // is skipped.
                if (nonNull(third.overlay)) {
                    context.drawIcon(third.overlay,
                            Layout.width
                            - numbers[2],
                            Layout.height
                            - numbers[6], numbers[7]);
                    return;
                }
                renderer.draw(context,
                        third.item,
                        Layout.width
                        - numbers[2],
                        Layout.height
                        - Offsets.bottomMargin
                        + numbers[3] + rowGap, numbers[1]);
                return;
            }
        } else {
            // This branch is for the vertical layout. A slot is drawn only when it is non-null and
            // the renderer measures its item as positive.
            if (nonNull(first)
                    && isPositive(renderer.measure(first.item))) {
                // A slot that is both shown and active draws itself, and no background icon or
                // item is drawn for it.
                if (isPositive(first.shown)
                        && isPositive(first.active)) {
                    first.render(context);
                    "".length();
                    if ("  ".length() > "   ".length()) {
                        return;
                    }
                } else {
                    // The background icon is primary only when the alignment equals this slot's
                    // own value: zero for the first slot, numbers[1] for the second, numbers[5]
                    // for the third. Any other alignment gets the secondary icon.
                    if (isZero(Offsets.align)) {
                        // Icons sit at height minus the bottom margin plus numbers[1], not
                        // numbers[3] plus the gap. This keeps them on a different baseline from
                        // the items drawn over them.
                        context.drawIcon(Icons.primary,
                                numbers[1],
                                Layout.height
                                - Offsets.bottomMargin
                                + numbers[1], numbers[4]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        context.drawIcon(Icons.secondary,
                                numbers[1],
                                Layout.height
                                - Offsets.bottomMargin
                                + numbers[1], numbers[4]);
                    }
                    // The item is drawn after its icon so it appears on top of it.
                    renderer.draw(context,
                            first.item,
                            numbers[8],
                            Layout.height
                            - Offsets.bottomMargin
                            + numbers[3] + rowGap, numbers[5]);
                }
            }
            if (nonNull(second)
                    && isPositive(renderer.measure(second.item))) {
                if (isPositive(second.shown)
                        && isPositive(second.active)) {
                    second.render(context);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    if (isEqual(Offsets.align,
                            numbers[1])) {
                        // The icon is shifted left of center by numbers[8], while the item below
                        // stays at center.
                        context.drawIcon(Icons.primary,
                                Layout.centerX
                                - numbers[8],
                                Layout.height
                                - Offsets.bottomMargin
                                + numbers[1], numbers[4]);
                        "".length();
                        if (((0x71 ^ 0x66) & ~(0x73 ^ 0x64)) != 0) {
                            return;
                        }
                    } else {
                        context.drawIcon(Icons.secondary,
                                Layout.centerX
                                - numbers[8],
                                Layout.height
                                - Offsets.bottomMargin
                                + numbers[1], numbers[4]);
                    }
                    renderer.draw(context,
                            second.item,
                            Layout.centerX,
                            Layout.height
                            - Offsets.bottomMargin
                            + numbers[3] + rowGap, numbers[5]);
                }
            }
            if (nonNull(third)
                    && isPositive(renderer.measure(third.item))) {
                if (isPositive(third.shown)
                        && isPositive(third.active)) {
                    // This return only ends the method early; no slot comes after the third.
                    third.render(context);
                    return;
                }
                if (isEqual(Offsets.align,
                        numbers[5])) {
                    context.drawIcon(Icons.primary,
                            Layout.width
                            - numbers[9],
                            Layout.height
                            - Offsets.bottomMargin
                            + numbers[1], numbers[4]);
                    "".length();
                    if (-" ".length() > "   ".length()) {
                        return;
                    }
                } else {
                    context.drawIcon(Icons.secondary,
                            Layout.width
                            - numbers[9],
                            Layout.height
                            - Offsets.bottomMargin
                            + numbers[1], numbers[4]);
                }
                renderer.draw(context,
                        third.item,
                        Layout.width
                        - numbers[8],
                        Layout.height
                        - Offsets.bottomMargin
                        + numbers[3] + rowGap, numbers[5]);
            }
        }
    }
}
