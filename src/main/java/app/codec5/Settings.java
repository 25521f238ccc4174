/*
 * Plain holder for an int and two bytes; loading calls Static.regClass, then cinitclone.
 */
package app.codec5;

public class Settings {
    public int intValue;
    public byte firstByte;
    public byte secondByte;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
