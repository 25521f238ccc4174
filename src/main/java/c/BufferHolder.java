/*
 * Each instance gets an int buffer sized from a static table that is filled while the class loads.
 */
package c;

public class BufferHolder {

    public int[] buffer = new int[sizes[0]];

    private static int[] sizes;

    public static void cinitclone() {
        initSizes();
    }

    private static void initSizes() {
        sizes = new int[1];
        sizes[0] = "   ".length();

    }
    static {
        Static.regClass(113);
        cinitclone();
    }

    public static void clears() {
        // After this, creating an instance throws NullPointerException until cinitclone refills
        // the table.
        sizes = null;
    }

}
