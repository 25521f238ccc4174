/*
 * Plain holder of two byte flags and an int level; its static hooks are empty.
 */
package d;

public class CodecConfig {
    public byte flagA;
    public byte flagB;
    public int level;

    static { Static.regClass(119); cinitclone(); }
    public static void cinitclone() { }

    public static void clears() { }
}
