/*
 * Keeps a list of SkillEffect objects, steps each one's frame cursor forward on every
 * removeEffects call and draws the parts of its current frame. removeEffects advances every
 * unfinished effect according to its mode, drops effects whose finished flag is set and can empty
 * the whole list for two argument pairs. drawEffectsTop and drawEffectsBottom draw the top and
 * bottom part lists of each visible effect's current frame through an EffectCanvas, shifted by the
 * given offsets. Every method here reads the shared constants36 table, which the static
 * initializer fills through cinitclone and clears sets to null.
 */
package game;

import javax.microedition.lcdui.Image;

/// Holds the running skill effects, advances their animation and draws them.
public class AppHelper {
    /**
     * Shared table {0, 1, 2, 14} used as start indices, flag values and call arguments; the
     * instance methods read it, so it must be filled before any of them runs.
     */
    private static int[] constants36;

    static {
        Static.regClass(27);
        // Fills constants36 when the class loads, so the draw and update methods can be called on
        // any instance.
        cinitclone();
    }

    /**
     * The running effects, read by index in the draw and update loops; null entries are skipped,
     * and finished entries are removed by removeEffects.
     */
    public SkillFrame effects = new SkillFrame();

    private static boolean intEquals(int p0, int p1) {
        return p0 == p1;
    }

    private static void initConstants36() {
        // Entries are 0, 1, 2 and 0xcc ^ 0xc2, which is 14, the n that together with b of 0
        // empties the list in removeEffects.
        constants36 = new int[]{0, " ".length(), "  ".length(), 0xcc ^ 0xc2};
    }

    private static boolean isLess(int p0, int p1) {
        return p0 < p1;
    }

    /**
     * Draws each current frame's topParts list; apart from that list it follows the same steps as
     * drawEffectsBottom.
     */
    public void drawEffectsTop(EffectCanvas eff, int xOffset, int yOffset) {
        // The loop update does nothing; i is advanced at the end of the body, after the do blocks,
        // each of which runs only once.
        for (int i = constants36[0]; isLess(i, effects.size()); "".length()) {
            body:
            do {
                SkillEffect effect;
                if (isNotNull(effect = (SkillEffect) effects.elementAt(i))) {
                    do {
                        try {
                            EffectCanvas effectCanvas = eff;

                            SkillEffect eff2 = effect;
                            // An effect is drawn only when it is visible, not done, and its
                            // frameIndex names an existing frame; a frameIndex at or past the
                            // frame count draws nothing.
                            if (isNonZero(eff2.isVisible() ? 1 : 0) && isZero(eff2.done ? 1 : 0) && isLess(eff2.frameIndex, eff2.frames.size())) {
                                do {
                                    SkillFrame frame = ((FrameList) eff2.frames.elementAt(eff2.frameIndex)).topParts;
                                    int index = constants36[0];
                                    for (int i2 = index; isLess(i2, frame.size()); "".length()) {
                                        SkillPart part = (SkillPart) frame.elementAt(i2);
                                        // A spriteIndex outside the sprites array throws, which is
                                        // caught below and ends drawing for this effect only.
                                        Sprite sprite = eff2.sprites[part.spriteIndex];
                                        do {
                                            ImageRef imageRef;
                                            // The image is looked up by the effect's imageKey for
                                            // each part; a missing reference or image skips just
                                            // that part.
                                            if (isNotNull(imageRef = ImageStore.getImageRef(eff2.imageKey)) && isNotNull(imageRef.image)) {
                                                short n = part.dx;
                                                int width = sprite.width;
                                                int height = sprite.height;
                                                int sx = sprite.sx;
                                                int sy = sprite.sy;
                                                // keep the source rectangle inside the image
                                                do {
                                                    // Example: for an image 64 pixels wide, sx of 70
                                                    // becomes 0, and sx of 50 with width 20 is cut to
                                                    // width 14 so the region ends at the image edge;
                                                    // heights are handled the same way.
                                                    if (isGreater(sx, imageRef.image.getWidth())) {
                                                        sx = constants36[0];
                                                    }
                                                    if (isGreater(sy, imageRef.image.getHeight())) {
                                                        sy = constants36[0];
                                                    }
                                                    if (isGreater(sx + width, imageRef.image.getWidth())) {
                                                        width = imageRef.image.getWidth() - sx;
                                                    }
                                                    if (isGreater(sy + height, imageRef.image.getHeight())) {
                                                        height = imageRef.image.getHeight() - sy;
                                                    }
                                                    break;
                                                } while ("".length() >= "  ".length());
                                                // Passes 2 as the transform argument when the part's
                                                // flag is 1 and 0 otherwise, with 0 as the last
                                                // argument; the part's dx and offsetY move it from
                                                // the given offset.
                                                effectCanvas.drawImage(imageRef.image, sx, sy, width, height, intEquals(part.flag, constants36[1]) ? constants36[2] : constants36[0], xOffset + n, yOffset + part.offsetY, constants36[0]);
                                            }
                                            break;
                                        } while ("   ".length() == "  ".length());
                                        i2++;
                                    }
                                    break;
                                } while (" ".length() >= "   ".length());
                            }
                            break;
                        } catch (Exception e) {
                            // Any exception while drawing this effect prints its imageKey, and the
                            // loop then moves on to the next effect.
                            System.err.println(new StringBuilder()
                                    .append("Err DataSkillEff  paintBottomEff:")
                                    .append(effect.imageKey).toString());
                            break;
                        }
                    } while ("   ".length() < -"  ".length());
                    break body;
                }
                break;
            } while ("  ".length() <= 0);
            i++;
        }
    }

    /**
     * Rebuilds constants36; calling it again after clears makes the instance methods usable once
     * more.
     */
    public static void cinitclone() {
        initConstants36();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isGreater(int p0, int p1) {
        return p0 > p1;
    }

    private static boolean notEquals(int p0, int p1) {
        return p0 != p1;
    }

    /**
     * Advances each unfinished effect one step along its frameSequence, removes effects whose
     * finished flag is set, then empties the whole list when b is 0 and n is 14, or b is 1 and n
     * is 0.
     */
    public void removeEffects(final byte b, final int n) {
        for (int i = constants36[0]; isLess(i, effects.size()); i++) {
            SkillEffect effect;
            if (isNotNull(effect = (SkillEffect) effects.elementAt(i))) {
                final SkillEffect eff = effect;
                // Effects with no frames are not advanced, but are still removed below if already
                // finished.
                if (isPositive(effect.frames.size())) {
                    try {
                        if (isZero(eff.done ? 1 : 0)) {
                            int mode = eff.mode;
                            // The value compared is 3 & ~3, which is 0. Modes 0 and 1 finish the
                            // effect once the cursor passes the sequence length, mode 2 can finish
                            // it at the last index and marks it looped on wrap, mode 3 only loops;
                            // any other mode is left unchanged.
                            if (notEquals(mode, "   ".length() & ~"   ".length())) {
                                if (notEquals(mode, " ".length())) {
                                    if (notEquals(mode, "  ".length())) {
                                        if (intEquals(mode, "   ".length())) {
                                            eff.cursor += constants36[1];
                                            // Past the sequence length the cursor wraps to 0 and
                                            // the effect is marked looped; this mode never sets
                                            // finished, so such an effect stays in the list until
                                            // a clearing call.
                                            if (isGreater(eff.cursor, eff.frameSequence.length)) {
                                                eff.cursor = (byte) constants36[0];
                                                eff.setLooped(constants36[1] != 0);
                                            }
                                            eff.frameIndex = eff.frameSequence[eff.cursor];
                                        }
                                    } else {
                                        eff.cursor += constants36[1];
                                        // Reaching the last index (length - 1) finishes the effect
                                        // only when startTime - now is below zero, that is,
                                        // startTime is already past; compareLong compares the long
                                        // difference without narrowing it to int.
                                        if (intEquals(eff.cursor, (byte) (eff.frameSequence.length - constants36[1])) && isNegative(compareLong(eff.startTime - System.currentTimeMillis(), 0L))) {
                                            eff.finished = constants36[1] != 0;
                                        }
                                        if (isGreater(eff.cursor, eff.frameSequence.length)) {
                                            eff.cursor = (byte) constants36[0];
                                            eff.setLooped(constants36[1] != 0);
                                        }
                                        eff.frameIndex = eff.frameSequence[eff.cursor];
                                    }
                                } else {
                                    // Mode 1 wraps the cursor and sets finished at the same point
                                    // as mode 0; only the order of the two assignments differs.
                                    eff.cursor += constants36[1];
                                    if (isGreater(eff.cursor, eff.frameSequence.length)) {
                                        eff.cursor = (byte) constants36[0];
                                        eff.finished = constants36[1] != 0;
                                    }
                                    eff.frameIndex = eff.frameSequence[eff.cursor];
                                }
                            } else {
                                eff.cursor += constants36[1];
                                if (isGreater(eff.cursor, eff.frameSequence.length)) {
                                    eff.finished = constants36[1] != 0;
                                    eff.cursor = (byte) constants36[0];
                                }
                                eff.frameIndex = eff.frameSequence[eff.cursor];
                            }
                        } else if (isNegative(compareLong(eff.imageKey - System.currentTimeMillis(), 0L))) {
                            eff.setLooped(constants36[0] != 0);
                        }
                    } catch (Exception ex2) {
                        // a failing effect is left as it is for this update
                    }
                }
                // Checked for every non-null effect, even when stepping it threw, so an effect
                // flagged finished earlier is still removed.
                if (isNonZero(effect.finished ? 1 : 0)) {
                    effects.removeElement(effect);
                }
            }
        }
        // The two clearing pairs run after the stepping loop and empty the list whatever state the
        // effects are in.
        if (isZero(b) && intEquals(n, constants36[3])) {
            effects.removeAllElements();
        }
        if (intEquals(b, constants36[1]) && isZero(n)) {
            effects.removeAllElements();
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    /**
     * Returns -1, 0 or 1 like a three-way compare, so callers test only the sign of a long
     * difference.
     */
    private static int compareLong(long l, long l2) {
        return (l < l2) ? -1 : ((l == l2) ? 0 : 1);
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Draws each current frame's bottomParts list with the same checks, clipping and error
     * handling as drawEffectsTop; the error text printed is the same in both.
     */
    public void drawEffectsBottom(EffectCanvas eff, int xOffset, int yOffset) {
        for (int i = constants36[0]; isLess(i, effects.size()); "".length()) {
            body:
            do {
                SkillEffect effect;
                if (isNotNull(effect = (SkillEffect) effects.elementAt(i))) {
                    do {
                        try {
                            EffectCanvas effectCanvas = eff;
                            SkillEffect eff2 = effect;
                            if (isNonZero(eff2.isVisible() ? 1 : 0) && isZero(eff2.done ? 1 : 0) && isLess(eff2.frameIndex, eff2.frames.size())) {
                                do {
                                    // Only the bottom part list of the current frame is used here;
                                    // the top list is drawn by drawEffectsTop.
                                    SkillFrame frame = ((FrameList) eff2.frames.elementAt(eff2.frameIndex)).bottomParts;
                                    int index = constants36[0];
                                    for (int i2 = index; isLess(i2, frame.size()); "".length()) {
                                        SkillPart part = (SkillPart) frame.elementAt(i2);
                                        Sprite sprite = eff2.sprites[part.spriteIndex];
                                        do {
                                            ImageRef imageRef;
                                            if (isNotNull(imageRef = ImageStore.getImageRef(eff2.imageKey)) && isNotNull(imageRef.image)) {
                                                short n = part.dx;
                                                int width = sprite.width;
                                                int height = sprite.height;
                                                int sx = sprite.sx;
                                                int sy = sprite.sy;
                                                // keep the source rectangle inside the image
                                                do {
                                                    if (isGreater(sx, imageRef.image.getWidth())) {
                                                        sx = constants36[0];
                                                    }
                                                    if (isGreater(sy, imageRef.image.getHeight())) {
                                                        sy = constants36[0];
                                                    }
                                                    if (isGreater(sx + width, imageRef.image.getWidth())) {
                                                        width = imageRef.image.getWidth() - sx;
                                                    }
                                                    if (isGreater(sy + height, imageRef.image.getHeight())) {
                                                        height = imageRef.image.getHeight() - sy;
                                                    }
                                                    break;
                                                } while ("   ".length() <= 0);
                                                effectCanvas.drawImage(imageRef.image, sx, sy, width, height, intEquals(part.flag, constants36[1]) ? constants36[2] : constants36[0], xOffset + n, yOffset + part.offsetY, constants36[0]);
                                            }
                                            break;
                                        } while (-" ".length() >= 0);
                                        i2++;
                                    }
                                    break;
                                } while ("  ".length() < '\u008e');
                            }
                            break;
                        } catch (Exception e) {
                            System.err.println(new StringBuilder()
                                    .append("Err DataSkillEff  paintBottomEff:")
                                    .append(effect.imageKey).toString());
                            break;
                        }
                    } while (null != null);
                    break body;
                }
                break;
            } while (2 == 0);
            i++;
        }
    }

    /**
     * Drops the constants table; until cinitclone runs again, the draw and update methods fail on
     * their first read of constants36.
     */
    public static void clears() {
        constants36 = null;
    }
}
