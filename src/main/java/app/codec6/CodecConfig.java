/*
 * Holds a text label, a position and a CodecSource. The static initializer calls Static.regClass
 * and fills the keys array, which the one-argument constructor reads for its position.
 */
package app.codec6;

public class CodecConfig {

    public String label;
    public int position;

    static { Static.regClass(101); cinitclone();  }

    public static void cinitclone() {
        initKeys();
    }

    public CodecConfig(String text,
            CodecSource source,
            int position) {
        this.source = source;
        this.position = position;
        label = text;
    }

    private static void initKeys() {
        keys = new int[1];
        keys[0] = (0x29 ^ 0x26) ^ (0x86 ^ 0x9D);
    }

    public CodecConfig(String text) {
        source = CodecSource.DEFAULT;
        // Position falls back to the precomputed default
        position = keys[0];
        label = text;

    }

    private static int[] keys;

    CodecSource source;

    public CodecConfig() {
    }

    public static void clears() {
        // From here until cinitclone runs again, the one-argument constructor throws
        // NullPointerException.
        keys = null;
    }

}
