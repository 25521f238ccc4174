/*
 * Holds per-instance table, layout, timing and entry state, and looks up an entry payload by a key
 * taken from the shared static codes2 array; static setup runs regClass and cinitclone before any
 * instance is built, because field initializers read codes2.
 */
package codec;

import javax.microedition.lcdui.Image;

public class CodecTable {
	private static int[] codes2;

	public Table table;
	public int widthCode;
	public int heightCode;
	public int originX;
	public int originY;
	/**
	 * Read at construction, so codes2 must already be set by the static block.
	 */
	public boolean ready = codes2[0] != 0;
	public int lineCount;
	public boolean dirty;
	public boolean locked;
	public int columnCount;
	public int rowCount;
	public long timestamp;
	public boolean visible;
	public EntryList entries;
	public long deadline;
	public int flags;
	public int frameIndex;
	public int frameCount;
	public Image image;
	public int sampleCount;
	public boolean enabled;
	public long lastUpdate;
	public int pointerIndex;
	public Header header;
	public long seed = 0L;

	static {
		Static.regClass(108);
		cinitclone();
	}

	// Returns the payload of the first entry whose key matches, or the default code.
	public int findPayload() {
		if (isNotNull(this.entries)) {
			// The scan starts at the index held in codes2[0], not necessarily zero.
			int i = codes2[0];
			while (lessThan(i, this.entries.size())) {
				Entry entry;
				// A null entry is skipped rather than ending the scan.
				if (isNotNull(entry = (Entry) this.entries.elementAt(i)) &&
					isEqual(entry.key.value, codes2[38])) {
					return entry.payload;
				}
				i++;
				"".length();
				if (null != null) {
					return (0x45 ^ 0x63 ^ (0xb8 ^ 0x9a) & ~(0xd ^ 0x2f))
							& (129 + 3 - 123 + 154 ^ 52 + 86 - 8 + 3 ^ -" ".length());
				}
			}
		}
		// Reached when entries is null or no entry's key matches.
		return codes2[39];
	}
}
