/*
 * Tracks positions for one codec run: constructors save start offsets and a reader looked up from
 * the length argument, then setRange stores end positions and derives two counts as
 * quarter-differences from those saved starts, using a constant table built at class load.
 */
package app.codec7;

public class CodecState {
	private static int[] constants;
	public int encodedLength;
	public Helper entropyCoder;
	public int currentIndex;
	public int securityOffset;
	public Reader bitInput;
	public byte entropyState;
	public int shiftCount;
	public int processedBlockCount;
	public int normalizedPosition;
	public int compressedLength;

	static {
		Static.regClass(31);
		initClass();
	}

	/**
	 * shiftCount is (encodedLength - currentIndex) >> 2, so 100 and 20 give 20;
	 * processedBlockCount starts at 5.
	 */
	public CodecState(short id, short length, int currentIndex, int originalLength, int encodedLength, int encodedStartIndex) {
		this.encodedLength = id;
		this.bitInput = Source.lookup(length);
		this.securityOffset = encodedLength;
		this.compressedLength = originalLength;
		this.normalizedPosition = encodedLength;
		this.currentIndex = encodedStartIndex;
		this.shiftCount = encodedLength - currentIndex >> constants[1];
		this.processedBlockCount = constants[2];
	}

	/**
	 * shiftCount and processedBlockCount stay zero; entropyState becomes 1.
	 */
	public CodecState(short id, short length, int encodedLength, int currentIndex) {
		this.encodedLength = id;
		this.bitInput = Source.lookup(length);
		this.normalizedPosition = encodedLength;
		this.securityOffset = encodedLength;
		this.currentIndex = currentIndex;
		this.compressedLength = currentIndex;
		this.entropyState = (byte) constants[3];
	}

	public static void initClass() {
		initConstants();
	}

	/**
	 * constants[0] is 0, so every instance starts disabled.
	 */
	public boolean enabled = constants[0] != 0;

	public long cursor = 0L;

	/**
	 * With securityOffset 40, compressedLength 8 and arguments 120 and 48, shiftCount becomes 20
	 * and processedBlockCount 10.
	 */
	public void setRange(int encodedLength, int currentEncodedIndex) {
		this.normalizedPosition = encodedLength;
		this.currentIndex = currentEncodedIndex;
		this.shiftCount = encodedLength - this.securityOffset >> constants[1];
		this.processedBlockCount = currentEncodedIndex - this.compressedLength >> constants[1];
		this.entropyState = (byte) constants[1];
	}

	/**
	 * The table holds 0, 2, 5 and 1.
	 */
	private static void initConstants() {
		constants = new int[4];
		constants[0] = (0x65 ^ 0x7E) & ~(0xDF ^ 0xC4);
		constants[1] = "  ".length();
		constants[2] = 0 + 24 - 20 + 155 ^ 129 + 124 - 161 + 62;
		constants[3] = " ".length();
	}

	/**
	 * Afterwards, constructing an instance or calling setRange throws NullPointerException.
	 */
	public static void clears() {
		constants = null;
	}

}
