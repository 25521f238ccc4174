/*
 * Keeps two static tables of per-id effect records, both keyed by the id's decimal string (id 7
 * becomes "7"): one holds info records, the other holds image entries. getCacheEntry returns an
 * info record, storing a placeholder and queuing one request on the first miss. getEffect looks
 * for an image in the image store first, then a bundled PNG, then queues a request, with at most
 * one fallback attempt per ten seconds per entry. loadImage turns received bytes into an image.
 * After clears, cinitclone must run again before other calls.
 */
package app.codec;

import javax.microedition.lcdui.Image;

public class EffectCache {
   public static ObjectTable cache;
   public static ObjectTable lookup;
   private static int[] offset;
   
   private static void initOffset() {
      // Start index passed to Image.createImage; 0 decodes from the first byte.
      offset = new int[]{0};
   }
   
   public static void cinitclone() {
      initOffset();
      cache = new ObjectTable();
      lookup = new ObjectTable();
   }
   
   static {
      Static.regClass(41);
      cinitclone();
   }
   
   public EffectCache() {
   }
   
   public static void clears() {
      cache = null;
      lookup = null;
      offset = null;
   }
   
   public static EffectInfo getCacheEntry(short id) {
      EffectInfo entry = (EffectInfo)lookup.get(String.valueOf(id));
      // The placeholder is stored before the request, so later calls for the same id find it and
      // do not queue again.
      if (isNull(entry)) {
         entry = new EffectInfo();
         lookup.put(String.valueOf(id), entry);
         RequestQueue.getInstance().requestInfo(id);
      }

      return entry;
   }

   public static CacheEntry getEffect(short id) {
      try {
         CacheEntry entry = (CacheEntry)cache.get(String.valueOf(id));
         // True when there is no entry or the entry has no image; an entry that already has an
         // image is returned unchanged.
         if (!isNotNull(entry) || isNotNull(entry) && isNull(entry.image)) {
            if (isNull(entry)) {
               entry = new CacheEntry();
               cache.put(String.valueOf(id), entry);
            }

            entry.image = ImageStore.get(ResourceIndex.find(String.valueOf((new StringBuilder()).append("effect ").append(id))));
            // fall back to other sources at most once every 10 seconds
            if (isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - (long)entry.timestamp, 10L))) {
               entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
               // Negative ids skip the bundled-resource lookup.
               if (isNonNegative(id)) {
                  entry.image = Images.loadResource(String.valueOf((new StringBuilder()).append("/eff_auto/").append(id).append(".png")));
               }

               if (isNull(entry.image) && isNonZero(Settings.getInstance().requestMissingImages ? 1 : 0)) {
                  RequestQueue.getInstance().requestImage(id);
                  entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
               }

               System.currentTimeMillis();
            }
         }

         return entry;
      } catch (Exception e) {
         return null;
      }
   }

   public static void loadImage(short id, byte[] data) {
      try {
         CacheEntry entry = (CacheEntry)cache.get(String.valueOf(id));
         if (isNull(entry)) {
            entry = new CacheEntry();
         }

         cache.put(String.valueOf(id), entry);
         // Empty data only stamps the time, so getEffect waits more than ten seconds before trying
         // again.
         if (isPositive(data.length)) {
            entry.image = Image.createImage(data, offset[0], data.length);
         } else {
            entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
         }

         System.currentTimeMillis();
      } catch (Exception e) {
      }

   }
   
   private static boolean isNotNull(Object value) {
      return value != null;
   }
   
   private static boolean isNull(Object value) {
      return value == null;
   }
   
   private static boolean isNonNegative(int value) {
       return value >= 0;
   }
   
   private static boolean isNonZero(int value) {
       return value != 0;
   }
   
   private static boolean isPositive(int value) {
       return value > 0;
   }
   private static int compareLong(long left, long right) {
      // Three-way comparison; callers use only its sign.
      return left < right ? -1 : (left == right ? 0 : 1);
   }
   
}
