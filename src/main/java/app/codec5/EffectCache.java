/*
 * Plays effects that either run for a set time or repeat, and fetches each effect's frame layout
 * and sprite image on demand, caching both by effect id. add queues an instance in
 * BaseEffect.effects. Each update looks up the template and image caches, asks NetClient for
 * whatever is missing and asks again after a wait, then advances the frame and removes the effect
 * when its repeats or time run out. putTemplate and putImage receive the fetched bytes, load
 * parses template bytes into frames, steps and a sample sequence, and draw renders the current
 * step's parts from regions of the image. cleanImages and cleanTemplates evict entries that have
 * sat idle too long, and clears drops all static state until cinitclone runs again.
 */
package app.codec5;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public class EffectCache
        extends BaseEffect {
    /**
     * Set to true only by add, when the repeat count is negative; while it is true, repeatCount is
     * never decremented.
     */
    private boolean repeatForever;
    private short effectId;
    /**
     * Decremented once per full pass through the samples, and the effect is removed when it
     * reaches zero or below. This initializer reads constants45, which the static block fills
     * before any instance exists.
     */
    private byte repeatCount = (byte) constants45[0];
    /**
     * Both caches are keyed by the decimal string of the effect id and are shared by every
     * instance with that id.
     */
    private static EffectLoader images;
    private int x;
    private int frameIndex;
    private int direction;
    private int y;
    private static int[] constants45;
    /**
     * Holds an absolute deadline from System.currentTimeMillis, or -1 for an effect that ends by
     * repeat count instead.
     */
    private long expireTime = 0L;
    private static EffectLoader templates;
    private EffectImage effectImage;
    /**
     * Indexed directly by effectId, so ids must lie below its length; update reassigns each slot
     * from templates on every tick.
     */
    private static EffectTemplate[] pool;

    static {
        // Registers the class, then builds the constant table and caches that field initializers
        // and every method read.
        Static.regClass(62);
        cinitclone();
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    /**
     * Parses template bytes in three sections: a byte count of frames, each a skipped byte and
     * four unsigned bytes giving a source region; a short count of steps, each with a byte count
     * of parts holding an x offset, a y offset and a frame number; and a short count of samples,
     * each a step number. Returns null on an out-of-range frame or step number, on a negative
     * count that makes an array allocation throw, or when the data runs out.
     */
    private static EffectTemplate load(byte[] data) {
        try {
            EffectTemplate template = new EffectTemplate();
            ByteArrayInputStream stream = new ByteArrayInputStream(data);
            DataInputStream input = new DataInputStream(stream);
            template.current = new EffectFrame[input.readByte()];
            int frame = constants45[0];
            while (isLess(frame, template.current.length)) {
                template.current[frame] = new EffectFrame();
                input.readByte();
                template.current[frame].slot1 = input.readUnsignedByte();
                template.current[frame].slot2 = input.readUnsignedByte();
                template.current[frame].frameIndex = input.readUnsignedByte();
                template.current[frame].frameCount = input.readUnsignedByte();
                frame++;
            }
            template.pool = new EffectPool[input.readShort()];
            int step = constants45[0];
            while (isLess(step, template.pool.length)) {
                template.pool[step] = new EffectPool();
                byte partCount = input.readByte();
                template.pool[step].sampleIndex = new short[partCount];
                template.pool[step].offsets = new short[partCount];
                template.pool[step].values = new byte[partCount];
                int part = constants45[0];
                while (isLess(part, partCount)) {
                    template.pool[step].sampleIndex[part] = input.readShort();
                    template.pool[step].offsets[part] = input.readShort();
                    template.pool[step].values[part] = input.readByte();
                    // values is a signed byte, so a stored value above 127 reads as negative and
                    // is rejected just like a frame number past the end.
                    if (!isIndex(template.pool[step].values[part], template.current.length)) {
                        return null;
                    }
                    part++;
                }
                step++;
            }
            short sampleCount = input.readShort();
            template.samples = new short[sampleCount];
            int sample = constants45[0];
            while (isLess(sample, sampleCount)) {
                template.samples[sample] = input.readShort();
                if (!isIndex(template.samples[sample], template.pool.length)) {
                    return null;
                }
                sample++;
            }
            return template;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reading templates first on each tick lets a template stored by putTemplate replace the
     * placeholder held in pool without any other hook.
     */
    @Override
    public void update() {
        try {
            pool[effectId] = (EffectTemplate) templates.get(String.valueOf(effectId));
            if (isNull(pool[effectId])) {
                pool[effectId] = new EffectTemplate();
                templates.put(String.valueOf(effectId), pool[effectId]);
                // A placeholder with null samples marks the template as requested, and requestTime
                // starts the retry clock checked in the branch below.
                getTemplate().requestTime = System.currentTimeMillis();
                NetClient.getInstance().requestEffect((byte) constants45[1], effectId);
            } else if (isNull(getTemplate().samples)
                    && isPositive(compareTime(System.currentTimeMillis() - getTemplate().requestTime, 3000L))) {
                // template data still missing: ask again
                getTemplate().requestTime = System.currentTimeMillis();
                // compareTime must return a positive value, so a request made exactly 3000 ms ago
                // gives 0 and waits, while one made 3001 ms ago gives 1 and is sent again.
                NetClient.getInstance().requestEffect((byte) constants45[1], effectId);
            }
            if (isNotNull(getTemplate().samples)) {
                effectImage = (EffectImage) images.get(String.valueOf(effectId));
                if (isNull(effectImage)) {
                    effectImage = new EffectImage();
                    images.put(String.valueOf(effectId), effectImage);
                    // The image is first read from ResourceStore under the same key putImage
                    // writes, and only a null result goes to the network.
                    effectImage.image = ImageLoader.createImage(ResourceStore.read("effauto " + effectId));
                    if (isNull(effectImage.image)) {
                        effectImage.requestTime = System.currentTimeMillis();
                        NetClient.getInstance().requestEffect((byte) constants45[0], effectId);
                    }
                } else if (isNull(effectImage.image)
                        && isPositive(compareTime(System.currentTimeMillis() - effectImage.requestTime, 6000L))) {
                    // Uses the same retry pattern as the template request, with a 6000 ms wait.
                    effectImage.requestTime = System.currentTimeMillis();
                    NetClient.getInstance().requestEffect((byte) constants45[0], effectId);
                }
            }
            if (isNotNull(effectImage)
                    && isNotNull(effectImage.image)
                    && isNotNull(getTemplate().samples)) {
                // frameIndex moves one sample per tick, since constants45[1] is the length of a
                // single-space string.
                frameIndex += constants45[1];
                // Example with 4 samples, untimed, repeats 2: frameIndex reaches 4, repeatCount
                // drops to 1 and frameIndex wraps; at 4 again it drops to 0 and the effect is
                // removed. A timed effect ignores repeatCount and wraps until its deadline passes.
                if (isAtLeast(frameIndex, getTemplate().samples.length)) {
                    if (isNonZero(compareTime(expireTime, -1L))) {
                        if (isNotPositive(compareTime(expireTime - System.currentTimeMillis(), 0L))) {
                            BaseEffect.effects.removeElement(this);
                        } else {
                            frameIndex = constants45[0];
                        }
                    } else if (isZero(repeatForever ? 1 : 0)) {
                        repeatCount -= constants45[1];
                        if (isNotPositive(repeatCount)) {
                            BaseEffect.effects.removeElement(this);
                        } else {
                            frameIndex = constants45[0];
                        }
                    } else {
                        frameIndex = constants45[0];
                    }
                }
                // Refreshing lastUsed and lastAccess on each tick keeps cleanImages and
                // cleanTemplates from evicting an image or template that is still being shown.
                effectImage.lastUsed = System.currentTimeMillis();
                getTemplate().lastAccess = System.currentTimeMillis();
                // When image or samples are still missing, control skips this block, so frameIndex
                // stays put and the effect waits without advancing.
                return;
            }
        } catch (Exception e) {
            // Any exception ends this tick silently, keeping whatever changes were made before it.
            return;
        }
    }

    /**
     * Creates the entry if none exists, so image bytes may arrive before or after update looks for
     * them. The bytes are written under the key update reads, unless storageMode equals
     * constants45[1].
     */
    public static void putImage(byte id, byte[] data) {
        EffectImage entry;
        if (isNull(entry = (EffectImage) images.get(String.valueOf(id)))) {
            entry = new EffectImage();
            images.put(String.valueOf(id), entry);
        }
        entry.image = ImageLoader.createImage(data);
        if (notEqual(storageMode, constants45[1])) {
            ResourceStore.write("effauto " + id, data);
        }
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isIndex(int value, int length) {
        return value >= 0 && value < length;
    }

    /**
     * The table is built first because pool's size comes from it; calling this again also rebuilds
     * state after clears.
     */
    public static void cinitclone() {
        initConstants();
        pool = new EffectTemplate[constants45[3]];
        images = new EffectLoader();
        templates = new EffectLoader();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    @Override
    public void draw(Painter painter) {
        // Draws nothing until both the image and the samples are present, which is the same
        // condition under which update advances frames.
        if (isNotNull(effectImage)
                && isNotNull(effectImage.image)
                && isNotNull(getTemplate().samples)) {
            // samples maps frameIndex to a step. Each part of that step names a frame, whose four
            // values give the region cut from the image, and adds its own x and y offsets to the
            // effect position.
            EffectPool step = getTemplate().pool[getTemplate().samples[frameIndex]];
            int part = constants45[0];
            while (isLess(part, step.sampleIndex.length)) {
                EffectTemplate template = getTemplate();
                byte frameId = step.values[part];
                EffectFrame frame = template.current[frameId];
                // A positive direction places parts to the right of x; zero or negative takes the
                // mirrored branch with the other pair of constants45 draw arguments.
                if (isPositive(direction)) {
                    painter.drawRegion(effectImage.image,
                            frame.slot1,
                            frame.slot2,
                            frame.frameIndex,
                            frame.frameCount,
                            constants45[0],
                            x + step.sampleIndex[part],
                            y + step.offsets[part] - constants45[1],
                            constants45[3]);
                } else {
                    // mirrored: parts are placed to the left of x
                    painter.drawRegion(effectImage.image,
                            frame.slot1,
                            frame.slot2,
                            frame.frameIndex,
                            frame.frameCount,
                            constants45[4],
                            x - step.sampleIndex[part],
                            y + step.offsets[part] - constants45[1],
                            constants45[5]);
                }
                part++;
            }
        }
    }

    /**
     * Replaces only an entry whose samples are still null, which is the placeholder update
     * created, so a loaded template is not overwritten by a repeated response. If load returns
     * null, the stored null makes the next update create a fresh placeholder and request again.
     */
    public static void putTemplate(short id, byte[] data) {
        if (isNull(((EffectTemplate) templates.get(String.valueOf(id))).samples)) {
            new EffectTemplate();
            EffectTemplate template = load(data);
            templates.put(String.valueOf(id), template);
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean notEqual(int value, int other) {
        return value != other;
    }

    /**
     * An image last used 60001 ms ago is removed, while one at exactly 60000 ms stays, because the
     * comparison must be positive. An exception ends the sweep silently, and the remaining keys
     * wait for the next call.
     */
    public static void cleanImages() {
        try {
            Enumeration enumeration = images.keys();
            while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                EffectImage entry = (EffectImage) images.get(key);
                if (isPositive(compareImageAge(System.currentTimeMillis() - entry.lastUsed, 60000L))) {
                    images.remove(key);
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    private static int compareImageAge(long value, long other) {
        return value < other ? -1 : value == other ? 0 : 1;
    }

    private static int compareTemplateAge(long value, long other) {
        return value < other ? -1 : value == other ? 0 : 1;
    }

    private static int compareTime(long value, long other) {
        return value < other ? -1 : value == other ? 0 : 1;
    }

    /**
     * Fills the six-entry table that the class reads for loop starts, step sizes, request kinds,
     * the seconds multiplier, the pool size and the draw arguments.
     */
    private static void initConstants() {
        constants45 = new int[6];
        constants45[0] = (0x72 ^ 0x4a ^ (0x44 ^ 0x22)) & (0xb0 ^ 0x9c ^ (0xe9 ^ 0x9b) ^ -" ".length());
        constants45[1] = " ".length();
        constants45[2] = -(~0x4488 & 0x5c9f) & (~0x2000 & 0x3bfe);
        constants45[3] = 0xba ^ 0xae;
        constants45[4] = "  ".length();
        constants45[5] = "   ".length() ^ (0xa ^ 0x11);
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    /**
     * A positive seconds value sets a deadline seconds * constants45[2] milliseconds ahead. Zero
     * or negative makes the effect untimed, so it ends by its repeat count, or loops if repeats is
     * negative.
     */
    public static void add(short id, int x, int y, byte repeats, short seconds, int direction) {
        EffectCache effect;
        (effect = new EffectCache()).effectId = id;
        effect.x = x;
        effect.y = y;
        effect.repeatCount = repeats;
        // a negative repeat count means the effect loops until removed
        if (isNegative(effect.repeatCount)) {
            effect.repeatForever = constants45[1] != 0;
        } else {
            effect.repeatForever = constants45[0] != 0;
        }
        if (isPositive(seconds)) {
            effect.expireTime = System.currentTimeMillis() + seconds * constants45[2];
        } else {
            effect.expireTime = -1L;
        }
        effect.direction = direction;
        // Adding the effect to the shared list is what makes update and draw run for it; nothing
        // is fetched until its first update.
        BaseEffect.effects.addElement(effect);
    }

    /**
     * Returns the pool slot rather than the templates entry, so it sees whatever update last
     * copied in.
     */
    private EffectTemplate getTemplate() {
        return pool[effectId];
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Uses the same sweep as cleanImages, on lastAccess, with a 600000 ms threshold.
     */
    public static void cleanTemplates() {
        try {
            Enumeration enumeration = templates.keys();
            while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                EffectTemplate template = (EffectTemplate) templates.get(key);
                if (isPositive(compareTemplateAge(System.currentTimeMillis() - template.lastAccess, 600000L))) {
                    templates.remove(key);
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Afterwards every static is null, so update, draw and the put methods cannot work until
     * cinitclone runs again.
     */
    public static void clears() {
        images = null;
        constants45 = null;
        templates = null;
        pool = null;
    }
}
