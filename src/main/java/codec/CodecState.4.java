/*
 * Holds two ints, with thirdValue starting as a copy of the second, and a ready flag, all seeded
 * from a static table built at class load. clears() sets that table to null, so any later
 * construction would throw NullPointerException.
 */
package codec;

public class CodecState {
	public int firstValue;
	public int secondValue;
	public int thirdValue;
	private static int[] values;
	public boolean ready;
	public int initial = CodecState.values[0];

	static {
		Static.regClass(151);
		initStatics();
	}

	public CodecState(final int firstValue, final int secondValue) {
		this.firstValue = firstValue;
		thirdValue = (this.secondValue = secondValue);
		ready = (CodecState.values[1] != 0);
	}

	public static void initStatics() {
		initValues();
	}

	private static void initValues() {
		CodecState.values = new int[2];
		CodecState.values[0] = "   ".length();
		CodecState.values[1] = (0xa3 ^ 0x8c) & ~(0x1e ^ 0x31);
	}

	public static void clears() {
		CodecState.values = null;
	}
}
