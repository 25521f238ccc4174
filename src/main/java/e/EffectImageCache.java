/*
 * Caches effect images and effect data per short key, in synchronized tables keyed by the key's
 * decimal string. getEffectImage tries record storage first, then a bundled PNG, then a download
 * request through Service; loadImage stores downloaded bytes into the same entry. getEffectData
 * hands out a placeholder at once and requests the data only the first time a key is seen.
 * cinitclone must have built the tables before any lookup, and clears drops them.
 */
package e;

import javax.microedition.lcdui.Image;

import app.codec4.SyncHashtable;
import app.codec6.Badge;
import app.codec6.Service;
import app.codec6.Static;
import b.RecordStorage;
import codec.CodecTables;
import h.Settings;
import ui.Skin;

public class EffectImageCache {
    public static SyncHashtable effectDataTable;
    private static int[] offset;
    public static SyncHashtable effectImages;

    static {
        Static.regClass(41);
        // Building the tables at class load means every static method finds them already in place.
        cinitclone();
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static void initOffset() {
        offset = new int[1];

        // offset[0] is the start index that loadImage passes to Image.createImage.
        offset[0] = (0x3A ^ 0x7B) & ~(0xF6 ^ 0xB7);
    }

    /**
     * The entry is stored before decoding, so it stays registered even if decoding fails. An empty
     * array sets only the timestamp, which makes getEffectImage wait more than 10 seconds before
     * trying other sources. Any exception, including a null array, is swallowed silently.
     */
    public static void loadImage(short num, byte[] EffectImageData) {
        try {
            Badge entry;

            if (isNull(entry = (Badge) effectImages.get(String.valueOf(num)))) {

                entry = new Badge();
            }

            effectImages.put(String.valueOf(num), entry);

            if (isPositive(EffectImageData.length)) {

                entry.icon = Image.createImage(EffectImageData, offset[0], EffectImageData.length);
            } else {

                entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
            }

            System.currentTimeMillis();

        } catch (Exception ex) {

        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static int compareLong(long long1, long long2) {
        // The result is -1, 0 or 1, so isPositive on it means the first value is strictly greater.
        return long1 < long2 ? -1 : long1 == long2 ? 0 : 1;
    }

    public static void cinitclone() {
        initOffset();
        effectImages = new SyncHashtable();
        effectDataTable = new SyncHashtable();
    }

    /**
     * Once an entry has an icon, it is returned without any loading. Without one, the record
     * "effect <key>" is read on every call. For example, key 5 reads "effect 5", then falls back
     * to "/eff_auto/5.png". Any exception makes the method return null.
     */
    public static Badge getEffectImage(short key) {
        try {
            Badge entry;

            if (!isNotNull(entry = (Badge) effectImages.get(String.valueOf(key)))
                    || isNotNull(entry) && isNull(entry.icon)) {

                if (isNull(entry)) {

                    entry = new Badge();
                    effectImages.put(String.valueOf(key), entry);
                }

                entry.icon = Skin.load(RecordStorage.readBytes(String.valueOf(new StringBuilder().append("effect ").append(key))));

                // retry other sources at most once every 10 seconds
                if (isNull(entry.icon)
                        && isPositive(compareLong(System.currentTimeMillis() / 1000L - entry.timestamp, 10L))) {

                    entry.timestamp = (int) (System.currentTimeMillis() / 1000L);

                    // Negative keys skip the bundled resource lookup.
                    if (isNonNegative(key)) {

                        entry.icon = Skin.load(String.valueOf(new StringBuilder().append("/eff_auto/").append(key).append(".png")));
                    }

                    if (isNull(entry.icon) && isNonZero(Settings.getInstance().allowDownload ? 1 : 0)) {

                        Service.getInstance().requestEffectImage(key);

                        // The timestamp is reset after the request, so the next download request
                        // waits at least another 10 seconds.
                        entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
                    }

                    System.currentTimeMillis();
                }
            }
            return entry;
        } catch (Exception ex) {

            return null;
        }
    }

    public static CodecTables getEffectData(short key) {
        CodecTables data;

        // Later calls return this same object even before its data arrives, so each key is
        // requested only once until clears.
        if (isNull(data = (CodecTables) effectDataTable.get(String.valueOf(key)))) {

            data = new CodecTables();
            effectDataTable.put(String.valueOf(key), data);
            Service.getInstance().requestEffectData(key);
        }
        return data;
    }

    /**
     * After this, cinitclone must run again before any further lookup.
     */
    public static void clears() {
        effectDataTable = null;
        offset = null;
        effectImages = null;
    }
}
