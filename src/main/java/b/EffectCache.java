/*
 * Animated effects are kept here: each effect id's frame data and sprite sheet are fetched lazily
 * through NetClient, and the sheet is also saved to and reloaded from RecordCache. spawn adds an
 * instance to EffectBase.instances, and reset, run per tick, requests what is missing, advances
 * the frame and drops the instance once its count or time runs out. paint draws the current
 * frame's parts. The static tables are shared by every instance, so cinitclone must run before
 * use, and clears, cleanImages and cleanData empty or evict them.
 */
package b;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public class EffectCache extends EffectBase {
	/**
	 * Image holders keyed by the decimal string of the effect id; store and reset share this key
	 * space.
	 */
	private static ObjectTable entries;
	/**
	 * Runs left for a counted effect; spawn sets it from the repeat count and reset decrements it
	 * once per finished pass.
	 */
	private byte typeCode = (byte) 0;
	/**
	 * True when spawned with a negative count, which makes the effect loop with no run limit.
	 */
	private boolean loaded = false;
	/**
	 * Absolute expiry in milliseconds, or -1 when the effect has no time limit.
	 */
	private long expiresAt = 0;
	private static ObjectTable cache;
	/**
	 * Indexed directly by effectId, so ids must be below the 20 slots made in cinitclone.
	 */
	private static EffectData[] effectData;
	private EffectImage imageHolder;

	private short effectId;
	private int x;
	private int y;
	private int frame;
	private int direction;

	static {
		Static.regClass(62);
		cinitclone();
	}

	public static void clears() {
		entries = null;
		cache = null;
		effectData = null;
	}

	public static void store(byte forcefield, byte[] data) {
		EffectImage i;

		if ( (i = (EffectImage) entries.get(String.valueOf(forcefield))) == null ) {
			i = new EffectImage();
			entries.put(String.valueOf(forcefield), i);
		}

		i.image = ImageUtil.createImage(data);
		// keep a local copy unless the setting forbids it
		if ( Settings.cacheMode != 1 ) {
			// Saved under the same "effauto " key that reset reads back before it asks the server.
			RecordCache.save("effauto " + forcefield, data);
		}
	}
	
	/**
	 * Layout: a part count byte, then 5 bytes per part (one skipped, four unsigned region values);
	 * a row count short, then per row a count byte followed by that many (short x, short y, byte
	 * part) triples; finally a short count of frame entries naming rows. Any read failure gives
	 * null.
	 */
	private static EffectData load(byte[] data) {
		EffectData i;
		try {
			i = new EffectData();
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
			DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
			i.parts = new EffectPart[ dataInputStream.readByte() ];
			for ( int index = 0; index < i.parts.length; ++index ) {
				i.parts[index] = new EffectPart();
				// skipped byte
				dataInputStream.readByte();
				i.parts[index].count = dataInputStream.readUnsignedByte();
				i.parts[index].typeCode = dataInputStream.readUnsignedByte();
				i.parts[index].index = dataInputStream.readUnsignedByte();
				i.parts[index].index2 = dataInputStream.readUnsignedByte();
			}
			i.table = new EffectRow[ dataInputStream.readShort() ];
			for ( int rowIndex = 0; rowIndex < i.table.length; ++rowIndex ) {
				i.table[rowIndex] = new EffectRow();
				byte off = dataInputStream.readByte();
				i.table[rowIndex].values = new short[ off ];
				i.table[rowIndex].keys = new short[ off ];
				i.table[rowIndex].bytes = new byte[ off ];
				for ( int k = 0; k < off; ++k ) {
					i.table[rowIndex].values[k] = dataInputStream.readShort();
					i.table[rowIndex].keys[k] = dataInputStream.readShort();
					i.table[rowIndex].bytes[k] = dataInputStream.readByte();
				}
			}
			short listLength = dataInputStream.readShort();
			i.list = new short[ listLength ];
			for ( int index3 = 0; index3 < listLength; ++index3 ) {
				i.list[index3] = dataInputStream.readShort();
			}
		} catch (Exception e) {
			i = null;
		}
		return i;
	}

	@Override
	public void reset() {
		try {
			// Re-read from the cache on every tick, so data that storeData puts in later is picked
			// up.
			effectData[effectId] = (EffectData) cache.get(String.valueOf(effectId));
			if ( effectData[effectId] == null ) {
				effectData[effectId] = new EffectData();
				cache.put(String.valueOf(effectId), effectData[effectId]);
				// The empty placeholder marks a request in flight, so it is repeated only after
				// 3000 ms with no list.
				getData().requestTime = System.currentTimeMillis();
				NetClient.getInstance().requestEffect((byte) 1, effectId);
			} else if ( getData().list == null
					&& System.currentTimeMillis() - getData().requestTime > 3000L ) {
				// data still missing: ask again
				getData().requestTime = System.currentTimeMillis();
				NetClient.getInstance().requestEffect((byte) 1, effectId);
			}
			if ( getData().list != null ) {
				imageHolder = (EffectImage) entries.get(String.valueOf(effectId));
				if ( imageHolder == null ) {
					imageHolder = new EffectImage();
					entries.put(String.valueOf(effectId), imageHolder);
					// The locally saved sheet is tried first; the server is asked only when no
					// image can be made from it.
					imageHolder.image = ImageUtil.createImage(RecordCache.load("effauto " + effectId));
					if ( imageHolder.image == null ) {
						imageHolder.requestedAt = System.currentTimeMillis();
						NetClient.getInstance().requestEffect((byte) 0, effectId);
					}
				} else if ( imageHolder.image == null
						&& System.currentTimeMillis() - imageHolder.requestedAt > 6000L ) {
					// image still missing: ask again
					imageHolder.requestedAt = System.currentTimeMillis();
					NetClient.getInstance().requestEffect((byte) 0, effectId);
				}
			}
			// Example with a 4-entry list: frame runs 1 to 3, then at 4 it wraps. With a count of
			// 2, the first wrap leaves typeCode 1 and frame 0, and the second reaches 0 and
			// removes the effect.
			if ( imageHolder != null && imageHolder.image != null && getData().list != null ) {
				frame += 1;
				if ( frame >= getData().list.length ) {
					// A time limit takes precedence over the run count.
					if ( expiresAt != -1L ) {
						// timed effect: loop until it expires
						if ( expiresAt - System.currentTimeMillis() <= 0L ) {
							EffectBase.instances.removeElement(this);
						} else {
							frame = 0;
						}
					} else if ( !this.loaded ) {
						// counted effect: one run less
						typeCode -= 1;
						if ( typeCode <= 0 ) {
							EffectBase.instances.removeElement(this);
						} else {
							frame = 0;
						}
					} else {
						frame = 0;
					}
				}
				// Refreshing lastUsed keeps cleanImages from evicting a sheet that is still drawn.
				imageHolder.lastUsed = System.currentTimeMillis();
				return;
			}
		} catch (Exception e) {
			return;
		}
	}

	@Override
	public void paint(Painter g) {
		if ( imageHolder != null && imageHolder.image != null && getData().list != null ) {
			// The frame list maps the current frame to a row of part placements.
			EffectRow row = getData().table[getData().list[frame]];
			for ( int k = 0; k < row.values.length; ++k ) {
				EffectData data = getData();
				byte partIndex = row.bytes[k];
				EffectPart part = data.parts[partIndex];
				if ( direction > 0 ) {
					g.drawRegion(imageHolder.image, part.count, part.typeCode, part.index, part.index2, 0,
							x + row.values[k], y + row.keys[k] - 1, 20);
				} else {
					// Facing zero or negative mirrors the x offset and draws with transform 2 and
					// anchor 24.
					g.drawRegion(imageHolder.image, part.count, part.typeCode, part.index, part.index2, 2,
							x - row.values[k], y + row.keys[k] - 1, 24);
				}
			}
		}
	}

	public static void storeData(short id, byte[] data) {
		// Replaces only an entry whose list is still null, so parsed data is not overwritten; bad
		// data stores the null that load returns.
		if ( ((EffectData) cache.get(String.valueOf(id))).list == null ) {
			new EffectData();
			EffectData loadedData = load(data);
			cache.put(String.valueOf(id), loadedData);
		}
	}

	public static void cinitclone() {
		effectData = new EffectData[20];
		entries = new ObjectTable();
		cache = new ObjectTable();
	}

	public static void spawn(short id, int x, int y, byte repeats, short seconds, int direction) {
		EffectCache effect;
		(effect = new EffectCache()).effectId = id;
		effect.x = x;
		effect.y = y;
		effect.typeCode = repeats;
		// a negative count repeats forever
		if ( effect.typeCode < 0 ) {
			effect.loaded = true;
		} else {
			effect.loaded = false;
		}
		// Example: 5 seconds puts expiry 5000 ms ahead, while 0 or less means no time limit.
		if ( seconds > 0 ) {
			effect.expiresAt = System.currentTimeMillis() + seconds * 1000;
		} else {
			effect.expiresAt = -1L;
		}
		effect.direction = direction;
		EffectBase.instances.addElement(effect);
	}

	private EffectData getData() {
		return effectData[effectId];
	}

	public static void cleanImages() {
		try {
			Enumeration enumeration = entries.keys();
			while ( enumeration.hasMoreElements() ) {
				String key = (String) enumeration.nextElement();
				EffectImage holder = (EffectImage) entries.get(key);
				// Sheets idle for more than 60 000 ms are dropped and are loaded again by reset
				// when next needed.
				if ( System.currentTimeMillis() - holder.lastUsed > 60000L ) {
					entries.remove(key);
				}
			}
		} catch (Exception e) {
			return;
		}
	}

	public static void cleanData() {
		try {
			Enumeration enumeration = cache.keys();
			while ( enumeration.hasMoreElements() ) {
				String key = (String) enumeration.nextElement();
				EffectData data = (EffectData) cache.get(key);
				// Frame data is dropped after 600 000 ms, ten minutes, since its lastAccess.
				if ( System.currentTimeMillis() - data.lastAccess > 600000L ) {
					cache.remove(key);
				}
			}
		} catch (Exception e) {
			return;
		}
	}
}
