/*
 * Public mutable holder for one short and two byte values, default zero.
 */
package app.codec3;

public class ShortByteRecord {
    public short shortValue;
    public byte byteValue;
    public byte otherByte;

    static {
        Static.regClass(158);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
