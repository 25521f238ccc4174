/*
 * Holds a static enabled switch that class initialisation turns on by storing 1 in flags and
 * testing it; clears sets it back to false and drops the array.
 */
package g;

public class FlagHolder {
    public static boolean enabled;
    private static int[] flags;

    static {
        Static.regClass(110);
        cinitclone();
    }

    public static void clears() {
        enabled = false;
        flags = null;
    }

    private static void initFlags() {
        flags = new int[1];
        flags[0] = " ".length();
    }

    public static void cinitclone() {
        initFlags();
        enabled = (flags[0] != 0);
    }
}
