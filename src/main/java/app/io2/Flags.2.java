/*
 * Plain data holder for two byte flags and a counter, registered when the class loads.
 */
package app.io2;

public class Flags {
    public byte flagA;
    public byte flagB;
    public int counter;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
