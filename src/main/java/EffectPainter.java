/*
 * Keeps a list of skill effects and handles them in two roles. paintBottom advances each effect's
 * animation by one step per call and removes the effects that end. paintTop and paintMiddle draw
 * the current frame's top or middle parts at a given screen position. The draw methods read the
 * frameIndex and paused values that paintBottom writes, so the order of calls decides which frame
 * is shown. All three methods share effectList and the static constants36 table, which must be
 * filled before any of them runs.
 */
import javax.microedition.lcdui.Image;

public class EffectPainter {
    /**
     * Holds SkillEffect objects, since every method casts its elements to that type. Null slots
     * are allowed and are skipped. Nothing in this class adds to the list; the field is public,
     * and here elements are only removed.
     */
    public DataVector effectList = new DataVector();

    static {
        // Runs once when the class is loaded. It registers with Static using 27, then fills
        // constants36 so the paint methods can index it.
        Static.regClass(27);
        cinitclone();
    }

    /**
     * After initConstants this holds {0, 1, 2, 14}. The methods use 0 as the start index, as false
     * and as the default transform. They use 1 as the step, as true and as the flip value, 2 as
     * the flipped transform, and 14 as the state that clears the list. It is null between clears
     * and the next cinitclone.
     */
    private static int[] constants36;

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    /**
     * Three-way comparison of two longs that returns -1, 0 or 1. Callers pass a time difference
     * and 0, so a negative result means the stored time is already earlier than now.
     */
    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 :
                l == l1 ? 0 :
                1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZeroFlag(int i) {
        return i == 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    /**
     * Each entry works out to a fixed number. 0x3d^0x1a and 0x51^0x76 are both 0x27, so entry 0 is
     * 0x27 & ~0x27 = 0. Entries 1 and 2 are the string lengths 1 and 2, and entry 3 is 0xcc^0xc2 =
     * 0x0e = 14.
     */
    private static void initConstants() {
        constants36 = new int[4];
        constants36[0] = (0x3d ^ 0x1a) & ~(0x51 ^ 0x76);
        constants36[1] = " ".length();
        constants36[2] = "  ".length();
        constants36[3] = 0xcc ^ 0xc2;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    /**
     * Draws the top layer of each drawable effect, offset from (x, y). An effect is drawn only if
     * it is non-null and visible, is not paused, and has a frameIndex below its frame count. Each
     * part in that frame's topParts is then cut from the effect's cached image and drawn. An error
     * in one effect is logged and the loop goes on to the next.
     */
    public void paintTop(GameGraphics effects, int x, int y) {
        int index = constants36[0];
        // size() is read on each pass, so the loop follows the current length of the list.
        while (isLess(index, effectList.size())) {
            paint: {
                SkillEffect effect;
                if (isNotNull(effect = (SkillEffect) effectList.elementAt(index))) {
                    try {
                        if (isNonZero(effect.isVisible() ? 1 : 0)
                                && isZeroFlag(effect.paused ? 1 : 0)
                                && isLess(effect.frameIndex, effect.frames.size())) {
                            // The frame is picked by frameIndex, which paintBottom sets from the
                            // effect's frameSequence.
                            DataVector parts = ((EffectFrame) effect.frames.elementAt(effect.frameIndex)).topParts;
                            int partIndex = constants36[0];
                            while (isLess(partIndex, parts.size())) {
                                FramePart part = (FramePart) parts.elementAt(partIndex);
                                // clipIndex picks the source rectangle from the effect's clips
                                // array. An index outside that array throws, and the catch below
                                // ends drawing of this effect.
                                ImageClip clip = effect.clips[part.clipIndex];
                                EffectImage effectImage;
                                // The image is looked up by imageId for each part. If the cache
                                // has no entry or its image is null, the part is skipped without
                                // drawing, so an effect whose image isn't loaded draws nothing.
                                if (isNotNull(effectImage = ImageCache.get(effect.imageId))
                                        && isNotNull(effectImage.image)) {
                                    short offsetX = part.offsetX;
                                    int clipWidth = clip.width;
                                    int clipHeight = clip.height;
                                    int clipX = clip.x;
                                    int clipY = clip.y;
                                    // keep the source region inside the image
                                    if (isGreater(clipX, effectImage.image.getWidth())) {
                                        clipX = constants36[0];
                                    }
                                    if (isGreater(clipY, effectImage.image.getHeight())) {
                                        clipY = constants36[0];
                                    }
                                    if (isGreater(clipX + clipWidth, effectImage.image.getWidth())) {
                                        clipWidth = effectImage.image.getWidth() - clipX;
                                    }
                                    if (isGreater(clipY + clipHeight, effectImage.image.getHeight())) {
                                        clipHeight = effectImage.image.getHeight() - clipY;
                                    }
                                    Image image = effectImage.image;
                                    int transform;
                                    // A part whose flip is 1 is drawn with transform 2. Any other
                                    // flip value gets transform 0, which draws the region as
                                    // stored.
                                    if (isEqual(part.flip, constants36[1])) {
                                        transform = constants36[2];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        transform = constants36[0];
                                    }
                                    // The part's offsets place it relative to the caller's (x, y),
                                    // and the anchor argument is 0.
                                    effects.drawRegion(image, clipX, clipY, clipWidth, clipHeight, transform,
                                            x + offsetX, y + part.offsetY, constants36[0]);
                                }
                                partIndex++;
                                "".length();
                                if ("   ".length() < " ".length()) {
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while drawing this effect is printed together with its
                        // imageId. paintMiddle prints the same message text.
                        System.err.println(String.valueOf(new StringBuilder()
                                .append("Err DataSkillEff  paintBottomEff:")
                                .append(effect.imageId)));
                        // Leaves only the labeled block, so index still advances and the remaining
                        // effects are drawn.
                        break paint;
                    }
                    "".length();
                    if ((0x52 ^ 0x56) < 0) {
                        return;
                    }
                }
            }
            index++;
            "".length();
            if (((0x2f ^ 0x73) & ~(0x4d ^ 0x11)) >= (0x4c ^ 0x48)) {
                return;
            }
        }
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Steps the animation of each listed effect once and removes the effects that have finished;
     * it draws nothing. A step moves sequencePos forward by one and copies frameSequence at that
     * position into frameIndex, which the draw methods then use. type and state only decide
     * whether the whole list is cleared at the end.
     */
    public void paintBottom(byte type, int state) {
        int index = constants36[0];
        while (isLess(index, effectList.size())) {
            SkillEffect effect;
            if (isNotNull(effect = (SkillEffect) effectList.elementAt(index))) {
                step: {
                    // An effect with no frames is not stepped, but the finished check below still
                    // runs for it.
                    if (isPositive(effect.frames.size())) {
                        try {
                            // A running effect is stepped, while a paused one only checks whether
                            // its resume time has come.
                            if (isZeroFlag(effect.paused ? 1 : 0)) {
                                // playMode decides how the sequence ends. Modes 0 and 1 mark the
                                // effect finished on wrap. Mode 2 pauses on wrap and finishes once
                                // endTime has passed, and mode 3 pauses on wrap and never finishes
                                // here. Any other value leaves the effect unchanged.
                                int mode = effect.playMode;
                                // The first compare is against 3 & ~3, which is 0. The nested ones
                                // compare against 1, 2 and 3.
                                if (isNotEqual(mode, "   ".length() & ~"   ".length())) {
                                    if (isNotEqual(mode, " ".length())) {
                                        if (isNotEqual(mode, "  ".length())) {
                                            if (isNotEqual(mode, "   ".length())) {
                                                "".length();
                                                if ((1 ^ 0x1c ^ (0x71 ^ 0x68)) <= 0) {
                                                    return;
                                                }
                                            } else {
                                                // mode 3: loop and pause after each pass
                                                effect.sequencePos += constants36[1];
                                                // On wrap the position goes back to 0 and the effect
                                                // pauses. finished is never set, so a mode 3 effect
                                                // keeps cycling until the list is cleared.
                                                if (isGreater(effect.sequencePos, effect.frameSequence.length)) {
                                                    effect.sequencePos = (byte) constants36[0];
                                                    effect.setPaused(constants36[1] != 0);
                                                }
                                                effect.frameIndex = effect.frameSequence[effect.sequencePos];
                                            }
                                        } else {
                                            // mode 2: loop with pauses until the end time has passed
                                            effect.sequencePos += constants36[1];
                                            // The effect finishes when the position reaches the
                                            // last index and endTime is earlier than now. Example:
                                            // with 6 entries the test is sequencePos == 5, so an
                                            // effect past its end time finishes on the step that
                                            // reaches 5. It is then removed in this same call.
                                            if (isEqual(effect.sequencePos,
                                                    (byte) (effect.frameSequence.length - constants36[1]))
                                                    && isNegative(compareLong(effect.endTime
                                                    - System.currentTimeMillis(), 0L))) {
                                                effect.finished = constants36[1] != 0;
                                            }
                                            // This is the same wrap-and-pause as mode 3, so a mode
                                            // 2 effect only ends through the check above.
                                            if (isGreater(effect.sequencePos, effect.frameSequence.length)) {
                                                effect.sequencePos = (byte) constants36[0];
                                                effect.setPaused(constants36[1] != 0);
                                            }
                                            effect.frameIndex = effect.frameSequence[effect.sequencePos];
                                            "".length();
                                            if ((9 ^ 0xc) <= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // mode 1: play once
                                        effect.sequencePos += constants36[1];
                                        // Modes 1 and 0 differ only in the order of the two
                                        // assignments on wrap. Both leave sequencePos at 0 and
                                        // finished set to true.
                                        if (isGreater(effect.sequencePos, effect.frameSequence.length)) {
                                            effect.sequencePos = (byte) constants36[0];
                                            effect.finished = constants36[1] != 0;
                                        }
                                        effect.frameIndex = effect.frameSequence[effect.sequencePos];
                                        "".length();
                                        if ("  ".length() < "  ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    // mode 0: play once
                                    effect.sequencePos += constants36[1];
                                    if (isGreater(effect.sequencePos, effect.frameSequence.length)) {
                                        effect.finished = constants36[1] != 0;
                                        effect.sequencePos = (byte) constants36[0];
                                    }
                                    effect.frameIndex = effect.frameSequence[effect.sequencePos];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                                "".length();
                                if ("   ".length() == 0) {
                                    return;
                                }
                            } else if (isNegative(compareLong(effect.resumeTime
                                    - System.currentTimeMillis(), 0L))) {
                                effect.setPaused(constants36[0] != 0);
                            }
                        } catch (Exception e) {
                            // A failed step is dropped without logging, and control still reaches
                            // the finished check.
                            break step;
                        }
                        "".length();
                        if ("  ".length() == 0) {
                            return;
                        }
                    }
                }
                // A finished effect is taken out of the list right after its step, so it is not
                // drawn again.
                if (isNonZero(effect.finished ? 1 : 0)) {
                    effectList.removeElement(effect);
                    "".length();
                }
            }
            index++;
            "".length();
            if ((0x1b ^ 0x1f) <= 0) {
                return;
            }
        }
        // Clears every effect, finished or not, when type is 0 with state 14, or type 1 with state
        // 0. Any other pair keeps the list.
        if (isZeroFlag(type) && isEqual(state, constants36[3])) {
            effectList.removeAllElements();
        }
        if (isEqual(type, constants36[1]) && isZeroFlag(state)) {
            effectList.removeAllElements();
        }
    }

    /**
     * Uses the same checks, clamping and flip handling as paintTop, but draws each frame's
     * middleParts instead of topParts.
     */
    public void paintMiddle(GameGraphics effects, int x, int y) {
        int index = constants36[0];
        while (isLess(index, effectList.size())) {
            paint: {
                SkillEffect effect;
                if (isNotNull(effect = (SkillEffect) effectList.elementAt(index))) {
                    try {
                        if (isNonZero(effect.isVisible() ? 1 : 0)
                                && isZeroFlag(effect.paused ? 1 : 0)
                                && isLess(effect.frameIndex, effect.frames.size())) {
                            // These are the middleParts of the current frame; an empty list draws
                            // nothing for this effect.
                            DataVector parts = ((EffectFrame) effect.frames.elementAt(effect.frameIndex)).middleParts;
                            int partIndex = constants36[0];
                            while (isLess(partIndex, parts.size())) {
                                FramePart part = (FramePart) parts.elementAt(partIndex);
                                ImageClip clip = effect.clips[part.clipIndex];
                                EffectImage effectImage;
                                if (isNotNull(effectImage = ImageCache.get(effect.imageId))
                                        && isNotNull(effectImage.image)) {
                                    short offsetX = part.offsetX;
                                    int clipWidth = clip.width;
                                    int clipHeight = clip.height;
                                    int clipX = clip.x;
                                    int clipY = clip.y;
                                    // keep the source region inside the image
                                    if (isGreater(clipX, effectImage.image.getWidth())) {
                                        clipX = constants36[0];
                                    }
                                    if (isGreater(clipY, effectImage.image.getHeight())) {
                                        clipY = constants36[0];
                                    }
                                    if (isGreater(clipX + clipWidth, effectImage.image.getWidth())) {
                                        clipWidth = effectImage.image.getWidth() - clipX;
                                    }
                                    if (isGreater(clipY + clipHeight, effectImage.image.getHeight())) {
                                        clipHeight = effectImage.image.getHeight() - clipY;
                                    }
                                    Image image = effectImage.image;
                                    int transform;
                                    if (isEqual(part.flip, constants36[1])) {
                                        transform = constants36[2];
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                    } else {
                                        transform = constants36[0];
                                    }
                                    effects.drawRegion(image, clipX, clipY, clipWidth, clipHeight, transform,
                                            x + offsetX, y + part.offsetY, constants36[0]);
                                }
                                partIndex++;
                                "".length();
                                if (-" ".length() >= (0x9d ^ 0x99)) {
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Logs the imageId with the same text paintTop uses, then moves on to the
                        // next effect.
                        System.err.println(String.valueOf(new StringBuilder()
                                .append("Err DataSkillEff  paintBottomEff:")
                                .append(effect.imageId)));
                        break paint;
                    }
                    "".length();
                    if (("  ".length() & ("  ".length() ^ -" ".length())) >= (83 + 107 - 146 + 110 ^ 25 + 66 - 90 + 157)) {
                        return;
                    }
                }
            }
            index++;
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Refills constants36. The static initializer calls it, and it must be called again after
     * clears before any paint method runs, since each one starts by reading constants36[0].
     */
    public static void cinitclone() {
        initConstants();
    }

    /**
     * Drops the constants table. Until cinitclone is called again, the first read of constants36
     * in any paint method throws NullPointerException outside the try blocks, so the exception
     * reaches the caller.
     */
    public static void clears() {
        constants36 = null;
    }
}
