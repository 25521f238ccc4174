/*
 * Caches effect images and effect records in two maps keyed by the decimal string of a short id.
 * getImage decodes an image from stored resource bytes and, when that yields nothing, tries a
 * bundled png and a remote report at most every ten seconds; cacheImage puts decoded bytes into
 * the same entry later. The static block builds the maps, and after clears nulls them, cinitclone
 * must run again before use.
 */
import javax.microedition.lcdui.Image;

public class EffectImageCache {
   public static ImageMap imageMap;
   public static ImageMap effectMap;
   private static int[] offset;
   static {
      Static.regClass(41);
      cinitclone();
   }

   public static void cinitclone() {
      initOffset();
      imageMap = new ImageMap();
      effectMap = new ImageMap();
   }

   private static void initOffset() {
      offset = new int[1];
      offset[0] = 0;
   }

   public static CachedImage getImage(short id) {
      try {
         CachedImage entry;
         // An entry that exists but holds no image is reloaded too, so a failed id is retried on
         // every call.
         if (((entry = (CachedImage) imageMap.get(String.valueOf(id))) == null) || ((entry != null) && (entry.image == null))) {
            if (entry == null) {
               entry = new CachedImage();
               imageMap.put(String.valueOf(id), entry);
            }
            entry.image = ImageFactory.create(ResourceStore.get(String.valueOf(new StringBuilder().append("effect ").append(id))));
            if (entry.image == null) {
               // loadedAt holds seconds, e.g. loadedAt 100 and now 105 gives 5, skipping fallbacks
               // until 111.
               long elapsed = (System.currentTimeMillis() / 1000L - entry.loadedAt);
               // retry the fallback sources at most every 10 seconds
               if (elapsed > 10L) {
                  entry.loadedAt = (int) (System.currentTimeMillis() / 1000L);
                  // Negative ids get no bundled png fallback.
                  if (id >= 0) {
                     entry.image = ImageLoader.loadImage(String.valueOf(new StringBuilder().append("/eff_auto/").append(id)
                                                                                            .append(".png")));
                  }
                  if (entry.image == null) {
                     if (Config.getInstance().fetchMissingImages) {
                        ResourceClient.getInstance().report(id);
                        entry.loadedAt = (int) (System.currentTimeMillis() / 1000L);
                     }
                     System.currentTimeMillis();
                  }
               }
            }
         }
         // The returned entry may still have a null image; null comes back only when an exception
         // was caught.
         return entry;
      } catch (Exception e) {
         ;
      }
      return null;
   }

   public static void cacheImage(short id, byte[] data) {
      try {
         CachedImage entry;
         // An existing entry is kept, so holders of it from getImage see the new image.
         if ((entry = (CachedImage) imageMap.get(String.valueOf(id))) == null) {
            entry = new CachedImage();
         }
         imageMap.put(String.valueOf(id), entry);
         if (data.length > 0) {
            entry.image = Image.createImage(data, offset[0], data.length);
         } else {
            // Empty data only stamps the time, delaying getImage's fallbacks by ten seconds.
            entry.loadedAt = (int) (System.currentTimeMillis() / 1000L);
         }
         System.currentTimeMillis();
      } catch (Exception e) {
         ;
      }
   }

   public static CachedEffect getEffect(short id) {
      CachedEffect effect;
      if ((effect = (CachedEffect) effectMap.get(String.valueOf(id))) == null) {
         effect = new CachedEffect();
         effectMap.put(String.valueOf(id), effect);
         // Registration happens once per id, on first creation.
         ResourceClient.getInstance().register(id);
      }
      return effect;
   }

   public static void clears() {
      offset = null;
      imageMap = null;
      effectMap = null;
   }
}
