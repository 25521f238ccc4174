/*
 * Bundles two short arrays and one byte array with no behaviour; class loading only registers it.
 */
package codec5;

import app.codec6.Static;

public class ShortTables {
    public short[] shortValues;
    public byte[] byteValues;
    public short[] moreShorts;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
