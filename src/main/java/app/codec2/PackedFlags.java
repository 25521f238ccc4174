/*
 * Holds a short code and two byte flags; registers with Static when loaded.
 */
package app.codec2;

public class PackedFlags
{
    public short code;
    public byte flagA;
    public byte flagB;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(158);
        cinitclone();
    }
}
