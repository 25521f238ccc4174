/*
 * Pairs a string with a TextEncoder and an integer mode; the single-argument constructor fills in
 * TextEncoder.DEFAULT and a mode from a static table built during class initialization.
 */
package app.codec7;

public class EncodedText {
    TextEncoder encoder;
    private static int[] constants;
    public String textValue;
    public int mode;

    static {
        Static.regClass(101);
        cinitclone();
    }

    public EncodedText(String text, TextEncoder encoder, int mode) {
        this.encoder = encoder;
        this.textValue = text;
        this.mode = mode;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        // Default mode used by the single-argument constructor
        constants[0] = 0x29 ^ 0x26 ^ (0x86 ^ 0x9d);
    }

    public EncodedText(String text) {
        this.encoder = TextEncoder.DEFAULT;
        this.textValue = text;
        // Needs constants populated by cinitclone; once clears() nulls it, this line throws
        // NullPointerException until cinitclone runs again.
        this.mode = constants[0];
    }

    /**
     * Leaves encoder and textValue null and mode zero.
     */
    public EncodedText() {
    }

    public static void clears() {
        constants = null;
    }
}
