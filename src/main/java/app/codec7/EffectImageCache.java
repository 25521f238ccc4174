/*
 * Keeps two string-keyed caches, built at class load: effect images and effect holders. getImage
 * decodes an image from the resource store on every call while the entry has none, and on failure
 * tries a bundled png and a remote request, throttled by the entry's load time. putImage stores
 * delivered bytes as an image, or for empty data stamps the load time so those fallbacks wait
 * again. getEffect creates a holder and requests the effect only on the first miss for an id.
 */
package app.codec7;

import javax.microedition.lcdui.Image;

public class EffectImageCache {
	private static int[] offsets;
	public static ImageMap effectCache;
	public static ImageMap imageCache;

	static {
		Static.regClass(41);
		cinitclone();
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

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static void initOffsets() {
		EffectImageCache.offsets = new int[1];
		EffectImageCache.offsets[0] = (0x3a ^ 0x7b) & ~(0xf6 ^ 0xb7);
	}

	public static void cinitclone() {
		initOffsets();
		imageCache = new ImageMap();
		effectCache = new ImageMap();
	}

	public static void clears() {
		imageCache = null;
		effectCache = null;
		offsets = null;
	}

	public static CachedImage getImage(short imgId) {
		try {
			CachedImage ti = (CachedImage) imageCache.get(String.valueOf(imgId));

			// An existing entry whose image is still null is retried too.
			if (!isNotNull(ti) || isNotNull(ti) && isNull(ti.image)) {
				if (isNull(ti)) {
					ti = new CachedImage();
					imageCache.put(String.valueOf(imgId), ti);
				}
				// load image
				ti.image = ImageDecoder.decode(ResourceStore.find("effect " + imgId));
				if (isNull(ti.image)) {
					// fallbacks are tried at most once every 10 seconds
					if (isPositive(compareLong((System.currentTimeMillis() / 1000) - ti.loadTime, 10))) {
						ti.loadTime = (int) (System.currentTimeMillis() / 1000);
						// Bundled files are looked up only for non-negative ids.
						if (isNotNegative(imgId)) {
							ti.image = ImageFiles.load("/eff_auto/" + imgId + ".png");
						}
						if (isNull(ti.image) && isNonZero(GameSettings.getInstance().fetchMissingImages
								? 1
								: 0)) {
							ResourceRequester.getInstance().requestImage(imgId);
							ti.loadTime = (int) (System.currentTimeMillis() / 1000);
						}

					}
				}

			}
			return ti;
		} catch (Exception e) {
		}
		// Any exception during lookup or decoding yields null.
		return null;
	}

	public static EffectHolder getEffect(short id) {
		EffectHolder holder = (EffectHolder) effectCache.get(String.valueOf(id));
		if (isNull(holder)) {
			holder = new EffectHolder();
			effectCache.put(String.valueOf(id), holder);
			ResourceRequester.getInstance().requestEffect(id);
		}
		return holder;
	}

	public static void putImage(short id, byte[] data) {
		try {
			CachedImage cp = (CachedImage) imageCache.get(String.valueOf(id));
			if (isNull(cp)) {
				cp = new CachedImage();
			}
			imageCache.put(String.valueOf(id), cp);
			if (isPositive(data.length)) {
				// offsets[0] is the start index of the image bytes within data.
				cp.image = Image.createImage(data, offsets[0], data.length);
			} else {
				// Empty data only restamps the time, delaying getImage's next fallback attempt.
				cp.loadTime = (int) (System.currentTimeMillis() / 1000);
			}
		} catch (Exception e) {
		}
	}
}
