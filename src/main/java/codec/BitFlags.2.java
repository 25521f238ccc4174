/*
 * Decides whether a point falls inside the rectangle described by Bounds, with counter checked
 * against the horizontal span and lastFlag against the vertical span, and lets the static
 * SharedState block an otherwise accepted point. Every flag and result value comes from the
 * techniques_hostile table, which the static initializer fills once. clears() sets both that table
 * and sharedValue to null, after which constructing an instance or calling check() would throw
 * NullPointerException.
 */
package codec;

public class BitFlags {
	public static SharedState sharedValue;
	public int firstIndex;
	public byte flagByte;
	/**
	 * This is read on every construction, so the static table must already be filled.
	 */
	public int initialFlag = BitFlags.techniques_hostile[0];
	public int lastFlag;
	private static int[] techniques_hostile;
	public int counter;

	static {
		Static.regClass(56);
		initStatics();
	}

	private static void initConstants() {
		// Entry 0 is the answer for every rejection and for the blocked case, entry 1 is the
		// bottom margin, entry 2 is the blocking mode and entry 3 is the default answer.
		BitFlags.techniques_hostile = new int[4];
		BitFlags.techniques_hostile[0] = (0x9a ^ 0x90 ^ (0xcb ^ 0xa0)) & (137 + 73 - 115 + 121 ^ 42 + 37 - -52 + 54 ^ -" ".length());
		BitFlags.techniques_hostile[1] = 0x7d ^ 1 ^ (0x75 ^ 0x17);
		BitFlags.techniques_hostile[2] = 0x11 ^ 0x19;
		BitFlags.techniques_hostile[3] = " ".length();
	}

	/* True when counter and lastFlag lie inside the bounds and the shared state does not block it. */
	public boolean check() {
		if (lessThan(counter, Bounds.left)) {
			return BitFlags.techniques_hostile[0] != 0;
		}
		if (greaterThan(counter, Bounds.left + Bounds.width)) {
			return BitFlags.techniques_hostile[0] != 0;
		}
		if (lessThan(lastFlag, Bounds.top)) {
			return BitFlags.techniques_hostile[0] != 0;
		}
		// The bottom edge is moved by table entry 1, so it does not end exactly at top + height.
		if (greaterThan(lastFlag, Bounds.top + Bounds.height + BitFlags.techniques_hostile[1])) {
			return BitFlags.techniques_hostile[0] != 0;
		}
		int result;
		// Only a non-null shared state whose mode equals table entry 2 selects entry 0. A null
		// shared state takes the default branch.
		if (isNotNull(sharedValue) && !notEqual(sharedValue.mode, BitFlags.techniques_hostile[2])) {
			result = BitFlags.techniques_hostile[0];
		} else {
			result = BitFlags.techniques_hostile[3];
			"".length();
			if (((0xa2 ^ 0x8f) & ~(0x32 ^ 0x1f)) != 0) {
				return ((0x65 ^ 0x47) & ~(0x9a ^ 0xb8) & 1) != 0;
			}
		}
		// Only the low bit of the chosen entry decides the result.
		return (result & 1) != 0;
	}

	private static boolean lessThan(final int paramInt1, final int paramInt2) {
		return paramInt1 < paramInt2;
	}

	private static boolean isNotNull(final Object paramObject) {
		return paramObject != null;
	}

	private static boolean notEqual(final int paramInt1, final int paramInt2) {
		return paramInt1 != paramInt2;
	}

	private static boolean greaterThan(final int paramInt1, final int paramInt2) {
		return paramInt1 > paramInt2;
	}

	public static void initStatics() {
		initConstants();
	}

	public BitFlags(final int paramInt1, final int paramInt2) {
		flagByte = (byte) BitFlags.techniques_hostile[0];
		counter = paramInt1;
		lastFlag = paramInt2;
	}

	public static void clears() {
		sharedValue = null;
		techniques_hostile = null;
	}
}
