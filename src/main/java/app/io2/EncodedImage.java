/*
 * A clickable screen button that can also show an image, plus a static Base64 decoder. Each
 * instance holds a position, size, label or image, an action index, and an optional handler and
 * argument. update polls pointer state through isLoaded and, on a click, fires the action through
 * reset. paint draws either the image or a background chosen by the pressed flag, followed by the
 * label. Every number comes from the shared constants6 table, which the static initializer fills
 * and clears nulls, so no method may run after clears.
 */
package app.io2;

import javax.microedition.lcdui.Image;

public class EncodedImage {
	/**
	 * Shared numeric table read by every method; it is null until initConstants6 runs and again
	 * after clears.
	 */
	private static int[] constants6; 
	public  Object cache;
	public  ActionHandler  handler;
	public  String lines[];
	
	public  int       x;
	public  int       y;
	/**
	 * Pressed flag, recomputed on every isLoaded call; paint uses it to pick the background.
	 */
	private boolean loaded;
	public  int       width;
	public  String text;
	public  int       height;
	public  int       index;
	public Image image;
	static {
		Static.regClass(68);
		cinitclone();
	}

	public EncodedImage() {
	}
	 
	// Maps a Base64 character to its 6-bit value; '=' gives 0, any other character -1.
	private static int decodeChar(char encodedChar) {
		int decodedChar;
		// Each range maps by offset: a character in the second range becomes its distance from
		// constants6[12] plus 26, so the next character after constants6[12] gives 27.
		if (atLeast(encodedChar, constants6[10]) && atMost(encodedChar, constants6[11])) {
			decodedChar = encodedChar - constants6[10];
		} else if (atLeast(encodedChar, constants6[12]) && atMost(encodedChar, constants6[13])) {
			decodedChar = encodedChar - constants6[12] + constants6[14];
		} else if (atLeast(encodedChar, constants6[15]) && atMost(encodedChar, constants6[16])) {
			decodedChar = encodedChar - constants6[15] + constants6[17];
		} else if (equals(encodedChar, constants6[18])) {
			decodedChar = constants6[19];
		} else if (equals(encodedChar, constants6[20])) {
			decodedChar = constants6[21];
		} else {
			decodedChar = (equals(encodedChar, constants6[6])) ? constants6[0] : constants6[22];
		}
		return decodedChar;
	}
	public void paint(Graphics g) {
		
		if (notNull(image)) {
			// The image is drawn offset by half its own width and height from (x, y).
			g.drawImage(image, x + Graphics.getImageWidth(image) / constants6[1], y + Graphics.getImageHeight(image) / constants6[1], constants6[2]);
		} else {
			// This is a reference comparison, so a label built at runtime that happens to be empty
			// still gets a background.
			if (differs(text, "")) {
				if (isZero(loaded ? 1 : 0)) {
					g.drawImage(Main.buttonImage, x, y, constants6[0]);
				} else {
					g.drawImage(Main.buttonPressedImage, x, y, constants6[0]);
				}
			}
			// The label is drawn even when no background was drawn, at 36 right and 6 down from
			// (x, y).
			Fonts.defaultFont.drawString(g, text, x + constants6[3], y + constants6[4], constants6[1]);
		}
	}
		
	public EncodedImage(String text, ActionHandler handler, int index, Object cache) {
		x = constants6[0];
		y = constants6[0];
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
		loaded = (constants6[0] != 0);
		this.text = text;
		this.index = index;
		this.handler = handler;
		this.cache = cache;
	}
	
	public EncodedImage(String text, int index, Object cache) {
		x = constants6[0];
		y = constants6[0];
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
		loaded = (constants6[0] != 0);
		this.text = text;
		this.index = index;
		this.cache = cache;
	} 
	
	public EncodedImage(String text, int index) { 
		x = constants6[0];
		y = constants6[0];
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
		loaded = (constants6[0] != 0);
		this.text = text;
		this.index = index;
	}
	
	public EncodedImage(String text, ActionHandler handler, int index, int x, int y) { 
		this.x = constants6[0];
		this.y = constants6[0];
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
		loaded = (constants6[0] != 0);
		this.text = text;
		this.index = index;
		this.handler = handler;
		this.cache = null;
		this.x = x;
		this.y = y;
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
	}
		
	public EncodedImage(String text, int x, int y) {
		this.x = constants6[0];
		this.y = constants6[0];
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
		loaded = ( constants6[0] != 0);
		this.text = text;
		// With index 0 the button never fires, because reset acts only on positive indexes.
		this.index = constants6[0];
		this.x = x;
		this.y = y;
	}
	
	// Passes the action index and its argument to the handler, or to the main instance when no handler is set.
	public void reset() {
		if (positive(index)) { 
			if (notNull(handler)) {		 
				handler.handleAction(index, cache);
				return;
			}	
			Main.getInstance().performAction(index, cache);
		} 
	}
	
	public void update() {		
		// The button fires only when both coordinates are positive and isLoaded reports a
		// completed click.
		if (positive(x)) { if (positive(y)) { if (nonZero(isLoaded() ? 1 : 0)) {
			this.reset(); 
			// Clearing the pressed state here stops one click from firing the action again on the
			// next update.
			Input.pointerPressed = (constants6[0] != 0);
			this.loaded = (constants6[0] != 0);
		} } } 
	}
	public boolean isLoaded() {
		loaded = constants6[0] != 0;
		// The hit rectangle extends 3 pixels past each edge: it starts at x-3 and is width+6 wide.
		if (nonZero(Input.isPointerIn(this.x - constants6[2], this.y - constants6[2], this.width + constants6[4], this.height + constants6[4]) ? 1 : 0)) { if (nonZero(Input.pointerPressed ? 1 : 0)) { loaded = constants6[5] != 0; }			
		// True only for a release-and-click inside the rectangle; a press alone sets loaded but
		// still returns false.
		if (nonZero(Input.pointerReleased ? 1 : 0) && nonZero(Input.pointerClicked ? 1 : 0)) { return constants6[5] != 0; } } 
		return constants6[0] != 0;
	}
	// Decodes a Base64 string.
	public static byte[] decodeBytes(String input) {
		int equalsCount = constants6[0];
		// Counts trailing padding characters; the input must be non-empty and its length a
		// multiple of four.
		for (int i = input.length() - constants6[5]; equals(input.charAt(i), constants6[6]); i--) {
			equalsCount++;
		}
		// Each character carries 6 bits, so 8 characters with one padding character give 6*8/8-1 =
		// 5 bytes.
		byte[] output = new byte[constants6[4] * input.length() / constants6[7] - equalsCount];
		int byteCount = constants6[0];
		for (
				int i = constants6[0]; 
				lessThan(i, input.length()); 
					i += 4) {
			// The four 6-bit values are packed into one 24-bit number with shifts of 18, 12, 6 and
			// 0.
			int j = (decodeChar(input.charAt(i)) << constants6[8]) + (decodeChar(input.charAt(i + constants6[5])) << constants6[9]) + (decodeChar(input.charAt(i + constants6[1])) << constants6[4]) + decodeChar(input.charAt(i + constants6[2]));
			// Bytes are taken with shifts of 16, 8 and 0; the length bound drops the bytes that
			// padding stands for in the last group.
			for (int k = constants6[0]; (lessThan(k, constants6[2])) && (lessThan(byteCount + k, output.length)); k++) {
				output[byteCount + k] = (byte)(j >> constants6[7] * (constants6[1] - k));
			}
			byteCount += 3;
		}
		return output;
	}
	private static boolean notNull(Object o) {
		return o != null;
	}
	private static boolean differs(Object a, Object b) {
		return a != b;
	}
	private static boolean positive(int n) {
		return n > 0;
	}
	private static boolean nonZero(int n) {
		return n != 0;
	}

	private static boolean atLeast(int n, int min) {
		return n >= min;
	}
	private static boolean isZero(int n) {
		return n == 0;
	}
	private static boolean atMost(int n, int max) {
		return n <= max;
	}
	private static boolean equals(int a, int b) {
		return a == b;
	}
	private static boolean lessThan(int a, int b) {
		return a < b;
	}
	public static void cinitclone() {
		initConstants6();
	} 
	private static void initConstants6() {
		constants6 = new int[23];
		constants6[0] = (0 ^ 0 ^ (0 ^ 0) ^ -0 & (0 ^ 0 ^ (0 ^ 0) ^ -0));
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
	/**
	 * After this call, any method that reads constants6 throws NullPointerException.
	 */
	public static void clears() {
		constants6=null;
	}
}
