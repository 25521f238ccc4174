/*
 * Holds two public bytes and a short, all zero until callers assign them.
 */
package app.codec4;

public class ShortByteHolder {
    static {
        Static.regClass(158);
        cinitclone();
    }

    public byte firstByte;
    public short firstShort;
    public byte secondByte;

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
