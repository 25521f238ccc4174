/*
 * Holds a static enabled switch that is set true when the class loads, because its single flag
 * entry is one; clears sets it false and drops the array.
 */
package app.codec6;

public class Flags {

    private static void initFlags() {
        flags = new int[1];
        flags[0] = " ".length();
    }

    public static void cinitclone() {
        initFlags();
        enabled = flags[0] != 0;
    }

    public static void clears() {
        enabled = false;
        flags = null;
    }

    public static boolean enabled;
    private static int[] flags;

    static {
        Static.regClass(110);
        cinitclone();
    }
}
