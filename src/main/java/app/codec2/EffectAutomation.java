/*
 * Plays short sprite animations at a screen position, requesting their frame layout and image
 * through Client on demand and caching both in static tables keyed by the effect id as a string.
 * write creates an effect and adds it to the shared entity list. Each process tick makes sure the
 * layout, then the image, is present or requested; once both are there, it advances the frame and
 * decides whether to wrap or remove the effect. Incoming data arrives through storeShort (layout,
 * decoded by parse) and store (image, also saved locally), and later ticks pick it up from the
 * tables. cleanupImages and cleanupData evict entries by age, and clears releases all static
 * state.
 */
package app.codec2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public class EffectAutomation extends Entity {
    // Set when the effect was started with a negative loop count: it repeats until its time runs out
    private boolean loopForever;
    /**
     * Used directly as an index into dataCache, which holds 20 slots, so an id of 20 or more
     * throws inside process's try and that tick does nothing.
     */
    private short effectId;
    // Remaining loop count
    private byte byteValue = (byte) constants45[0];
    /**
     * Image entries shared by every effect with the same id and evicted by cleanupImages.
     */
    private static Table imageTable;
    private int x;
    /**
     * Index into the layout's sequence, not into frames; it is set back to 0 whenever the sequence
     * wraps.
     */
    private int frameIndex;
    // Positive draws as is, otherwise mirrored
    private int facing;
    private int y;
    private static int[] constants45;
    // -1 when the effect has no time limit
    private long endTime = 0L;
    /**
     * Layouts keyed by id string; process inserts an empty EffectData as a placeholder while a
     * request is pending, and storeShort replaces it with parsed data.
     */
    private static Table dataTable;
    private ImageEntry imageEntry;
    /**
     * Per-id slot refilled from dataTable on every process tick, so getValue sees a layout stored
     * by storeShort from the next tick on.
     */
    private static EffectData[] dataCache;

    static {
        // cinitclone runs at class load so the tables and constants exist before write or any
        // instance uses them.
        Static.regClass(62);
        cinitclone();
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    public EffectAutomation() {
        super();
    }

    /**
     * Reads a layout blob in this order: a byte clip count, then per clip one skipped byte and
     * unsigned bytes x, y, width, height; a short frame count, then per frame a byte part count
     * and, per part, short x, short y and a byte clip index; finally a short sequence length and
     * that many short frame indices. Truncated input or a negative count throws, and the method
     * returns null.
     */
    private static EffectData parse(byte[] bytes) {
        try {
            EffectData data = new EffectData();
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            DataInputStream input = new DataInputStream(stream);
            data.clips = new ClipRect[input.readByte()];
            int i = constants45[0];
            while (isLess(i, data.clips.length)) {
                data.clips[i] = new ClipRect();
                input.readByte();
                data.clips[i].x = input.readUnsignedByte();
                data.clips[i].y = input.readUnsignedByte();
                data.clips[i].width = input.readUnsignedByte();
                data.clips[i].height = input.readUnsignedByte();
                i++;
            }
            data.frames = new EffectFrame[input.readShort()];
            int frame = constants45[0];
            while (isLess(frame, data.frames.length)) {
                data.frames[frame] = new EffectFrame();
                byte partCount = input.readByte();
                data.frames[frame].partX = new short[partCount];
                data.frames[frame].partY = new short[partCount];
                data.frames[frame].partClip = new byte[partCount];
                int part = constants45[0];
                while (isLess(part, partCount)) {
                    data.frames[frame].partX[part] = input.readShort();
                    data.frames[frame].partY[part] = input.readShort();
                    data.frames[frame].partClip[part] = input.readByte();
                    part++;
                }
                frame++;
            }
            short sequenceLength = input.readShort();
            data.sequence = new short[sequenceLength];
            int step = constants45[0];
            while (isLess(step, sequenceLength)) {
                data.sequence[step] = input.readShort();
                step++;
            }
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Any exception, such as an id past the end of dataCache, ends the tick silently; the frame
     * only advances when layout, sequence and image are all present.
     */
    @Override
    public void process() {
        try {
            // Re-read every tick so a placeholder swapped out by storeShort is noticed.
            dataCache[effectId] = (EffectData) dataTable.get(String.valueOf(effectId));
            if (isNullRef(dataCache[effectId])) {
                // While this placeholder's sequence stays null, later ticks take the retry branch
                // instead of inserting again.
                dataCache[effectId] = new EffectData();
                dataTable.put(String.valueOf(effectId), dataCache[effectId]);
                getValue().requestTime = System.currentTimeMillis();
                Client.getInstance().requestResource((byte) constants45[1], effectId);
            } else if (isNullRef(getValue().sequence)
                    && isPositive(compareLong(System.currentTimeMillis() - getValue().requestTime, 3000L))) {
                // Reached only when more than 3000 ms have passed since the last layout request;
                // compareLong must return 1, so exactly 3000 ms does not retry.
                getValue().requestTime = System.currentTimeMillis();
                Client.getInstance().requestResource((byte) constants45[1], effectId);
            }
            if (isNotNull(getValue().sequence)) {
                imageEntry = (ImageEntry) imageTable.get(String.valueOf(effectId));
                if (isNullRef(imageEntry)) {
                    imageEntry = new ImageEntry();
                    imageTable.put(String.valueOf(effectId), imageEntry);
                    // Tries the locally saved copy first; only if that gives no image is the
                    // server asked, using a different resource type than the layout request.
                    imageEntry.image = ImageLoader.createImage(ResourceStore.load("effauto " + effectId));
                    if (isNullRef(imageEntry.image)) {
                        imageEntry.requestTime = System.currentTimeMillis();
                        Client.getInstance().requestResource((byte) constants45[0], effectId);
                    }
                } else if (isNullRef(imageEntry.image)
                        && isPositive(compareLong(System.currentTimeMillis() - imageEntry.requestTime, 6000L))) {
                    // Image retries wait more than 6000 ms, twice the layout interval.
                    imageEntry.requestTime = System.currentTimeMillis();
                    Client.getInstance().requestResource((byte) constants45[0], effectId);
                }
            }
            if (isNotNull(imageEntry) && isNotNull(imageEntry.image) && isNotNull(getValue().sequence)) {
                // The index is raised before the bounds check, so it equals the sequence length
                // only inside the branch below, where it is reset or the effect is removed.
                frameIndex += constants45[1];
                if (isAtLeast(frameIndex, getValue().sequence.length)) {
                    // An end time takes priority: a timed effect wraps until a wrap lands at or
                    // after its deadline and ignores the loop count.
                    if (isNonZero(compareLong(endTime, -1L))) {
                        if (isNotPositive(compareLong(endTime - System.currentTimeMillis(), 0L))) {
                            Entity.entities.removeElement(this);
                        } else {
                            frameIndex = constants45[0];
                        }
                    } else if (isZero(loopForever ? 1 : 0)) {
                        // Each wrap spends one loop. With loops 2 the sequence wraps once and the
                        // effect is removed at the second end; loops 0 drops to -1 at the first
                        // end, so it plays like 1.
                        byteValue -= constants45[1];
                        if (isNotPositive(byteValue)) {
                            Entity.entities.removeElement(this);
                        } else {
                            frameIndex = constants45[0];
                        }
                    } else {
                        frameIndex = constants45[0];
                    }
                }
                // Refreshes the timestamp cleanupImages checks, so images of running effects stay
                // cached.
                imageEntry.lastUsed = System.currentTimeMillis();
                return;
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Draws the current sequence frame as parts, each a clip rectangle cut from the effect image
     * and placed at an offset from the effect position.
     */
    @Override
    public void paint(RenderContext context) {
        if (isNotNull(imageEntry) && isNotNull(imageEntry.image) && isNotNull(getValue().sequence)) {
            EffectFrame frame = getValue().frames[getValue().sequence[frameIndex]];
            int part = constants45[0];
            while (isLess(part, frame.partX.length)) {
                EffectData data = getValue();
                byte clipIndex = frame.partClip[part];
                // The part's clip index selects the source rectangle, so clips must contain that
                // index.
                ClipRect clip = data.clips[clipIndex];
                // For positive facing the x offset is added; otherwise it is subtracted, placing
                // the part on the opposite side, and other transform and anchor values are passed.
                // Both branches subtract constants45[1] from y.
                if (isPositive(facing)) {
                    context.drawRegion(imageEntry.image, clip.x, clip.y, clip.width, clip.height,
                            constants45[0],
                            x + frame.partX[part],
                            y + frame.partY[part] - constants45[1], constants45[3]);
                } else {
                    context.drawRegion(imageEntry.image, clip.x, clip.y, clip.width, clip.height,
                            constants45[4],
                            x - frame.partX[part],
                            y + frame.partY[part] - constants45[1], constants45[5]);
                }
                part++;
            }
        }
    }

    /**
     * A negative loops value means loop forever; a positive durationSeconds sets a deadline that
     * overrides loops, and zero or negative means no time limit. Nothing is drawn until process
     * has loaded layout and image.
     */
    public static void write(short effectId, int x, int y, byte loops, short durationSeconds, int facing) {
        EffectAutomation effect;
        (effect = new EffectAutomation()).effectId = effectId;
        effect.x = x;
        effect.y = y;
        effect.byteValue = loops;
        if (isNegative(effect.byteValue)) {
            effect.loopForever = constants45[1] != 0;
        } else {
            effect.loopForever = constants45[0] != 0;
        }
        if (isPositive(durationSeconds)) {
            // Example: durationSeconds 5 gives an end time 5000 ms from now.
            effect.endTime = System.currentTimeMillis() + durationSeconds * constants45[2];
        } else {
            effect.endTime = -1L;
        }
        effect.facing = facing;
        Entity.entities.addElement(effect);
    }

    /**
     * Creates the entry if process has not, sets its image, and saves the bytes under the name
     * process loads from unless Config.storageMode equals constants45[1].
     */
    public static void store(byte effectId, byte[] bytes) {
        ImageEntry entry;
        if (isNullRef(entry = (ImageEntry) imageTable.get(String.valueOf(effectId)))) {
            entry = new ImageEntry();
            imageTable.put(String.valueOf(effectId), entry);
        }
        entry.image = ImageLoader.createImage(bytes);
        if (differs(Config.storageMode, constants45[1])) {
            ResourceStore.save("effauto " + effectId, bytes);
        }
    }

    /**
     * Stores a parsed layout only when none exists or the existing one still has a null sequence,
     * so a complete layout is never overwritten; process picks the new object up on its next tick.
     */
    public static void storeShort(short effectId, byte[] bytes) {
        EffectData existing = (EffectData) dataTable.get(String.valueOf(effectId));
        if (isNullRef(existing) || isNullRef(existing.sequence)) {
            new EffectData();
            EffectData data = parse(bytes);
            dataTable.put(String.valueOf(effectId), data);
        }
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean differs(int first, int second) {
        return first != second;
    }

    // Drops images not used for a minute
    public static void cleanupImages() {
        try {
            Enumeration keys = imageTable.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                String key = (String) keys.nextElement();
                ImageEntry entry = (ImageEntry) imageTable.get(key);
                // Expires only when strictly more than 60000 ms have passed; a later process call
                // for that id recreates the entry and reloads the image.
                if (isPositive(compareImageAge(System.currentTimeMillis() - entry.lastUsed, 60000L))) {
                    imageTable.remove(key);
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    // Drops effect data older than ten minutes
    public static void cleanupData() {
        try {
            Enumeration keys = dataTable.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                String key = (String) keys.nextElement();
                EffectData data = (EffectData) dataTable.get(key);
                // Age is measured from data.timestamp and an entry exactly at the limit is kept;
                // the next process tick for a removed id requests its layout again.
                if (isPositive(compareDataAge(System.currentTimeMillis() - data.timestamp, 600000L))) {
                    dataTable.remove(key);
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Returns -1, 0 or 1; callers treat only 1 as expired.
     */
    private static int compareImageAge(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static int compareDataAge(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * Callers test it as greater than zero for retry timing, nonzero against the -1 no-limit
     * marker, and not positive for the deadline check.
     */
    private static int compareLong(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static void initConstants() {
        // Order matters: paint passes indices 3, 4 and 5 to drawRegion, index 2 turns seconds into
        // milliseconds, and index 3 also sizes dataCache.
        constants45 = new int[]{0, 1, 1000, 20, 2, 24};
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    /**
     * Reads the shared per-id slot, not dataTable, so it returns what the last process tick
     * cached.
     */
    private EffectData getValue() {
        return dataCache[effectId];
    }

    private static boolean isNullRef(Object value) {
        return value == null;
    }

    /**
     * Rebuilds all static state with empty caches; it must run again after clears before anything
     * else here is used.
     */
    public static void cinitclone() {
        initConstants();
        dataCache = new EffectData[constants45[3]];
        imageTable = new Table();
        dataTable = new Table();
    }

    /**
     * After this, write, paint and the cleanup methods fail and process quietly does nothing until
     * cinitclone runs again.
     */
    public static void clears() {
        imageTable = null;
        constants45 = null;
        dataTable = null;
        dataCache = null;
    }

}
