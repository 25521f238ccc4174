/*
 * Mutable record of a level, a size and a label, with empty static hooks.
 */
package codec;

public class Info {
    public int level;
    public int size;
    public String label;

    public static void cinitclone() {

    }

    static {
        Static.regClass(132);
        cinitclone();

    }

    public static void clears() {

    }

}
