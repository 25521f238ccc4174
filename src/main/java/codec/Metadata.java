/*
 * Mutable record carrying a width, a count and a two-dimensional name array alongside level, size
 * and label fields.
 */
package codec;

public class Metadata {
    public int width;
    public String[][] names;
    public int level;
    public int size;
    public String label;
    public int count;

    public static void cinitclone() {

    }

    public static void clears() {

    }

    static {
        Static.regClass(166);
        cinitclone();

    }

}
