/*
 * Acts as an on-screen button that shows an image, or a text label over a skin background, detects
 * taps from the pointer state kept in Game, and sends a command id and argument to a Callback or
 * to Game; it also decodes Base64 text to bytes. Every numeric literal is read from the static
 * constants6 table, which the static initializer fills through cinitclone and initConstants.
 * Constructors, paint, isClicked and decodeBase64 all need that table set, and clears empties it.
 * A caller polls update each frame, which runs isClicked and then performAction, and draws the
 * button with paint.
 */
package app.codec6;

import javax.microedition.lcdui.Image;

import app.Callback;
import app.Fonts;
import app.codec5.ScaledGraphics;
import ui.Skin;

public class Base64Codec {

	public Callback listener;
	public int y;
	public int width;
	public String[] textLines;
	public Image image;
	public Object commandArg;
	/**
	 * Chooses which skin image paint draws; isClicked sets it only while the pointer is held down
	 * over the button.
	 */
	private boolean pressed;
	public int height;
	public String text;
	/**
	 * Only values above zero are dispatched by performAction; zero, the default, makes the button
	 * inert.
	 */
	public int commandId;
	/**
	 * Shared literal table; index 0 holds 0, 1 holds 2, 2 holds 3 and so on, set in initConstants.
	 */
	private static int[] constants6;
	public int x;

	static {
		Static.regClass(68);
		cinitclone();
	}

	public Base64Codec() {
	}

	private static boolean notSame(Object a, Object b) {
		return a != b;
	}

	// Maps a Base64 character to its 6-bit value; '=' gives 0, anything else -1.
	private static int decodeChar(char c) {
		// Ranges are ASCII: 'A'..'Z' give 0..25, 'a'..'z' give 26..51 (e.g. 'c' is 99-97+26 = 28),
		// '0'..'9' give 52..61, '+' gives 62 and '/' gives 63.
		if (atLeast(c, constants6[10]) && atMost(c, constants6[11])) {
			return c - constants6[10];
		}
		if (atLeast(c, constants6[12]) && atMost(c, constants6[13])) {
			return c - constants6[12] + constants6[14];
		}
		if (atLeast(c, constants6[15]) && atMost(c, constants6[16])) {
			return c - constants6[15] + constants6[17];
		}
		if (equal(c, constants6[18])) {
			return constants6[19];
		}
		if (equal(c, constants6[20])) {
			return constants6[21];
		}
		int value;
		// Padding maps to 0 so it adds no bits to the group; decodeBase64 drops those bytes
		// through its padding count.
		if (equal(c, constants6[6])) {
			value = constants6[0];
		} else {
			value = constants6[22];
		}
		return value;
	}

	// Draws the image centred on its position, or the button background with the text.
	public void paint(ScaledGraphics g) {
		if (notNull(image)) {
			g.drawImage(image, x + ScaledGraphics.getImageWidth(image) / constants6[1],
					y + ScaledGraphics.getImageHeight(image) / constants6[1], constants6[2]);
		} else {
			// Compares references, so only the identical empty literal skips the background, while
			// the label below is drawn in both cases.
			if (notSame(text, "")) {
				if (isFalse(pressed ? 1 : 0)) {
					g.drawImage(Skin.buttonImage, x, y, constants6[0]);
				} else {
					g.drawImage(Skin.buttonPressedImage, x, y, constants6[0]);
				}
			}
			Fonts.main.drawString(g, text, x + constants6[3], y + constants6[4], constants6[1]);
		}
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	private static boolean isTrue(int value) {
		return value != 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isFalse(int value) {
		return value == 0;
	}

	/**
	 * Position starts at 0 and is then overwritten by the arguments; size comes from Layout.
	 */
	public Base64Codec(String str, int x, int y) {
		this.x = constants6[0];
		this.y = constants6[0];
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
		pressed = constants6[0] != 0;
		text = str;
		commandId = constants6[0];
		this.x = x;
		this.y = y;
	}

	// Sends the command to the listener, or to the game when there is none.
	public void performAction() {
		// A listener takes precedence, and Game only receives the command when no listener is set.
		if (isPositive(commandId)) {
			if (notNull(listener)) {
				listener.onEvent(commandId, commandArg);
				return;
			}
			Game.getInstance().handleCommand(commandId, commandArg);
		}
	}

	private static boolean atMost(int a, int b) {
		return a <= b;
	}

	public Base64Codec(String str, Callback listener, int commandId, int x, int y) {
		this.x = constants6[0];
		this.y = constants6[0];
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
		pressed = constants6[0] != 0;
		text = str;
		this.commandId = commandId;
		this.listener = listener;
		commandArg = null;
		this.x = x;
		this.y = y;
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
	}

	public Base64Codec(String str, int commandId, Object arg) {
		x = constants6[0];
		y = constants6[0];
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
		pressed = constants6[0] != 0;
		text = str;
		this.commandId = commandId;
		commandArg = arg;
	}

	public Base64Codec(String str, Callback listener, int commandId, Object arg) {
		x = constants6[0];
		y = constants6[0];
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
		pressed = constants6[0] != 0;
		text = str;
		this.commandId = commandId;
		this.listener = listener;
		commandArg = arg;
	}

	public static byte[] decodeBase64(String base64Str) {
		int padding = constants6[0];
		// Scans back from the last character counting '=' signs, so input must be non-empty or
		// charAt fails.
		int inBitsCnt = base64Str.length() - constants6[5];
		while (equal(base64Str.charAt(inBitsCnt), constants6[6])) {
			padding++;
			inBitsCnt--;
		}
		// Four characters carry 24 bits, i.e. three bytes; for "TWE=" this is 4*6/8 - 1 = 2 bytes.
		byte[] out = new byte[base64Str.length() * constants6[4] / constants6[7] - padding];
		int j = constants6[0];
		int i = constants6[0];
		while (lessThan(i, base64Str.length())) {
			// Packs four 6-bit values into one 24-bit group; the length must be a multiple of four
			// or charAt at i+3 fails.
			int tmp = (decodeChar(base64Str.charAt(i)) << constants6[8])
					+ (decodeChar(base64Str.charAt(i + constants6[5])) << constants6[9])
					+ (decodeChar(base64Str.charAt(i + constants6[1])) << constants6[4])
					+ decodeChar(base64Str.charAt(i + constants6[2]));
			// Extracts bytes high to low by shifting 16, 8 and 0 bits, and the bound on out.length
			// drops the bytes that stand for padding.
			for (int k = constants6[0]; lessThan(k, constants6[2]) && lessThan(j + k, out.length); k++)
				out[j + k] = (byte) (tmp >> constants6[7] * (constants6[1] - k));

			j += 3;
			i += 4;
		}
		return out;
	}

	private static boolean atLeast(int a, int b) {
		return a >= b;
	}

	public Base64Codec(String str, int commandId) {
		x = constants6[0];
		y = constants6[0];
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
		pressed = constants6[0] != 0;
		text = str;
		this.commandId = commandId;
	}

	private static boolean notNull(Object o) {
		return o != null;
	}

	// True when a tap is released inside the button area; marks the button pressed while touched.
	public boolean isClicked() {
		// Cleared on every call, so the pressed look lasts only while each poll sees the pointer
		// down.
		pressed = constants6[0] != 0;
		// The hit area extends 3 pixels beyond each edge, adding 6 to width and height.
		if (isTrue(Game.isPointerIn(x - constants6[2], y - constants6[2], width + constants6[4],
				height + constants6[4]) ? 1 : 0)) {
			if (isTrue(Game.pointerDown ? 1 : 0)) {
				pressed = constants6[5] != 0;
			}
			if (isTrue(Game.pointerClicked ? 1 : 0) && isTrue(Game.touchEnabled ? 1 : 0)) {
				return constants6[5] != 0;
			}
		}
		return constants6[0] != 0;
	}

	public void update() {
		// Positions must be above zero, so a button left at its default 0,0 is never tested or
		// fired.
		if (isPositive(x) && isPositive(y) && isTrue(isClicked() ? 1 : 0)) {
			performAction();
			// Clearing pointer state after firing stops the same press from showing or triggering
			// again on the next poll.
			Game.pointerDown = constants6[0] != 0;
			pressed = constants6[0] != 0;
		}
	}

	private static boolean equal(int a, int b) {
		return a == b;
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
		// After this, constructors, paint and decodeBase64 index a null table and throw.
		constants6 = null;
	}

}
