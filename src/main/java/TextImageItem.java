/*
 * A tappable screen item that shows either an image or a button background with a text label, and
 * on a valid tap sends its action id and data to a listener or to the game. Each frame, update
 * calls isClicked, which also sets the pressed flag that draw uses to choose the button image.
 * Numeric literals come from the shared constants table, which the static initializer fills before
 * any constructor runs.
 */
import javax.microedition.lcdui.Image;

public class TextImageItem {
	// receives the action when the item is activated; the game handles it otherwise
	public ActionHandler listener;

	public int y;

	public int width;

	public String[] lines;

	// drawn centered instead of the button background and text when set
	public Image image;

	// passed along with the action id
	public Object data;

	// true while the pointer is held down on the item
	private boolean pressed;

	public int height;

	public String text;

	// action id; zero means the item does nothing
	public int action;

	/**
	 * Every method reads this shared table by index; after clears sets it to null, any constructor
	 * or method throws NullPointerException until cinitclone refills it.
	 */
	private static int[] constants;

	public int x;

	static {
		Static.regClass(68);
		cinitclone();
	}

	public TextImageItem() {
	}

	// maps a Base64 character to its 6-bit value, '=' to 0 and anything else to -1
	private static int base64Value(char c) {
		// Upper-case letters give 0..25; lower-case letters add 26 and digits add 52, so 'b' (98)
		// gives 98 - 97 + 26 = 27.
		if (c >= constants[10] && c <= constants[11]) {
			return c - constants[10];
		}
		if (c >= constants[12] && c <= constants[13]) {
			return c - constants[12] + constants[14];
		}
		if (c >= constants[15] && c <= constants[16]) {
			return c - constants[15] + constants[17];
		}
		if (c == constants[18]) {
			return constants[19];
		}
		if (c == constants[20]) {
			return constants[21];
		}
		if (c == constants[6]) {
			return constants[0];
		}
		return constants[22];
	}

	public void draw(Renderer renderer) {
		if (image != null) {
			// The position is the item's corner offset by half the image size, so a 40x20 image at
			// (10,10) is drawn at (30,20) with anchor value 3.
			renderer.drawImage(image,
					x + Renderer.getWidth(image) / constants[1],
					y + Renderer.getHeight(image) / constants[1], constants[2]);
		} else {
			if (text != "") {
				if (!pressed) {
					renderer.drawImage(Game.buttonImage, x, y, constants[0]);
				} else {
					renderer.drawImage(Game.buttonPressedImage, x, y, constants[0]);
				}
			}
			// The label is drawn 36 pixels right of and 6 pixels below the corner, and this runs
			// even when no background was drawn.
			FontRenderer.defaultFont.drawString(renderer, text, x + constants[3], y + constants[4], constants[1]);
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Action stays 0, so an item built this way never acts.
	 */
	public TextImageItem(String s, int i, int i1) {
		x = constants[0];
		y = constants[0];
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
		pressed = constants[0] != 0;
		text = s;
		action = constants[0];
		x = i;
		y = i1;
	}

	// forwards the action to the listener, or to the game when there is none
	public void performAction() {
		// Negative ids are ignored as well as zero.
		if (action > 0) {
			if (listener != null) {
				listener.onAction(action, data);
				return;
			}
			Game.getInstance().handleAction(action, data);
		}
	}

	public TextImageItem(String s, ActionHandler il, int i, int i1, int i2) {
		x = constants[0];
		y = constants[0];
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
		pressed = constants[0] != 0;
		text = s;
		action = i;
		listener = il;
		data = null;
		x = i1;
		y = i2;
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
	}

	public TextImageItem(String s, int i, Object o) {
		x = constants[0];
		y = constants[0];
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
		pressed = constants[0] != 0;
		text = s;
		action = i;
		data = o;
	}

	public TextImageItem(String s, ActionHandler il, int i, Object o) {
		x = constants[0];
		y = constants[0];
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
		pressed = constants[0] != 0;
		text = s;
		action = i;
		listener = il;
		data = o;
	}

	// decodes a Base64 string
	public static byte[] decodeBase64(String s) {
		int padding = constants[0];
		// The input length must be a multiple of 4, or the charAt calls at pos + 1 to pos + 3
		// throw StringIndexOutOfBoundsException.
		int last = s.length() - constants[5];
		while (s.charAt(last) == constants[6]) {
			padding++;
			last--;
		}
		// Every 4 characters give 3 bytes, minus the padding, so a 4-character input ending in one
		// '=' gives 4*6/8 - 1 = 2 bytes.
		byte[] bytes = new byte[s.length() * constants[4] / constants[7] - padding];
		int out = constants[0];
		int pos = constants[0];
		while (pos < s.length()) {
			// Packs four 6-bit values into one 24-bit group at shifts 18, 12, 6 and 0.
			int group = (base64Value(s.charAt(pos)) << constants[8])
					+ (base64Value(s.charAt(pos + constants[5])) << constants[9])
					+ (base64Value(s.charAt(pos + constants[1])) << constants[4])
					+ base64Value(s.charAt(pos + constants[2]));
			int j = constants[0];
			// Takes up to 3 bytes at shifts 16, 8 and 0 and stops at the array end, so padded
			// positions are not written.
			while (j < constants[2] && out + j < bytes.length) {
				bytes[out + j] = (byte) (group >> constants[7] * (constants[1] - j));
				j++;
			}
			out += 3;
			pos += 4;
		}
		return bytes;
	}

	public TextImageItem(String s, int i) {
		x = constants[0];
		y = constants[0];
		width = Layout.buttonWidth;
		height = Layout.buttonHeight;
		pressed = constants[0] != 0;
		text = s;
		action = i;
	}

	// checks the pointer against the item bounds widened by 3 pixels on each side
	public boolean isClicked() {
		// Because pressed is reset on every call, it stays true only while the pointer is down
		// inside the area; the method returns true only on a release that Input marks as a valid
		// tap.
		pressed = constants[0] != 0;
		if (Input.isPointerInRect(x - constants[2], y - constants[2], width + constants[4], height + constants[4])) {
			if (Input.pointerPressed) {
				pressed = constants[5] != 0;
			}
			if (Input.pointerReleased && Input.tapValid) {
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	public void update() {
		// Items at an x or y of 0 or less are never checked.
		if (x > 0 && y > 0 && isClicked()) {
			performAction();
			// Clearing the shared press flag keeps items checked later in the same pass from
			// marking themselves pressed.
			Input.pointerPressed = constants[0] != 0;
			pressed = constants[0] != 0;
		}
	}

	private static void initConstants() {
		constants = new int[23];
		constants[0] = 0;
		constants[1] = 2;
		constants[2] = 3;
		constants[3] = 36;
		constants[4] = 6;
		constants[5] = 1;
		constants[6] = 61;
		constants[7] = 8;
		constants[8] = 18;
		constants[9] = 12;
		constants[10] = 65;
		constants[11] = 90;
		constants[12] = 97;
		constants[13] = 122;
		constants[14] = 26;
		constants[15] = 48;
		constants[16] = 57;
		constants[17] = 52;
		constants[18] = 43;
		constants[19] = 62;
		constants[20] = 47;
		constants[21] = 63;
		constants[22] = -1;
	}

	public static void clears() {
		constants = null;
	}
}
