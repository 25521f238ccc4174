/*
 * Caches effect images in imageMap and per-id holders in effectMap, both keyed by the id as a
 * string. loadImage stores supplied image bytes. getEffect fills a missing image from the resource
 * store, and no more than once per ten-plus seconds from a bundled PNG or by asking EffectLoader
 * to build one. getEffectHolder registers each new id with EffectLoader once. cinitclone builds
 * the state and clears drops it.
 */
package g;

import javax.microedition.lcdui.Image;

public class EffectImageCache {
 public static EffectMap imageMap;
 public static EffectMap effectMap;
 private static int[] offset;

 private static void initOffset() {
  offset = new int[1];
  // Evaluates to 0, so images decode from the start of the byte array.
  offset[0] = (0x3a ^ 0x7b) & ~(0xf6 ^ 0xb7);
 }

 static {
  Static.regClass(41);
  cinitclone();
 }

 public static void loadImage(short _id, byte[] _imageData) {
  try {
   EffectEntry entry = (EffectEntry)imageMap.get(String.valueOf(_id));
   if (isNull(entry)) {
    entry = new EffectEntry();
   }
   imageMap.put(String.valueOf(_id), entry);
   // An empty array stamps the time instead, which makes getEffect wait over 10 seconds before its
   // fallbacks.
   if (isPositive(_imageData.length)) {
    entry.image = Image.createImage(_imageData, offset[0], _imageData.length);
   } else {
    // no data: remember when the image was last asked for
    entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
   }
   System.currentTimeMillis();
  } catch (Exception _ex) {
  }
 }

 public static void cinitclone() {
  initOffset();
  imageMap = new EffectMap();
  effectMap = new EffectMap();
 }

 private static boolean isNull(Object obj) {
  return obj == null;
 }

 private static boolean isNotNull(Object obj) {
  return obj != null;
 }

 private static boolean isPositive(int i) {
  return i > 0;
 }

 private static boolean isNotNegative(int i) {
  return i >= 0;
 }

 private static boolean isNonZero(int i) {
  return i != 0;
 }

 private static int compareLong(long a, long b) {
  return a < b ? -1 : a == b ? 0 : 1;
 }

 public static EffectHolder getEffectHolder(short id) {
  EffectHolder holder = (EffectHolder)effectMap.get(String.valueOf(id));
  if (isNull(holder)) {
   holder = new EffectHolder();
   effectMap.put(String.valueOf(id), holder);
   EffectLoader.getInstance().addEffect(id);
  }
  return holder;
 }

 public static EffectEntry getEffect(short id) {
  try {
   EffectEntry entry = (EffectEntry)imageMap.get(String.valueOf(id));
   // True when there is no entry or no image yet; the decode below runs on every such call,
   // unthrottled.
   if (!isNotNull(entry) || isNotNull(entry) && isNull(entry.image)) {
    if (isNull(entry)) {
     entry = new EffectEntry();
     imageMap.put(String.valueOf(id), entry);
    }
    entry.image = ImageDecoder.decode(ResourceStore.getData(String.valueOf(new StringBuilder().append("effect ").append(id))));
    // retry at most every 10 seconds
    if (isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - entry.timestamp, 10L))) {
     entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
     if (isNotNegative(id)) {
      entry.image = ImageLoader.load(String.valueOf(new StringBuilder().append("/eff_auto/").append(id).append(".png")));
     }
     if (isNull(entry.image) && isNonZero(GameSettings.getInstance().autoLoadEnabled ? 1 : 0)) {
      EffectLoader.getInstance().createEffectFrame(id);
      entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
     }
     System.currentTimeMillis();
    }
   }
   return entry;
  } catch (Exception _ex) {
   return null;
  }
 }

 public static void clears() {
  // Until cinitclone runs again, getEffectHolder throws and getEffect returns null.
  effectMap = null;
  offset = null;
  imageMap = null;
 }
}
