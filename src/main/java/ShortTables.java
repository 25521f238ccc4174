/**
 * Groups two short arrays and one byte array as public fields, with empty static hooks.
 */
public class ShortTables {
    public short[] shortsA;
    public byte[] bytesA;
    public short[] shortsB;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
