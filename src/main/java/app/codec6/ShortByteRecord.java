/*
 * Groups one short and two bytes as public fields, all starting at zero.
 */
package app.codec6;

public class ShortByteRecord {

    public short shortValue;
    public byte byteValue;
    public byte byteValue3;

    static {
        Static.regClass(158);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
