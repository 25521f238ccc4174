/*
 * Caches effect images and effect slots per numeric id, with both maps keyed by the id's decimal
 * string. Images either arrive as raw bytes through loadImage or are fetched on demand in
 * getCachedImage. That fetch tries the resource store, then a bundled PNG, then a reload request,
 * and each entry's loadedAt seconds throttle the retries. init runs at class load, and after
 * clears both maps stay null until init is called again.
 */
package app;

import javax.microedition.lcdui.Image;

public class EffectImageCache {
   public static ImageMap imageCache;
   private static int[] imageOffset;
   public static ImageMap effectCache;


   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   static {
      Static.regClass(41);
      init();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void loadImage(short id, byte[] data) {
      try {
         CachedImage entry;
         if(isNull(entry = (CachedImage)imageCache.get(String.valueOf(id)))) {
            entry = new CachedImage();
         }

         imageCache.put(String.valueOf(id), entry);
         if(isPositive(data.length)) {
            // Decodes the whole array, starting at imageOffset[0].
            entry.image = Image.createImage(data, imageOffset[0], data.length);
         } else {
            // An empty array records the current second, so getCachedImage waits more than ten
            // seconds before it retries this id.
            entry.loadedAt = (int)(System.currentTimeMillis() / 1000L);
         }
      } catch (Exception e) {
         // Any failure, including null data, is swallowed, and the entry stays in the map.
         ;
      }

   }

   private static int compareLong(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static void initImageOffset() {
      imageOffset = new int[1];
      imageOffset[0] = (58 ^ 123) & ~(246 ^ 183);
   }

   public static void init() {
      initImageOffset();
      imageCache = new ImageMap();
      effectCache = new ImageMap();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static CachedImage getCachedImage(short id) {
      try {
         CachedImage entry;
         // Returns early only when an entry exists and already holds an image.
         if(isNotNull(entry = (CachedImage)imageCache.get(String.valueOf(id))) && (!isNotNull(entry) || !isNull(entry.image))) {
            return entry;
         } else {
            if(isNull(entry)) {
               entry = new CachedImage();
               imageCache.put(String.valueOf(id), entry);
            }

            // Runs on every miss, even inside the throttle window.
            entry.image = ImageDecoder.decode(ResourceStore.read("effect " + id));
            // fall back to the bundled image or a reload at most every 10 seconds
            if(isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - entry.loadedAt, 10L))) {
               // A retry happens only when more than ten seconds have passed: with loadedAt 100, a
               // time of 111 gives compareLong 1 and retries, while 110 gives 0 and the entry is
               // returned with no image.
               entry.loadedAt = (int)(System.currentTimeMillis() / 1000L);
               // Negative ids skip the bundled resource.
               if(isNotNegative(id)) {
                  entry.image = ImageLoader.loadResource("/eff_auto/" + id + ".png");
               }

               // A reload is requested only when the asset loader is ready, and the timestamp is
               // refreshed again afterwards.
               if(isNull(entry.image) && isNonZero(AssetLoader.getInstance().ready?1:0)) {
                  EffectPlayer.getInstance().reload(id);
                  entry.loadedAt = (int)(System.currentTimeMillis() / 1000L);
               }
            }

            return entry;
         }
      } catch (Exception e) {
         // A failure yields null rather than an entry.
         return null;
      }
   }

   public static EffectSlot getEffectSlot(short id) {
      EffectSlot slot;
      // prepare runs only when a slot is first created, and later calls return the cached slot.
      if(isNull(slot = (EffectSlot)effectCache.get(String.valueOf(id)))) {
         slot = new EffectSlot();
         effectCache.put(String.valueOf(id), slot);
         EffectPlayer.getInstance().prepare(id);
      }

      return slot;
   }

   public static void clears() {
      // Until init runs again, loadImage fails silently, getCachedImage returns null and
      // getEffectSlot throws.
      imageCache = null;
      imageOffset = null;
      effectCache = null;
   }
}
