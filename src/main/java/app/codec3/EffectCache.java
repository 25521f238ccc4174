/*
 * Caches effect graphics and effect data in two static tables keyed by the tag's decimal string.
 * getEffect fills an image from local storage, then a bundled PNG, then a server request, and
 * loadImage stores the bytes that arrive. getEffectEntry creates an entry and requests its data on
 * first lookup. cinitclone must run before lookups, and clears empties both tables.
 */
package app.codec3;

import javax.microedition.lcdui.Image;

public class EffectCache {
	public static ObjectTable effects;
	private static int[] imageOffset;
	public static ObjectTable images;

	static {
		Static.regClass(41);
		cinitclone();
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNotNegative(int i) {
		return i >= 0;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static int compare(long l, long l1) {
		return l < l1 ? -1 : l == l1 ? 0 : 1;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}
public static void loadImage(short tag, byte[] data) {
		try {
			Effect entry=(Effect)images.get(String.valueOf(tag));
			if(isNull(entry)) entry=new Effect();
			images.put(String.valueOf(tag), entry);
			if(isPositive(data.length)) {
				// imageOffset[0] is 0, so the whole array is decoded.
				entry.image = Image.createImage(data, imageOffset[0], data.length);
			} else {
				// Empty data stamps the time, so getEffect waits ten seconds before trying its
				// fallbacks again.
				entry.loadTime=(int)(System.currentTimeMillis()/1000);
			}
		} catch(Exception e) {}
	}
public static void cinitclone() {
		imageOffset = (new int[] {0});
		images = new ObjectTable();
		effects = new ObjectTable();
	}
public static Effect getEffect(short tag) {
		try {
			Effect image=(Effect)images.get(String.valueOf(tag));
			if(isNull(image)||(isNotNull(image)&&isNull(image.image))) {
				if(isNull(image)) {
					image=new Effect();
					images.put(String.valueOf(tag), image);
				}
				image.image = ImageDecoder.decode(Storage.load("effect "+tag));
				// fall back at most once every 10 seconds
				if(isNull(image.image)&&isPositive(compare(System.currentTimeMillis()/1000-image.loadTime, 10L))) {
					image.loadTime=(int)(System.currentTimeMillis()/1000);

					// Negative tags skip the bundled resource.
					if(isNotNegative(tag)) image.image = ResourceLoader.readImage("/eff_auto/"+tag+".png");
					if(isNull(image.image)&&isNonZero(Main.getStatus().online?1:0)) {
						Client.getInstance().requestEffectImage(tag);
						image.loadTime=(int)(System.currentTimeMillis()/1000);
					}
				}
			}
			return image;
		} catch(Exception e) {}
		return null;
	}
public static EffectEntry getEffectEntry(short tag) {
		EffectEntry entry;
		entry=(EffectEntry)effects.get(String.valueOf(tag));
		if(isNull(entry)) {
			entry=new EffectEntry();
			effects.put(String.valueOf(tag), entry);
			// Later lookups reuse this entry and send no further request.
			Client.getInstance().loadEffectData(tag);
		}
		return entry;
	}
public static void clears() {
		images=effects=null;
		imageOffset=null;
	}

}
