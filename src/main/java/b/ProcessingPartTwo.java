package b;

/**
 * Renderer for one placed item that picks between three fixed-sprite item types and a composed
 * three-layer sprite, and adds an animation overlay and a name caption.
 */
public class ProcessingPartTwo
        extends BaseProcessor {
    private static int[] constants;

    /**
     * Drawing happens only when ready and in the matching state; otherwise this call draws nothing
     * at all.
     */
    @Override
    public void process(DrawContext context) {
        if (isSet(isReady()
                ? 1 : 0)
                && hasState(state,
                constants[14])) {
            // In default mode the base renderer takes over completely, so none of the
            // item-specific drawing below runs.
            if (isSet(defaultMode)) {
                super.process(context);
                return;
            }
            if (isPresent(item)) {
                // Each of the three special item types draws a single fixed sprite and returns
                // early. They never reach the layered sprites, the animation or the caption below.
                if (sameValue(item.type,
                        constants[15])) {
                    // The focus marker is drawn before the item sprite, above the item by its
                    // height, only when this instance is the session's focused one.
                    if (isPresent(BaseProcessor.getSession().focused)
                            && isSet(BaseProcessor.getSession().focused
                            .equals(this) ? 1 : 0)) {
                        Sprites.draw(context,
                                constants[16],
                                x,
                                y
                                - height
                                - constants[3], constants[0], constants[17]);
                    }
                    Sprites.draw(context,
                            constants[18],
                            x,
                            y,
                            constants[0], constants[17]);
                    // Only this item type shows the running total, placed above the sprite and
                    // offset by the text height.
                    TextStyles.valueText.draw(context,
                            String.valueOf(Counters.total),
                            x,
                            y
                            - constants[7] - constants[5]
                            - TextStyles.metrics.getHeight(),
                            constants[5]);
                    return;
                }
                // Same layout as the type above, with a different sprite and no counter text.
                if (sameValue(item.type,
                        constants[19])) {
                    if (isPresent(BaseProcessor.getSession().focused)
                            && isSet(BaseProcessor.getSession().focused
                            .equals(this) ? 1 : 0)) {
                        Sprites.draw(context,
                                constants[16],
                                x,
                                y
                                - height
                                - constants[3], constants[0], constants[17]);
                    }
                    Sprites.draw(context,
                            constants[20],
                            x,
                            y,
                            constants[0], constants[17]);
                    return;
                }
                // Same layout again, with a third sprite.
                if (sameValue(item.type,
                        constants[21])) {
                    if (isPresent(BaseProcessor.getSession().focused)
                            && isSet(BaseProcessor.getSession().focused
                            .equals(this) ? 1 : 0)) {
                        Sprites.draw(context,
                                constants[16],
                                x,
                                y
                                - height
                                - constants[3], constants[0], constants[17]);
                    }
                    Sprites.draw(context,
                            constants[22],
                            x,
                            y,
                            constants[0], constants[17]);
                    return;
                }
                // All three indices must be valid positions in SpriteSets.byId. An out-of-range
                // index throws before anything in the layered sprite is drawn.
                SpriteSet primary = SpriteSets.byId[item.firstIndex];
                SpriteSet secondary = SpriteSets.byId[item.secondIndex];
                SpriteSet tertiary = SpriteSets.byId[item.thirdIndex];
                // The two branches draw the same three layers in the same order, so the secondary
                // and tertiary sprites sit on top of the primary. This branch adds the layout x
                // offsets and uses one pair of draw flags. The other branch subtracts them and
                // passes a different pair.
                if (sameValue(facing,
                        constants[3])) {
                    // Each layout row gives a part index, an x offset and a y offset for one
                    // layer. The part's own offsets are added to the layout offsets.
                    Sprites.draw(context,
                            primary.parts[BaseProcessor.slotLayouts[variant][constants[0]][constants[0]]].sprite,
                            x
                            + BaseProcessor.slotLayouts[variant][constants[0]][constants[3]]
                            + primary.parts[BaseProcessor.slotLayouts[variant][constants[0]][constants[0]]].offsetX,
                            y
                            - BaseProcessor.slotLayouts[variant][constants[0]][constants[5]]
                            + primary.parts[BaseProcessor.slotLayouts[variant][constants[0]][constants[0]]].offsetY,
                            constants[0], constants[0]);
                    Sprites.draw(context,
                            secondary.parts[BaseProcessor.slotLayouts[variant][constants[3]][constants[0]]].sprite,
                            x
                            + BaseProcessor.slotLayouts[variant][constants[3]][constants[3]]
                            + secondary.parts[BaseProcessor.slotLayouts[variant][constants[3]][constants[0]]].offsetX,
                            y
                            - BaseProcessor.slotLayouts[variant][constants[3]][constants[5]]
                            + secondary.parts[BaseProcessor.slotLayouts[variant][constants[3]][constants[0]]].offsetY,
                            constants[0], constants[0]);
                    Sprites.draw(context,
                            tertiary.parts[BaseProcessor.slotLayouts[variant][constants[5]][constants[0]]].sprite,
                            x
                            + BaseProcessor.slotLayouts[variant][constants[5]][constants[3]]
                            + tertiary.parts[BaseProcessor.slotLayouts[variant][constants[5]][constants[0]]].offsetX,
                            y
                            - BaseProcessor.slotLayouts[variant][constants[5]][constants[5]]
                            + tertiary.parts[BaseProcessor.slotLayouts[variant][constants[5]][constants[0]]].offsetY,
                            constants[0], constants[0]);
                    "".length();
                    if ((0x1d ^ 0x63 ^ (0xef ^ 0x95)) <= " ".length()) {
                        return;
                    }
                } else {
                    // Here the horizontal offsets are subtracted instead of added, while the
                    // vertical math stays the same.
                    Sprites.draw(context,
                            primary.parts[BaseProcessor.slotLayouts[variant][constants[0]][constants[0]]].sprite,
                            x
                            - BaseProcessor.slotLayouts[variant][constants[0]][constants[3]]
                            - primary.parts[BaseProcessor.slotLayouts[variant][constants[0]][constants[0]]].offsetX,
                            y
                            - BaseProcessor.slotLayouts[variant][constants[0]][constants[5]]
                            + primary.parts[BaseProcessor.slotLayouts[variant][constants[0]][constants[0]]].offsetY,
                            constants[5], constants[23]);
                    Sprites.draw(context,
                            secondary.parts[BaseProcessor.slotLayouts[variant][constants[3]][constants[0]]].sprite,
                            x
                            - BaseProcessor.slotLayouts[variant][constants[3]][constants[3]]
                            - secondary.parts[BaseProcessor.slotLayouts[variant][constants[3]][constants[0]]].offsetX,
                            y
                            - BaseProcessor.slotLayouts[variant][constants[3]][constants[5]]
                            + secondary.parts[BaseProcessor.slotLayouts[variant][constants[3]][constants[0]]].offsetY,
                            constants[5], constants[23]);
                    Sprites.draw(context,
                            tertiary.parts[BaseProcessor.slotLayouts[variant][constants[5]][constants[0]]].sprite,
                            x
                            - BaseProcessor.slotLayouts[variant][constants[5]][constants[3]]
                            - tertiary.parts[BaseProcessor.slotLayouts[variant][constants[5]][constants[0]]].offsetX,
                            y
                            - BaseProcessor.slotLayouts[variant][constants[5]][constants[5]]
                            + tertiary.parts[BaseProcessor.slotLayouts[variant][constants[5]][constants[0]]].offsetY,
                            constants[5], constants[23]);
                }
                // The overlay needs a valid frame index and a loaded animation. It is drawn after
                // the body layers, so it appears on top of them.
                if (isValidIndex(frame)
                        && isPresent(animation)
                        && isClear(defaultMode)) {
                    Sprites.draw(context,
                            animation.frames[frame].image,
                            x
                            + animation.frames[frame].offsetX,
                            y
                            + animation.frames[frame].offsetY,
                            constants[0], constants[6]);
                    // Advance the animation frame and wrap around at the end.
                    if (isClear(Clock.ticks
                            % constants[5])) {
                        // The frame advances only on ticks that divide evenly, which slows the
                        // animation relative to the clock.
                        frame += constants[3];
                        // Once the frame reaches the frame count it wraps back to the start, so
                        // the next draw never indexes past the end of the array.
                        if (reachedLimit(frame,
                                animation.frames.length)) {
                            frame = constants[0];
                        }
                    }
                }
                // A focused item gets its name placed higher, plus the focus marker. The return
                // keeps the plain caption below from also being drawn.
                if (isPresent(BaseProcessor.getSession().focused)
                        && isSet(BaseProcessor.getSession().focused
                        .equals(this) ? 1 : 0)) {
                    TextStyles.captionText.draw(context,
                            item.name,
                            x,
                            y
                            - height
                            - TextStyles.metrics.getHeight()
                            - constants[2], constants[5],
                            TextStyles.captionColor);
                    Sprites.draw(context,
                            constants[16],
                            x,
                            y
                            - height
                            - constants[5], constants[0], constants[17]);
                    return;
                }
                // An unfocused item shows only its name, at a fixed gap above the sprite.
                TextStyles.captionText.draw(context,
                        item.name,
                        x,
                        y
                        - height
                        - constants[6]
                        - TextStyles.metrics.getHeight(),
                        constants[5],
                        TextStyles.captionColor);
            }
        }
    }
}
