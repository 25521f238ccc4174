/*
 * Plain holder of a count and two byte flags, registered with the imported Static when the class
 * loads.
 */
package app.io;

import app.codec6.Static;

public class Settings {
    public int count;
    public byte flagA;
    public byte flagB;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(119);
        cinitclone();
    }
}
