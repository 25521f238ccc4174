/*
 * Holds four public int layout fields; loading the class registers it, and both static hooks are
 * empty.
 */
package app.codec;

public class CodecConfig {
    static {
        Static.regClass(57);
        CodecConfig.cinitclone();
    }


    public int width;
    public int height;
    public int depth;
    public int stride;

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
