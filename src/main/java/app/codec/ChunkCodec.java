/*
 * Lays out a text-chunking codec screen from the display size. The static initializer fills a
 * shared table of layout sizes, and the constructor sizes the encoder from it. encode wraps the
 * buffer into the stored pieces and places the keys, and setKey draws those pieces and then the
 * encoder. The overrides pass each call to the encoder before the superclass.
 */
package app.codec;

public class ChunkCodec extends BaseCodec {
	private static int[] constants9;
	private String[] pieces;
	public Encoder encoder;
	private int mask;

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	@Override
	public void setKey(Canvas keyParam) {
		Lines.draw(keyParam, mask,
				Display.height - constants9[11] - Layout.bottom,
				Display.width - (mask << constants9[5]), constants9[12], pieces);
		encoder.paint(keyParam);

		super.setKey(keyParam);
	}

	@Override
	public void setLength(int length) {
		encoder.resize(length);
		super.setLength(length);
	}

	public void encode(String buffer, Key keyParam, int length) {
		try {
			encoder.setText("");
			encoder.prepare(length);

			// The wrap width is the display width minus twice mask, because shifting by
			// constants9[5] (1) doubles it; for example, width 240 with mask 40 gives 160.
			pieces = Splitter.instance.chunk(buffer, Display.width - (mask << constants9[5]));

			mainKey = new Key(Defaults.keyType, Display.caption(), constants9[6], null);

			super.key = keyParam;

			// position the keys relative to the display size
			if (isNotNull(mainKey)) {
				// All three keys share one baseline, 26 above the display bottom, and are offset
				// from the horizontal centre.
				mainKey.x = Display.width / constants9[4] - constants9[7];
				mainKey.y = Display.height - constants9[8];
			}

			if (isNotNull(super.key)) {
				super.key.x = Display.width / constants9[4] - constants9[9];
				super.key.y = Display.height - constants9[8];
			}

			if (isNotNull(super.extra)) {
				super.extra.x = Display.width / constants9[4] + constants9[10];
				super.extra.y = Display.height - constants9[8];
			}

			Display.current = this;
		} catch (Exception tokenE) {
			return;
		}
	}

	@Override
	public void reset() {
		encoder.clear();
		super.reset();
	}

	static {
		// Runs once at class load, so constants9 is filled before any constructor reads it.
		Static.regClass(123);
		cinitclone();
	}

	public ChunkCodec() {
		// A display 176 wide or less gets mask 10, so encoder.index is 20 and total is the width
		// minus 40; a wider display keeps mask 40, giving index 50 and the width minus 100.
		mask = constants9[0];

		if (atMost(Display.width, constants9[1])) {
			mask = constants9[2];
		}

		encoder = new Encoder();
		encoder.index = mask + constants9[2];
		encoder.count = Display.height - Layout.top - constants9[3];
		encoder.total = Display.width - constants9[4]
				* (mask + constants9[2]);
		encoder.start = Layout.top + constants9[4];
		encoder.flag = constants9[5] != 0;

		super.extra = encoder.finish;
	}

	private static boolean atMost(int arg0, int arg1) {
		return arg0 <= arg1;
	}

	public static void cinitclone() {
		fillConstants();
	}

	// layout constants used by this class
	private static void fillConstants() {
		constants9 = new int[13];
		constants9[0] = 0x28;

		constants9[1] = 0xB0;

		constants9[2] = 0xA;

		constants9[3] = 0x2B;

		constants9[4] = 1 + 1;

		constants9[5] = 1;

		constants9[6] = 0x22B2;

		constants9[7] = 0xA0;

		constants9[8] = 0x1A;

		constants9[9] = 0x23;

		constants9[10] = 0x58;

		constants9[11] = 0x4D;

		constants9[12] = 0x45;
	}

	public static void clears() {
		// cinitclone rebuilds the table after this.
		constants9 = null;
	}
}
