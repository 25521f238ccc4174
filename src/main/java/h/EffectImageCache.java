/*
 * Caches effect images under the decimal string of a short index, and fills them from local
 * storage, bundled PNG resources or a network request. getEffect returns an entry at once, maybe
 * with no image yet, and loadImage fills it when the bytes arrive. Both methods share effectCache
 * and each entry's lastLoadTime. getImageEffect keeps separate placeholders. cinitclone must build
 * the caches before any lookup.
 */
package h;

import javax.microedition.lcdui.Image;

public class EffectImageCache
{
	public static ObjectCache imageCache;
	private static int[] imageOffset;
	public static ObjectCache effectCache;

	static
	{
		Static.regClass(41);
		cinitclone();
	}

	private static void initImageOffset() {
		imageOffset = new int[1];
		// Both XOR terms equal 0x41, so the mask clears every bit and the offset is 0.
		imageOffset[0] = (0x3a ^ 0x7b) & ~(0xf6 ^ 0xb7);
	}
	private static boolean isNonZero(int n) {
		return n != (0xF1 ^ 0xF1);
	}
	private static boolean isNonNegative(int n) {
		return n >= (0x88 ^ 0x88);
	}
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	/**
	 * Empty data leaves the image unset but stamps lastLoadTime, which delays getEffect's next
	 * retry. Exceptions, including null data, are swallowed after the entry is stored.
	 */
	public static void loadImage(short message, byte[] imageData)
	{
		try
		{
			EffectEntry iCache;
			if (isNull(iCache = (EffectEntry) effectCache.get(String.valueOf(message)))) {
				iCache = new EffectEntry();
			}
			effectCache.put(String.valueOf(message), iCache);
			if (isPositive(imageData.length)) {
				iCache.image = Image.createImage(imageData, imageOffset[0], imageData.length);
			} else {
				iCache.lastLoadTime = (int) (System.currentTimeMillis() / 1000L);
			}
			System.currentTimeMillis();
		} catch (Exception e) {
		}
	}
	private static boolean isPositive(int n) {
		return n > 0;
	}
	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}
	private static boolean isNull(Object obj) {
		return obj == null;
	}

	public static void cinitclone() { initImageOffset();
		effectCache = new ObjectCache();
		imageCache = new ObjectCache();
	}

	/**
	 * Returns null only if an exception escapes; an entry whose image is null means loading is
	 * still pending.
	 */
	public static EffectEntry getEffect(short effectIndex)
	{
		try
		{
			EffectEntry iEffect;

			if (isNull(iEffect = (EffectEntry) effectCache.get(String.valueOf(effectIndex))) || (isNotNull(iEffect) && isNull(iEffect.image)))
			{
				if (isNull(iEffect))
				{
					iEffect = new EffectEntry();

					effectCache.put(String.valueOf(effectIndex), iEffect);
				}

				iEffect.image = ImageDecoder.decode(DataStore.load(String.valueOf(new StringBuilder().append("effect ").append(effectIndex))));
				// retry other sources at most once every 10 seconds
				if (isNull(iEffect.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - iEffect.lastLoadTime, 10L)))
				{
					// Exactly 10 seconds is not enough, because compareLong must return 1.
					iEffect.lastLoadTime = (int) (System.currentTimeMillis() / 1000L);
					// Negative indexes skip the bundled resource and go straight to the download
					// check.
					if (isNonNegative(effectIndex)) {
						iEffect.image = ResourceLoader.loadImage(String.valueOf(new StringBuilder().append("/eff_auto/").append(effectIndex).append(".png")));
					}
					if (isNull(iEffect.image) && isNonZero(GameSettings.getInstance().downloadEnabled ? 1 : 0)) {
						RequestManager.getInstance().requestEffect(effectIndex);
						iEffect.lastLoadTime = (int) (System.currentTimeMillis() / 1000L);
					}
					System.currentTimeMillis();
				}
			}

			return iEffect;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The request goes out only when the placeholder is first created.
	 */
	public static ImageEffect getImageEffect(short imageIndex)
	{
		ImageEffect iImageEffect;

		if (isNull(iImageEffect = (ImageEffect) imageCache.get(String.valueOf(imageIndex)))) {
			iImageEffect = new ImageEffect();

			imageCache.put(String.valueOf(imageIndex), iImageEffect);

			RequestManager.getInstance()
					.requestImageEffect(imageIndex);
		}

		return iImageEffect;
	}

	/**
	 * Lookups need cinitclone to run again after this.
	 */
	public static void clears() {
		imageCache = null;
		imageOffset = null;
		effectCache = null;
	}
}
