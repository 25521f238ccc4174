/*
 * Holds a list of effect entries, advances their animation frames and draws them onto a scaled
 * canvas. updateEffects steps each entry's frame index through its rawData sequence according to
 * the entry's level, toggles the entry's enabled state by time and drops entries flagged loaded.
 * The two paint methods then draw the current frame's parts, one from the frame's firstItem list
 * and the other from its secondItem list, cutting each part out of a cached image looked up by the
 * entry's shortValue. Every method reads the shared static constants36 table, so calls are only
 * valid between the static initializer (or cinitclone) and clears.
 */
package game;

import javax.microedition.lcdui.Image;

import app.Segment;
import app.codec2.SyncVector;
import app.codec5.ScaledGraphics;
import app.codec6.Badge;
import app.codec6.EffectData;
import app.codec6.Static;
import app.codec7.ChainHolder;
import app.io.ShortQuad;
import e.EffectImageCache;

public class SkillEffPainter {
    /**
     * Shared by updateEffects and both paint methods; elements are EffectData, every loop skips
     * null elements, and updateEffects removes an entry once its loaded flag is set.
     */
    public SyncVector effects = new SyncVector();
    /**
     * initConstants fills this with 0, 1, 2 and 14, which stand in for those literals as loop
     * starts, step sizes, transforms, the anchor and the clear-all test; it is null after clears.
     */
    private static int[] constants36;

    static {
        // Registers the class first, then builds the constants table, so the table exists before
        // any instance method runs.
        Static.regClass(27);
        cinitclone();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static void initConstants() {
        constants36 = new int[4];
        // Both xor terms give 0x27, so masking one with the complement of the other leaves 0; the
        // later entries are 1, 2 and 0xcc ^ 0xc2 = 14.
        constants36[0] = (0x3d ^ 0x1a) & ~(0x51 ^ 0x76);
        constants36[1] = " ".length();
        constants36[2] = "  ".length();
        constants36[3] = 0xcc ^ 0xc2;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Draws, for every entry, the parts in the current frame's firstItem list, offset by the
     * caller's (x, y).
     */
    public void paintBottomEff(ScaledGraphics canvas, int x, int y) {
        int i = constants36[0];
        while (isLess(i, effects.size())) {
            EffectData effect;
            if (isNotNull(effect = (EffectData) effects.elementAt(i))) {
                ScaledGraphics g = canvas;
                EffectData eff = effect;
                try {
                    // An entry is drawn only when isEnabled() reports true, its enabled field is
                    // false and count indexes an existing frame; otherwise it is skipped on this
                    // pass.
                    if (isNonZero(eff.isEnabled() ? 1 : 0)
                            && isZero(eff.enabled ? 1 : 0)
                            && isLess(eff.count, eff.frame.size())) {
                        // count, which updateEffects sets from rawData, selects the frame to draw.
                        SyncVector parts = ((ChainHolder) eff.frame.elementAt(eff.count)).firstItem;
                        int j = constants36[0];
                        while (isLess(j, parts.size())) {
                            Segment part = (Segment) parts.elementAt(j);
                            // part.step indexes the entry's rectangle table; as used below, the
                            // ShortQuad's first short is the height, second the source y, third
                            // the source x and fourth the width.
                            ShortQuad module = eff.effects[part.step];
                            Badge res;
                            // The image is looked up for each part; if the cache returns null or
                            // an entry without an icon, the part is skipped without a message.
                            if (isNotNull(res = EffectImageCache.getEffectImage(eff.shortValue)) && isNotNull(res.icon)) {
                                short offsetX = part.start;
                                int w = module.fourthShort;
                                int h = module.firstShort;
                                int sx = module.thirdShort;
                                int sy = module.secondShort;
                                // keep the source rectangle inside the image
                                if (isGreater(sx, res.icon.getWidth())) {
                                    sx = constants36[0];
                                }
                                if (isGreater(sy, res.icon.getHeight())) {
                                    sy = constants36[0];
                                }
                                // The width is clipped to the image's right edge after x may have
                                // been reset: for a 64-pixel-wide image with sx 50 and w 20, w
                                // becomes 14, while sx equal to the width passes the first check
                                // and gives w 0.
                                if (isGreater(sx + w, res.icon.getWidth())) {
                                    w = res.icon.getWidth() - sx;
                                }
                                if (isGreater(sy + h, res.icon.getHeight())) {
                                    h = res.icon.getHeight() - sy;
                                }
                                Image img = res.icon;
                                int mode;
                                // mirrored parts use transform 2
                                if (isEqual(part.flags, constants36[1])) {
                                    mode = constants36[2];
                                } else {
                                    mode = constants36[0];
                                }
                                // The destination is the caller's origin plus part.start
                                // horizontally and part.end vertically, with anchor 0 as the last
                                // argument.
                                g.drawRegion(img, sx, sy, w, h, mode, x + offsetX,
                                        y + part.end,
                                        constants36[0]);
                            }
                            j++;
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as a part.step outside the rectangle table, abandons the
                    // rest of this entry's parts, prints the entry's shortValue and moves on to
                    // the next entry.
                    System.err.println(String.valueOf(new StringBuilder()
                            .append("Err DataSkillEff  paintBottomEff:")
                            .append(eff.shortValue)));
                }
            }
            i++;
        }
    }

    /**
     * Rebuilds constants36; this is also the way to restore the table after clears.
     */
    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Advances every entry once per call, then empties the whole list for two specific (b, x)
     * combinations.
     */
    public void updateEffects(byte b, int x) {
        int i = constants36[0];
        while (isLess(i, effects.size())) {
            EffectData effect;
            if (isNotNull(effect = (EffectData) effects.elementAt(i))) {
                EffectData entry = effect;
                // Entries with no frames skip the advance but still pass through the loaded check
                // below.
                if (isPositive(effect.frame.size())) {
                    try {
                        // While the enabled field is false the frame index advances; while it is
                        // true the entry waits until expiresAt has passed, then clears the field
                        // so advancing resumes on the next call.
                        if (isZero(entry.enabled ? 1 : 0)) {
                            int mode = entry.level;
                            // level decides what happens at the end of rawData: levels 0 and 1
                            // finish the entry, level 2 loops until its timeout, level 3 loops
                            // with a wait, and any other value leaves the entry unchanged.
                            if (isNotEqual(mode, 0)) {
                                if (isNotEqual(mode, 1)) {
                                    if (isNotEqual(mode, 2)) {
                                        if (!isNotEqual(mode, 3)) {
                                            // loop, pausing after each pass
                                            entry.mode += constants36[1];
                                            // Wrapping sets the enabled field, so later calls wait
                                            // on expiresAt instead of advancing; mode is a byte,
                                            // and += narrows the sum implicitly.
                                            if (!isLess(entry.mode, entry.rawData.length)) {
                                                entry.mode = (byte) constants36[0];
                                                entry.setEnabled(true);
                                            }
                                            entry.count = entry.rawData[entry.mode];
                                        }
                                    } else {
                                        // loop with pauses until the end time has passed
                                        entry.mode += constants36[1];
                                        // The timeout is tested when mode lands on the last index:
                                        // with rawData length 4 and the timeout already past,
                                        // stepping from 2 to 3 sets loaded, so rawData[3] is still
                                        // stored in count but the entry is removed at the end of
                                        // this call.
                                        if (isEqual(entry.mode, (byte) (entry.rawData.length - constants36[1]))
                                                && isNegative(compareLong(entry.timeout - System.currentTimeMillis(), 0L))) {
                                            entry.loaded = true;
                                        }
                                        if (!isLess(entry.mode, entry.rawData.length)) {
                                            entry.mode = (byte) constants36[0];
                                            entry.setEnabled(true);
                                        }
                                        entry.count = entry.rawData[entry.mode];
                                    }
                                } else {
                                    // Level 1: stepping past the last index wraps to 0 and marks
                                    // the entry finished; with length 3 and mode 2, mode becomes
                                    // 3, resets to 0, count becomes rawData[0], and the entry is
                                    // removed below.
                                    entry.mode += constants36[1];
                                    if (!isLess(entry.mode, entry.rawData.length)) {
                                        entry.mode = (byte) constants36[0];
                                        entry.loaded = true;
                                    }
                                    entry.count = entry.rawData[entry.mode];
                                }
                            } else {
                                // Level 0 sets the flag before the reset, the reverse of level 1,
                                // with the same result.
                                entry.mode += constants36[1];
                                if (!isLess(entry.mode, entry.rawData.length)) {
                                    entry.loaded = true;
                                    entry.mode = (byte) constants36[0];
                                }
                                entry.count = entry.rawData[entry.mode];
                            }
                        } else if (isNegative(compareLong(entry.expiresAt - System.currentTimeMillis(), 0L))) {
                            entry.setEnabled(false);
                        }
                    } catch (Exception e) {
                    }
                }
                // Removal runs whenever loaded is set, even if the advance above threw or was
                // skipped for an empty frame list.
                if (isNonZero(effect.loaded ? 1 : 0)) {
                    effects.removeElement(effect);
                }
            }
            i++;
        }
        // The combinations (0, 14) and (1, 0) empty the list after the per-entry pass has
        // finished.
        if (isZero(b) && isEqual(x, constants36[3])) {
            effects.removeAllElements();
        }
        if (isEqual(b, constants36[1]) && isZero(x)) {
            effects.removeAllElements();
        }
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    /**
     * Returns the sign of the comparison as -1, 0 or 1; callers pass a time difference and 0, so a
     * negative result means the time has passed.
     */
    private static int compareLong(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    /**
     * Follows the same drawing path as paintBottomEff but reads each frame's secondItem list and
     * uses (i, j) as the origin.
     */
    public void paintEffectsAt(ScaledGraphics xx, int i, int j) {
        int i2 = constants36[0];
        while (isLess(i2, effects.size())) {
            EffectData effect;
            if (isNotNull(effect = (EffectData) effects.elementAt(i2))) {
                ScaledGraphics g = xx;
                EffectData eff = effect;
                try {
                    if (isNonZero(eff.isEnabled() ? 1 : 0)
                            && isZero(eff.enabled ? 1 : 0)
                            && isLess(eff.count, eff.frame.size())) {
                        SyncVector parts = ((ChainHolder) eff.frame.elementAt(eff.count)).secondItem;
                        int j2 = constants36[0];
                        while (isLess(j2, parts.size())) {
                            Segment part = (Segment) parts.elementAt(j2);
                            ShortQuad module = eff.effects[part.step];
                            Badge res;
                            if (isNotNull(res = EffectImageCache.getEffectImage(eff.shortValue)) && isNotNull(res.icon)) {
                                short ss = part.start;
                                int nw = module.fourthShort;
                                int nh = module.firstShort;
                                int nx = module.thirdShort;
                                int ny = module.secondShort;
                                // keep the source rectangle inside the image
                                if (isGreater(nx, res.icon.getWidth())) {
                                    nx = constants36[0];
                                }
                                if (isGreater(ny, res.icon.getHeight())) {
                                    ny = constants36[0];
                                }
                                // Clipping as in paintBottomEff: a source x or y beyond the image
                                // resets to 0, then the width and height shrink so the rectangle
                                // ends at the image edge.
                                if (isGreater(nx + nw, res.icon.getWidth())) {
                                    nw = res.icon.getWidth() - nx;
                                }
                                if (isGreater(ny + nh, res.icon.getHeight())) {
                                    nh = res.icon.getHeight() - ny;
                                }
                                Image image = res.icon;
                                int mode;
                                // mirrored parts use transform 2
                                if (isEqual(part.flags, constants36[1])) {
                                    mode = constants36[2];
                                } else {
                                    mode = constants36[0];
                                }
                                // Uses transform 2 when flags is 1 and 0 otherwise, drawing at i +
                                // part.start, j + part.end.
                                g.drawRegion(image, nx, ny, nw, nh, mode, i + ss,
                                        j + part.end,
                                        constants36[0]);
                            }
                            j2++;
                        }
                    }
                } catch (Exception e) {
                    // Prints the same text as paintBottomEff, followed by the entry's shortValue.
                    System.err.println(String.valueOf(new StringBuilder()
                            .append("Err DataSkillEff  paintBottomEff:")
                            .append(eff.shortValue)));
                }
            }
            i2++;
        }
    }

    /**
     * Drops the constants table; until cinitclone runs again, any paint or update call reads
     * through null and throws NullPointerException before its loop starts.
     */
    public static void clears() {
        constants36 = null;
    }
}
