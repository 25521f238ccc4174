/*
 * Plays short animated effects at a screen position. put adds an instance to the shared
 * BaseCache.effects list, refresh advances it on each tick, and paint draws its current frame.
 * Frame layouts and images are shared per effect id through two static tables. When either is
 * missing, refresh asks Service for it and asks again after 3 or 6 seconds; storeData and store
 * fill the tables when the replies arrive. Images are also kept in LocalStore under "effauto "
 * plus the id, and removeOldImages and removeOldData evict stale entries.
 */
package app.codec3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

public class Cache extends BaseCache {
   /**
    * Set by put only when the given loopCount is negative; the effect then restarts at frame 0
    * until a time limit or outside code removes it.
    */
   private boolean loopForever;
   private short effectId;
   private byte loopCount = 0;
   /**
    * Shared by all instances and keyed by the effect id as a string, so every effect with the same
    * id draws from one image.
    */
   private static MyHashTable imageTable;
   private int x;
   private int frameIndex;
   private int direction;
   private int y;
   private static int[] constants;
   // -1 when the effect ends by its loop count instead of a time limit
   private long timestamp = 0L;
   private static MyHashTable dataTable;
   private ImageInfo imageInfo;
   /**
    * Indexed directly by effect id, with 20 slots from cinitclone, so ids must stay in 0..19.
    * refresh reloads each slot from dataTable on every call.
    */
   private static Entry[] entryCache;

   static {
      Static.regClass(62);
      cinitclone();
   }

   // Reads the image parts, the per-frame layouts and the frame sequence
   private static Entry load(byte[] data) {
      try {
         Entry entry = new Entry();
         ByteArrayInputStream bais = new ByteArrayInputStream(data);
         DataInputStream dis = new DataInputStream(bais);
         // Counts are read as signed values, so a page count byte above 127 reads negative; the
         // array creation then throws and the catch returns null.
         entry.pages = new Page[dis.readByte()];
         int i = 0;

         while(i < entry.pages.length) {
            entry.pages[i] = new Page();
            // The first byte of each page record is read and skipped.
            dis.readByte();
            // paint passes these four values to drawRegion as the source region of the image for
            // one part.
            entry.pages[i].flags = dis.readUnsignedByte();
            entry.pages[i].count = dis.readUnsignedByte();
            entry.pages[i].limit = dis.readUnsignedByte();
            entry.pages[i].offset = dis.readUnsignedByte();
            ++i;
         }

         entry.table = new Table[dis.readShort()];
         i = 0;

         int j;
         while(i < entry.table.length) {
            entry.table[i] = new Table();
            byte size = dis.readByte();
            // Each table is one frame's layout, held in parallel arrays of x offset, y offset and
            // page index.
            entry.table[i].keys = new short[size];
            entry.table[i].values = new short[size];
            entry.table[i].codes = new byte[size];
            j = 0;

            while(j < size) {
               entry.table[i].keys[j] = dis.readShort();
               entry.table[i].values[j] = dis.readShort();
               entry.table[i].codes[j] = dis.readByte();
               ++j;
            }

            ++i;
         }

         // This is the frame sequence; each value indexes entry.table.
         short size = dis.readShort();
         entry.entries = new short[size];
         j = 0;

         while(j < size) {
            entry.entries[j] = dis.readShort();
            ++j;
         }

         return entry;
      } catch (Exception e) {
         return null;
      }
   }

   @Override
   public void refresh() {
      try {
         // This is read from dataTable on every call, so data stored later by storeData replaces
         // the placeholder without any other step.
         entryCache[effectId] = (Entry) dataTable.get(String.valueOf(effectId));
         if (entryCache[effectId] == null) {
            // The empty placeholder has null entries, which marks the request as in flight; it is
            // sent again only after 3000 ms pass.
            entryCache[effectId] = new Entry();
            dataTable.put(String.valueOf(effectId), entryCache[effectId]);
            getEntry().requestTime = System.currentTimeMillis();
            // Request kind 1 asks for the frame data, and kind 0 (below) asks for the image.
            Service.getInstance().requestEffect((byte) constants[1], effectId);
         } else if (getEntry().entries == null
               && System.currentTimeMillis() - getEntry().requestTime > 3000L) {
            getEntry().requestTime = System.currentTimeMillis();
            Service.getInstance().requestEffect((byte) constants[1], effectId);
         }

         if (getEntry().entries != null) {
            imageInfo = (ImageInfo) imageTable.get(String.valueOf(effectId));
            if (imageInfo == null) {
               imageInfo = new ImageInfo();
               imageTable.put(String.valueOf(effectId), imageInfo);
               // The locally saved copy is tried first; the server is asked only when no image can
               // be built from it.
               imageInfo.image = ImageLoader.createImage(LocalStore.loadData("effauto " + effectId));
               if (imageInfo.image == null) {
                  imageInfo.requestTime = System.currentTimeMillis();
                  Service.getInstance().requestEffect((byte) constants[0], effectId);
               }
            } else if (imageInfo.image == null
                  && System.currentTimeMillis() - imageInfo.requestTime > 6000L) {
               imageInfo.requestTime = System.currentTimeMillis();
               Service.getInstance().requestEffect((byte) constants[0], effectId);
            }
         }

         if (imageInfo != null && imageInfo.image != null && getEntry().entries != null) {
            frameIndex += constants[1];
            if (frameIndex >= getEntry().entries.length) {
               // A time limit takes precedence over loopCount. A timed effect restarts until a
               // pass ends after its deadline.
               if (timestamp != -1L) {
                  if (timestamp - System.currentTimeMillis() <= 0L) {
                     BaseCache.effects.removeElement(this);
                  } else {
                     frameIndex = constants[0];
                  }
               } else if (!loopForever) {
                  // With loopCount 2, the first pass leaves 1 and restarts, and the second leaves
                  // 0 and removes the effect. A loopCount of 0 plays once.
                  loopCount -= constants[1];
                  if (loopCount <= 0) {
                     BaseCache.effects.removeElement(this);
                  } else {
                     frameIndex = constants[0];
                  }
               } else {
                  frameIndex = constants[0];
               }
            }
            // Refreshing lastUsed on each drawn tick keeps removeOldImages from evicting an image
            // that is in use.
            imageInfo.lastUsed = System.currentTimeMillis();
            return;
         }
      } catch (Exception e) {
         return;
      }
   }

   public static void store(byte version, byte[] data) {
      ImageInfo info;
      if ((info = (ImageInfo) imageTable.get(String.valueOf(version))) == null) {
         info = new ImageInfo();
         imageTable.put(String.valueOf(version), info);
      }

      info.image = ImageLoader.createImage(data);
      // With storageMode 1, the image is kept only in memory.
      if (GameConfig.storageMode != constants[1]) {
         LocalStore.saveData("effauto " + version, data);
      }
   }

   public static void cinitclone() {
      initConstants();
      entryCache = new Entry[constants[3]];
      imageTable = new MyHashTable();
      dataTable = new MyHashTable();
   }

   @Override
   public void paint(GameGraphics g) {
      if (imageInfo != null && imageInfo.image != null && getEntry().entries != null) {
         // Selects the layout for the current frame, then draws each of its parts in order.
         Table table = getEntry().table[getEntry().entries[frameIndex]];
         int k = constants[0];
         while (k < table.keys.length) {
            Entry entry = getEntry();
            byte b = table.codes[k];
            Page page = entry.pages[b];
            // transform 0 draws as is, 2 mirrors; anchor 20 is top|left, 24 is top|right
            if (direction > 0) {
               g.drawRegion(imageInfo.image, page.flags, page.count, page.limit, page.offset,
                     constants[0], x + table.keys[k], y + table.values[k] - constants[1], constants[3]);
            } else {
               // When facing left, each part's x offset is negated and the part is mirrored, so
               // the whole layout flips around x.
               g.drawRegion(imageInfo.image, page.flags, page.count, page.limit, page.offset,
                     constants[4], x - table.keys[k], y + table.values[k] - constants[1], constants[5]);
            }
            k++;
         }
      }
   }

   public static void storeData(short id, byte[] data) {
      // Only a placeholder is replaced, so a repeated reply for loaded data is ignored. If load
      // returns null, the next refresh finds no entry and requests again.
      if (((Entry) dataTable.get(String.valueOf(id))).entries == null) {
         new Entry();
         Entry entry = load(data);
         dataTable.put(String.valueOf(id), entry);
      }
   }

   public static void removeOldImages() {
      try {
         Enumeration enumeration = imageTable.keys();
         while (enumeration.hasMoreElements()) {
            String key = (String) enumeration.nextElement();
            ImageInfo info = (ImageInfo) imageTable.get(key);
            // Images that have gone undrawn for over 60 seconds are dropped. The next refresh for
            // that id reloads the image from LocalStore or the server.
            if (System.currentTimeMillis() - info.lastUsed > 60000L) {
               imageTable.remove(key);
            }
         }
      } catch (Exception e) {
         return;
      }
   }

   private static void initConstants() {
      // Index 2 holds milliseconds per second for put. Index 3 serves as both the entryCache size
      // and an anchor value.
      constants = new int[6];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 1000;
      constants[3] = 20;
      constants[4] = 2;
      constants[5] = 24;
   }

   public static void put(short key, int x, int y, byte loopCount, short seconds, int direction) {
      Cache cache;
      (cache = new Cache()).effectId = key;
      cache.x = x;
      cache.y = y;
      cache.loopCount = loopCount;
      // A negative loopCount means the effect loops forever.
      if (cache.loopCount < 0) {
         cache.loopForever = constants[1] != 0;
      } else {
         cache.loopForever = constants[0] != 0;
      }

      if (seconds > 0) {
         // For example, a seconds value of 3 sets the deadline 3000 ms from now.
         cache.timestamp = System.currentTimeMillis() + seconds * constants[2];
      } else {
         cache.timestamp = -1L;
      }

      cache.direction = direction;
      BaseCache.effects.addElement(cache);
   }

   private Entry getEntry() {
      return entryCache[effectId];
   }

   public static void removeOldData() {
      try {
         Enumeration enumeration = dataTable.keys();
         while (enumeration.hasMoreElements()) {
            String key = (String) enumeration.nextElement();
            Entry entry = (Entry) dataTable.get(key);
            if (System.currentTimeMillis() - entry.createdTime > 600000L) {
               dataTable.remove(key);
            }
         }
      } catch (Exception e) {
         return;
      }
   }

   public static void clears() {
      // After this, cinitclone must run again before any other member of the class is used.
      imageTable = null;
      constants = null;
      dataTable = null;
      entryCache = null;
   }
}
