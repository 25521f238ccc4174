/*
 * Holds a text range in a shared slot: the constructor takes the slot from the static slots table
 * by index, keeps the offset and divides the length by the static scale.
 */
package app.codec5;

public class TextSlots {

	private static int[] scale;
	public static Slot[] slots;

	public Slot slot;
	public int offset;
	public int length;
	public short tag;

	static {
		Static.regClass(4);
		cinitclone();
	}

	public static void cinitclone() {
		initScale();
	}

	private static void initScale() {
		scale = new int[1];
		scale[0] = -(~0x213 &
				0x6217) & (~0x1410 &
						0x77fb);
	}

	public TextSlots(
			byte index,
			int offset,
			int length,
			short tag) {

		// The slots table must be set first, and the index must fall inside it.
		slot = slots[index];
		this.offset = offset;
		this.length = length / scale[0];
		this.tag = tag;
	}

	public static void clears() {
		scale = null;
		slots = null;
	}
}
