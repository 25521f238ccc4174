/*
 * A touch button record plus a static Base64 decoder. update() asks isReady() whether the touch
 * was released inside the button's padded bounds, then runs configure(), which sends the command
 * to the button's own source or to the App. render() draws either the icon or the button
 * background, picking the pressed image from the state isReady() left, and then the title. The
 * decoder reads the static constants6 table through charToIndex(), so initConstants() must have
 * run since the last clears().
 */
package app.codec3;

import javax.microedition.lcdui.Image;

public class ResourceHolder {

    public Object owner;
    public ResourceSource source;
    public String title;
    public Image icon;
    /**
     * offset and index are used as the x and y position, and flags and count as the width and
     * height.
     */
    public int offset;
    public int index;
    public int flags;
    public int count;
    /**
     * Command code: configure() acts only when it is positive.
     */
    public int size;

    private boolean enabled;
    public String[] labels;

    public ResourceHolder() {
    }

    public ResourceHolder(String title, int offset, int index) {
        // Width and height default to the shared button size; callers can overwrite them
        // afterwards.
        this.flags = UiMetrics.buttonWidth;
        this.count = UiMetrics.buttonHeight;
        this.title = title;
        this.offset = offset;
        this.index = index;
    }

    public ResourceHolder(String title, int size, Object owner) {
        this.flags = UiMetrics.buttonWidth;
        this.count = UiMetrics.buttonHeight;
        this.title = title;
        this.size = size;
        this.owner = owner;
    }

    public ResourceHolder(String title, ResourceSource f, int size, int offset, int index) {
        this.flags = UiMetrics.buttonWidth;
        this.count = UiMetrics.buttonHeight;
        this.title = title;
        this.source = f;
        this.size = size;
        this.index = index;
        this.offset = offset;
    }

    public ResourceHolder(String title, int size) {
        this.flags = UiMetrics.buttonWidth;
        this.count = UiMetrics.buttonHeight;
        this.title = title;
        this.size = size;
    }

    public ResourceHolder(String title, ResourceSource f, int size, Object owner) {
        this.flags = UiMetrics.buttonWidth;
        this.count = UiMetrics.buttonHeight;
        this.title = title;
        this.source = f;
        this.size = size;
        this.owner = owner;
    }

    public boolean isReady() {
        // Reset on every poll, so the pressed look lasts only while a press stays inside the area.
        this.enabled = false;
        // The hit area grows 3 pixels on each side: offset 10 and flags 100 cover x from 7 to 112.
        if (TouchInput.isInside(this.offset - 3, this.index - 3, this.flags + 6, this.count + 6)) {
            if (TouchInput.pressed) {
                this.enabled = true;
            }
            if (TouchInput.released && TouchInput.clickable) {
                return true;
            }
        }
        return false;
    }

    public void render(Painter g) {
        if (this.icon != null) {
            g.draw(this.icon, this.offset + Painter.imageWidth(this.icon) / 2, this.index + Painter.imageHeight(this.icon) / 2, 3);
            return;
        }
        // Reference comparison: only the empty literal itself skips the button background
        if (this.title != "") {
            if (!this.enabled) {
                g.draw(App.buttonImage, this.offset, this.index, 0);
            } else {
                g.draw(App.buttonPressedImage, this.offset, this.index, 0);
            }
        }
        TextRenderer.instance.drawString(g, this.title, this.offset + 36, this.index + 6, 2);
    }

    public void update() {
        // A button at x or y 0 or below never fires.
        if (this.offset > 0 && this.index > 0 && this.isReady()) {
            this.configure();
            // Clears the shared and local press state so the button draws unpressed once its
            // command has run.
            TouchInput.pressed = false;
            this.enabled = false;
        }
    }

    public void configure() {
        if (this.size > 0) {
            // A source of its own takes precedence over the application-wide handler.
            if (this.source != null) {
                this.source.onCommand(this.size, this.owner);
                return;
            }
            App.getInstance().handleCommand(this.size, this.owner);
        }
    }

    /** Base64 decoder; trailing '=' padding is dropped from the result. */
    public static byte[] byteArrayToBin(String text) {
        // Counts trailing '=' characters. An empty string throws, because the first index checked
        // is -1.
        int t = 0;
        for (int i = text.length() - 1; text.charAt(i) == '='; i--) {
            t++;
        }

        // Input length is taken as a multiple of 4. Eight characters ending in "==" give 6 - 2 = 4
        // bytes.
        byte output[] = new byte[(3 * text.length()/4) - t];
        int nTemp = 0;
        int chTemp[] = new int[4];
        for (int i = 0; i < text.length(); i += 4) {
            chTemp[0] = charToIndex(text.charAt(i));
            chTemp[1] = charToIndex(text.charAt(i + 1));
            chTemp[2] = charToIndex(text.charAt(i + 2));
            chTemp[3] = charToIndex(text.charAt(i + 3));

            // Packs four 6-bit values into one 24-bit group.
            int nBits = (chTemp[0] << 18) + (chTemp[1] << 12) + (chTemp[2] << 6) + chTemp[3];
            // The bound skips the bytes that padding would produce. j = 0, 1, 2 take bits 16, 8
            // and 0 in turn.
            for (int j = 0; j < 3 && nTemp + j < output.length; j++)
                output[nTemp + j] = (byte) (nBits >> 8*(2 - j));
            nTemp += 3;
        }
        return output;
    }

    public static void cinitclone() {
        // Public entry that refills the table, for example after clears() has dropped it.
        initConstants();
    }

    static {
        // The class registers itself and fills its table when it loads, so the decoder works
        // without a separate setup call.
        final int nEther = 68;
        Static.regClass(nEther);
        cinitclone();
    }

    private static int[] constants6;

    private static void initConstants() {
        // Indices 10 to 21 hold the character range bounds and the offsets 26, 52, 62 and 63 that
        // charToIndex uses.
        constants6 = new int[23];
        constants6[0] = 0;
        constants6[1] = "  ".length();
        constants6[2] = "   ".length();
        constants6[3] = 36;
        constants6[4] = 6;
        constants6[5] = " ".length();
        constants6[6] = '=';
        constants6[7] = 8;
        constants6[8] = 18;
        constants6[9] = 12;
        constants6[10] = 'A';
        constants6[11] = 'Z';
        constants6[12] = 'a';
        constants6[13] = 'z';
        constants6[14] = 26;
        constants6[15] = '0';
        constants6[16] = '9';
        constants6[17] = 52;
        constants6[18] = '+';
        constants6[19] = 62;
        constants6[20] = '/';
        constants6[21] = 63;
        constants6[22] = -" ".length();
    }

    public static void clears() {
        // After this, charToIndex fails until cinitclone() runs again.
        ResourceHolder.constants6 = null;
    }

    private static boolean equal(int n, int n2) {
        return n == n2;
    }

    private static boolean lessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean greaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    /** Maps a Base64 character to its 6-bit value; '=' gives 0, any other character -1. */
    private static int charToIndex(char charHex) {
        // Upper case letters map to 0 to 25. Lower case letters are shifted by 26, so 'c' gives
        // 28. Digits are shifted by 52.
        if (greaterOrEqual(charHex, ResourceHolder.constants6[10]) && lessOrEqual(charHex, ResourceHolder.constants6[11])) {
            return charHex - ResourceHolder.constants6[10];
        }
        if (greaterOrEqual(charHex, ResourceHolder.constants6[12]) && lessOrEqual(charHex, ResourceHolder.constants6[13])) {
            return charHex - ResourceHolder.constants6[12] + ResourceHolder.constants6[14];
        }
        if (greaterOrEqual(charHex, ResourceHolder.constants6[15]) && lessOrEqual(charHex, ResourceHolder.constants6[16])) {
            return charHex - ResourceHolder.constants6[15] + ResourceHolder.constants6[17];
        }
        if (equal(charHex, ResourceHolder.constants6[18])) {
            return ResourceHolder.constants6[19];
        }
        if (equal(charHex, ResourceHolder.constants6[20])) {
            return ResourceHolder.constants6[21];
        }
        return equal(charHex, ResourceHolder.constants6[6]) ? ResourceHolder.constants6[0] : ResourceHolder.constants6[22];
    }

}
