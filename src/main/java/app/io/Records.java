/*
 * A plain holder of public fields with no behaviour; loading the class registers it under 63
 * through the codec6 Static helper.
 */
package app.io;

import app.codec6.Static;

public class Records {
    public Object[] entries;
    public String label;
    public int id;
    public String[] tags;
    public byte mode;
    public int size;
    public int total;

    public Records() {
    }

    static {
        Static.regClass(63);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
