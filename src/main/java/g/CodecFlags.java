/*
 * Holds two byte settings and an int size; loading the class calls Static.regClass with 119.
 */
package g;

public class CodecFlags {
    public byte level;
    public byte mode;
    public int size;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
