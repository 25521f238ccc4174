/*
 * Mutable record of one short and two bytes, all public and starting at zero.
 */
package app.io;

public class ShortByteRecord {
    public short shortValue;
    public byte byteValue;
    public byte otherByte;

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(158);
        cinitclone();
    }

}
