/*
 * Keeps a public static flag that class loading sets true from a one-entry constant table, and
 * clears() resets it to false.
 */
package c;

public class FlagHolder {
    public static boolean enabled;
    private static int[] constants;

    static {
        Static.regClass(110);
        cinitclone();
    }

    public static void cinitclone() {
        constants = new int[1];
        constants[0] = 1;
        enabled = constants[0] != 0;
    }

    /**
     * Because constants is nulled here, only a later cinitclone call sets enabled back to true.
     */
    public static void clears() {
        enabled = false;
        constants = null;
    }

}
