package codec;

import app.codec6.Static;

/**
 * There is no constructor, so code and both flags start at 0 until set.
 */
public class ShortByteRecord {

    public short code;
    public byte flagOne;
    public byte flagTwo;

    // Register this class with the runtime, then run the clone initializer.
    static {
        Static.regClass(158);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
