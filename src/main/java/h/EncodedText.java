/*
 * Models a tappable on-screen button drawn either as an icon or as a text label over a button
 * image, and also holds a static Base64 decoder. Each frame, finish() polls check() against the
 * shared Input pointer state; on release inside the hit box, reset() passes sizeHint and payload
 * to the owner or to the global controller. write() picks the normal or pressed image from the
 * flag that check() sets. Every method reads the static constants6 table, which the static
 * initializer fills and clears() drops.
 */
package h;

import javax.microedition.lcdui.Image;

public class EncodedText {
	public ActionTarget owner;
	public int limit;
	public int width;
	public String[] labels;
	public Image icon;
	public Object payload;
	/**
	 * True only while the pointer is held down inside the hit box during the latest check() call;
	 * write() uses it to choose the pressed image.
	 */
	private boolean flagA;
	public int height;
	public String textValue;
	public int sizeHint;
	// Shared numeric constants for layout and Base64 decoding
	private static int[] constants6;
	public int counter;

	static {
		Static.regClass(68);
		// Must run before any constructor or decode call, because all of them index constants6.
		cinitclone();
	}

	public EncodedText() {
	}

	private static boolean notSame(Object obj1, Object obj2) {
		return obj1 != obj2;
	}

	// Maps a Base64 character to its 6-bit value; '=' gives 0, anything else -1
	private static int getByte(char inputByte) {
		// Standard Base64 ranges: 'A'..'Z' give 0..25, 'a'..'z' give 26..51, '0'..'9' give 52..61,
		// then '+' is 62 and '/' is 63.
		if (atLeast(inputByte, constants6[10]) && atMost(inputByte, constants6[11])) {
			return inputByte - constants6[10];
		}
		if (atLeast(inputByte, constants6[12]) && atMost(inputByte, constants6[13])) {
			return inputByte - constants6[12] + constants6[14];
		}
		if (atLeast(inputByte, constants6[15]) && atMost(inputByte, constants6[16])) {
			return inputByte - constants6[15] + constants6[17];
		}
		if (equalsInt(inputByte, constants6[18])) {
			return constants6[19];
		}
		if (equalsInt(inputByte, constants6[20])) {
			return constants6[21];
		}
		int value;
		if (equalsInt(inputByte, constants6[6])) {
			value = constants6[0];
		} else {
			value = constants6[22];
		}
		return value;
	}

	public void write(Painter painter) {
		if (notNull(icon)) {
			// Draws at counter/limit offset by half the image size.
			painter.drawImage(icon,
					counter + Painter.getImageWidth(icon) / constants6[1],
					limit + Painter.getImageHeight(icon) / constants6[1], constants6[2]);
		} else {
			// notSame compares references, so the background is skipped only for the very ""
			// literal instance.
			if (notSame(textValue, "")) {
				if (isZero(flagA ? 1 : 0)) {
					painter.drawImage(Resources.buttonImage, counter, limit, constants6[0]);
				} else {
					painter.drawImage(Resources.buttonPressedImage, counter, limit, constants6[0]);
				}
			}
			// Label is offset 36 right and 6 down from the button's corner.
			TextRenderer.defaultRenderer.drawString(painter, textValue,
					counter + constants6[3], limit + constants6[4], constants6[1]);
		}
	}

	private static boolean lessThan(int op1, int op2) {
		return op1 < op2;
	}

	private static boolean isNonZero(int op) {
		return op != 0;
	}

	private static boolean isPositive(int op) {
		return op > 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isZero(int op) {
		return op == 0;
	}

	public EncodedText(String textValue, int counter, int limit) {
		// Position starts at 0, so finish() stays inert until counter and limit are positive.
		this.counter = constants6[0];
		this.limit = constants6[0];
		this.width = Layout.buttonWidth;
		this.height = Layout.buttonHeight;
		this.flagA = constants6[0] != 0;
		this.textValue = textValue;
		this.sizeHint = constants6[0];
		this.counter = counter;
		this.limit = limit;
	}

	public void reset() {
		// A sizeHint of zero or less makes the button do nothing when pressed.
		if (isPositive(sizeHint)) {
			if (notNull(owner)) {
				owner.onAction(sizeHint, payload);
				return;
			}
			// Without an owner, the action goes to the global controller instead.
			Resources.getController().handleAction(sizeHint, payload);
		}
	}

	private static boolean atMost(int op1, int op2) {
		return op1 <= op2;
	}

	public EncodedText(String textValue, ActionTarget owner, int sizeHint, int counter, int limit) {
		this.counter = constants6[0];
		this.limit = constants6[0];
		this.width = Layout.buttonWidth;
		this.height = Layout.buttonHeight;
		this.flagA = constants6[0] != 0;
		this.textValue = textValue;
		this.sizeHint = sizeHint;
		this.owner = owner;
		this.payload = null;
		this.counter = counter;
		this.limit = limit;
		this.width = Layout.buttonWidth;
		this.height = Layout.buttonHeight;
	}

	public EncodedText(String textValue, int sizeHint, Object payload) {
		this.counter = constants6[0];
		this.limit = constants6[0];
		this.width = Layout.buttonWidth;
		this.height = Layout.buttonHeight;
		this.flagA = constants6[0] != 0;
		this.textValue = textValue;
		this.sizeHint = sizeHint;
		this.payload = payload;
	}

	public EncodedText(String textValue, ActionTarget owner, int sizeHint, Object payload) {
		this.counter = constants6[0];
		this.limit = constants6[0];
		this.width = Layout.buttonWidth;
		this.height = Layout.buttonHeight;
		this.flagA = constants6[0] != 0;
		this.textValue = textValue;
		this.sizeHint = sizeHint;
		this.owner = owner;
		this.payload = payload;
	}

	public static byte[] decode(String base64) {
		int num = constants6[0];
		// Counts trailing '=' padding from the end; an empty string or one made only of '=' makes
		// charAt go out of range and throw.
		int base64Char = base64.length() - constants6[5];
		while (equalsInt(base64.charAt(base64Char), constants6[6])) {
			num++;
			base64Char--;
		}
		// Every 4 characters yield 3 bytes, minus one per pad. For "TWE=": 4*6/8 - 1 = 2 bytes.
		byte[] output = new byte[base64.length() * constants6[4] / constants6[7] - num];
		int byteIndex = constants6[0];
		for (int i = constants6[0]; lessThan(i, base64.length()); i += 4) {
			// Packs four 6-bit values into 24 bits. For "TWE=": 19<<18 + 22<<12 + 4<<6 + 0 =
			// 5071104. A length that is not a multiple of 4 throws on the last group.
			int base64Int = (getByte(base64.charAt(i)) << constants6[8])
					+ (getByte(base64.charAt(i + constants6[5])) << constants6[9])
					+ (getByte(base64.charAt(i + constants6[1])) << constants6[4])
					+ getByte(base64.charAt(i + constants6[2]));
			// Takes bytes from the high end down, shifting by 16, 8 and then 0. For 5071104 that
			// gives 77 and then 97; the length check stops the third byte, which is padding.
			for (int b = constants6[0]; lessThan(b, constants6[2])
					&& lessThan(byteIndex + b, output.length); b++)
				output[byteIndex + b] = (byte) (base64Int >> constants6[7] * (constants6[1] - b));
			byteIndex += 3;
		}
		return output;
	}

	private static boolean atLeast(int op1, int op2) {
		return op1 >= op2;
	}

	public EncodedText(String textValue, int sizeHint) {
		this.counter = constants6[0];
		this.limit = constants6[0];
		this.width = Layout.buttonWidth;
		this.height = Layout.buttonHeight;
		this.flagA = constants6[0] != 0;
		this.textValue = textValue;
		this.sizeHint = sizeHint;
	}

	private static boolean notNull(Object obj) {
		return obj != null;
	}

	public boolean check() {
		// Reset on every call, so the pressed look lasts only while the pointer stays down.
		this.flagA = constants6[0] != 0;
		// The hit box is widened by 3 pixels on each side.
		if (isNonZero(Input.isPointerIn(counter - constants6[2], limit - constants6[2],
				width + constants6[4], height + constants6[4]) ? 1 : 0)) {
			if (isNonZero(Input.pointerDown ? 1 : 0)) {
				this.flagA = constants6[5] != 0;
			}
			if (isNonZero(Input.pointerUp ? 1 : 0) && isNonZero(Input.pointerEnabled ? 1 : 0)) {
				return constants6[5] != 0;
			}
		}
		return constants6[0] != 0;
	}

	public void finish() {
		// Short-circuit means check() runs only for buttons at positive coordinates.
		if (isPositive(counter) && isPositive(limit) && isNonZero(check() ? 1 : 0)) {
			reset();
			// Clears the shared pointer-down flag after dispatch, so the same press does not leave
			// it set for later checks.
			Input.pointerDown = constants6[0] != 0;
			this.flagA = constants6[0] != 0;
		}
	}

	private static boolean equalsInt(int op1, int op2) {
		return op1 == op2;
	}

	private static void initConstants() {
		constants6 = new int[23];
		constants6[0] = 0;
		constants6[1] = 2;
		constants6[2] = 3;
		constants6[3] = 36;
		constants6[4] = 6;
		constants6[5] = 1;
		constants6[6] = 61;
		constants6[7] = 8;
		constants6[8] = 18;
		constants6[9] = 12;
		constants6[10] = 65;
		constants6[11] = 90;
		constants6[12] = 97;
		constants6[13] = 122;
		constants6[14] = 26;
		constants6[15] = 48;
		constants6[16] = 57;
		constants6[17] = 52;
		constants6[18] = 43;
		constants6[19] = 62;
		constants6[20] = 47;
		constants6[21] = 63;
		constants6[22] = -1;
	}

	public static void clears() {
		// After this, any constructor, write(), check() or decode() throws NullPointerException
		// until cinitclone() runs again.
		constants6 = null;
	}
}
