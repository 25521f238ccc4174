/*
 * A clickable on-screen button that can also decode base64 text. The constructors set its label,
 * action code, optional target and payload, and optionally its top-left corner. Each frame, render
 * draws either its image or a button background with the label. process hit-tests the pointer
 * through isValid and, on a completed click, fires draw to dispatch the action. The shared
 * constants6 table must be filled by the static initializer before any method runs. After clears,
 * every method that reads it throws NullPointerException.
 */
package app.codec7;

import javax.microedition.lcdui.Image;

public class TextCodec {
    /**
     * Payload passed unchanged to whichever handler receives the action.
     */
    public Object data;
    public int total;
    public Image image;
    /**
     * Left x coordinate of the button; process ignores the button unless this is positive.
     */
    public int limit;
    /**
     * Top y coordinate; it must also be positive for process to act.
     */
    public int position;
    public Target target;
    /**
     * Action code; draw dispatches only when it is greater than zero.
     */
    public int mode;
    public String label;
    /**
     * True while the pointer is held down over the button; render then shows the pressed image.
     */
    private boolean ready;
    private static int[] constants6;
    public String[] parts;
    /**
     * Width used for hit-testing; total holds the matching height.
     */
    public int size;

    static {
        Static.regClass(68);
        cinitclone();
    }

    public TextCodec() {
    }

    private static boolean differs(Object object, Object object2) {
        return object != object2;
    }

    // Maps a base64 character to its 6-bit value; '=' gives 0, any other character -1.
    private static int decodeChar(char ch) {
        if (TextCodec.greaterOrEqual(ch, constants6[10]) && TextCodec.lessOrEqual(ch, constants6[11])) {
            return ch - constants6[10];
        }
        if (TextCodec.greaterOrEqual(ch, constants6[12]) && TextCodec.lessOrEqual(ch, constants6[13])) {
            return ch - constants6[12] + constants6[14];
        }
        if (TextCodec.greaterOrEqual(ch, constants6[15]) && TextCodec.lessOrEqual(ch, constants6[16])) {
            return ch - constants6[15] + constants6[17];
        }
        if (TextCodec.equalsInt(ch, constants6[18])) {
            return constants6[19];
        }
        if (TextCodec.equalsInt(ch, constants6[20])) {
            return constants6[21];
        }
        int n = TextCodec.equalsInt(ch, constants6[6]) ? constants6[0] : constants6[22];
        return n;
    }

    public void render(Painter painter) {
        // When an image is set, the label and background images are skipped entirely; the image is
        // offset by half its own width and height from the corner.
        if (TextCodec.notNull(this.image)) {
            painter.drawImage(this.image, this.limit + Painter.imageWidth(this.image) / constants6[1],
                    this.position + Painter.imageHeight(this.image) / constants6[1], constants6[2]);
        } else {
            // An empty label suppresses the background image but the label text is still drawn.
            if (TextCodec.differs(this.label, "")) {
                if (TextCodec.isZero(this.ready ? 1 : 0)) {
                    painter.drawImage(Game.buttonImage, this.limit, this.position, constants6[0]);
                } else {
                    painter.drawImage(Game.buttonPressedImage, this.limit, this.position, constants6[0]);
                }
            }
            Fonts.defaultFont.drawString(painter, this.label, this.limit + constants6[3], this.position + constants6[4], constants6[1]);
        }
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean nonZero(int n) {
        return n != 0;
    }

    private static boolean positive(int n) {
        return n > 0;
    }

    public static void cinitclone() {
        TextCodec.fillConstants();
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public TextCodec(String label, int x, int y) {
        this.limit = constants6[0];
        this.position = constants6[0];
        this.size = Layout.itemWidth;
        this.total = Layout.itemHeight;
        // Every constructor starts not pressed; constants6[0] is 0, so this is false.
        this.ready = constants6[0] != 0;
        this.label = label;
        this.mode = constants6[0];
        this.limit = x;
        this.position = y;
    }

    public void draw() {
        // A target given at construction takes precedence; otherwise the current game receives the
        // action with the same code and payload.
        if (TextCodec.positive(this.mode)) {
            if (TextCodec.notNull(this.target)) {
                this.target.onAction(this.mode, this.data);
                return;
            }
            Game.getCurrent().handleAction(this.mode, this.data);
        }
    }

    private static boolean lessOrEqual(int n, int n2) {
        return n <= n2;
    }

    public TextCodec(String label, Target target, int mode, int x, int y) {
        this.limit = constants6[0];
        this.position = constants6[0];
        this.size = Layout.itemWidth;
        this.total = Layout.itemHeight;
        this.ready = constants6[0] != 0;
        this.label = label;
        this.mode = mode;
        this.target = target;
        this.data = null;
        this.limit = x;
        this.position = y;
        this.size = Layout.itemWidth;
        this.total = Layout.itemHeight;
    }

    /**
     * Leaves the corner at 0,0, so process will not fire until limit and position are set to
     * positive values.
     */
    public TextCodec(String label, int mode, Object data) {
        this.limit = constants6[0];
        this.position = constants6[0];
        this.size = Layout.itemWidth;
        this.total = Layout.itemHeight;
        this.ready = constants6[0] != 0;
        this.label = label;
        this.mode = mode;
        this.data = data;
    }

    public TextCodec(String label, Target target, int mode, Object data) {
        this.limit = constants6[0];
        this.position = constants6[0];
        this.size = Layout.itemWidth;
        this.total = Layout.itemHeight;
        this.ready = constants6[0] != 0;
        this.label = label;
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    // Decodes a base64 string.
    public static byte[] decodeBytes(String text) {
        int padding = constants6[0];
        // Scans backwards from the last character counting '=' padding; an empty string throws
        // here because index starts at -1.
        int index = text.length() - constants6[5];
        while (TextCodec.equalsInt(text.charAt(index), constants6[6])) {
            ++padding;
            --index;
        }
        // Each 4 characters carry 3 bytes, so "TWE=" (length 4, one '=') gives 4*6/8 - 1 = 2
        // bytes.
        byte[] bytes = new byte[text.length() * constants6[4] / constants6[7] - padding];
        int offset = constants6[0];
        int pos = constants6[0];
        // Reads 4 characters per pass, so a length that is not a multiple of 4 throws
        // StringIndexOutOfBoundsException on the last group.
        while (TextCodec.lessThan(pos, text.length())) {
            // Packs four 6-bit values into a 24-bit group: shifts of 18, 12, 6 and 0. Padding
            // characters decode to 0, so they add nothing.
            int chunk = (TextCodec.decodeChar(text.charAt(pos)) << constants6[8]) + (TextCodec.decodeChar(text.charAt(pos + constants6[5])) << constants6[9]) + (TextCodec.decodeChar(text.charAt(pos + constants6[1])) << constants6[4]) + TextCodec.decodeChar(text.charAt(pos + constants6[2]));
            int k = constants6[0];
            // Writes up to 3 bytes, high byte first; the length check drops the bytes that belong
            // to padding in the final group.
            while (TextCodec.lessThan(k, constants6[2]) && TextCodec.lessThan(offset + k, bytes.length)) {
                // For k = 0, 1 and 2 the shift is 16, 8 and 0, and the cast keeps the low 8 bits.
                bytes[offset + k] = (byte)(chunk >> constants6[7] * (constants6[1] - k));
                ++k;
            }
            offset += 3;
            pos += 4;
        }
        return bytes;
    }

    private static boolean greaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    public TextCodec(String label, int mode) {
        this.limit = constants6[0];
        this.position = constants6[0];
        this.size = Layout.itemWidth;
        this.total = Layout.itemHeight;
        this.ready = constants6[0] != 0;
        this.label = label;
        this.mode = mode;
    }

    private static boolean notNull(Object object) {
        return object != null;
    }

    public boolean isValid() {
        boolean result;
        // Clears the pressed state every call, so it stays set only while the pointer remains down
        // inside the area.
        this.ready = constants6[0] != 0;
        // The hit area is the button grown by 3 pixels on every side, hence the width and height
        // grow by 6.
        if (TextCodec.nonZero(Pointer.isInside(this.limit - constants6[2], this.position - constants6[2], this.size + constants6[4], this.total + constants6[4]) ? 1 : 0)) {
            if (TextCodec.nonZero(Pointer.pressed ? 1 : 0)) {
                this.ready = constants6[5] != 0;
            }
            // A click counts only when release and click are both reported while inside; a press
            // alone just highlights.
            if (TextCodec.nonZero(Pointer.released ? 1 : 0) && TextCodec.nonZero(Pointer.clicked ? 1 : 0)) {
                result = constants6[5] != 0;
                return result;
            }
        }
        result = constants6[0] != 0;
        return result;
    }

    public void process() {
        if (TextCodec.positive(this.limit) && TextCodec.positive(this.position) && TextCodec.nonZero(this.isValid() ? 1 : 0)) {
            this.draw();
            // Clears the global pressed flag so the same press cannot trigger another button in
            // the same frame.
            Pointer.pressed = constants6[0] != 0;
            this.ready = constants6[0] != 0;
        }
    }

    private static boolean equalsInt(int n, int n2) {
        return n == n2;
    }

    private static void fillConstants() {
        // Holds the numbers used by the other methods, including the base64 alphabet ranges and
        // the shift amounts; it must be filled before any decoding or drawing.
        constants6 = new int[23];
        TextCodec.constants6[0] = 0;
        TextCodec.constants6[1] = "  ".length();
        TextCodec.constants6[2] = "   ".length();
        TextCodec.constants6[3] = 36;
        TextCodec.constants6[4] = 6;
        TextCodec.constants6[5] = " ".length();
        TextCodec.constants6[6] = 61;
        TextCodec.constants6[7] = 8;
        TextCodec.constants6[8] = 18;
        TextCodec.constants6[9] = 12;
        TextCodec.constants6[10] = 65;
        TextCodec.constants6[11] = 90;
        TextCodec.constants6[12] = 97;
        TextCodec.constants6[13] = 122;
        TextCodec.constants6[14] = 26;
        TextCodec.constants6[15] = 48;
        TextCodec.constants6[16] = 57;
        TextCodec.constants6[17] = 52;
        TextCodec.constants6[18] = 43;
        TextCodec.constants6[19] = 62;
        TextCodec.constants6[20] = 47;
        TextCodec.constants6[21] = 63;
        TextCodec.constants6[22] = -" ".length();
    }

    public static void clears() {
        // After this, any call that reads constants6 fails until cinitclone runs again.
        constants6 = null;
    }
}
