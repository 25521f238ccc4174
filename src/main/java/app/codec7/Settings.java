/*
 * Holds a count and two byte flags as public fields with no behavior.
 */
package app.codec7;

public class Settings {

    public int count;
    public byte flagA;
    public byte flagB;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() { }

    public static void clears() { }

}
