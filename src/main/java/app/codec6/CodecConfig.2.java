/*
 * Carries two byte flags and an int count as public fields; its class hooks do nothing.
 */
package app.codec6;

public class CodecConfig {

    static {
        Static.regClass(119);
        cinitclone();
    }

    public byte flagA;
    public byte flagB;
    public int countC;

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
