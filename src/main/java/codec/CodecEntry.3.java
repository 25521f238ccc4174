/*
 * Plain holder of a label, description and count; its static init and clear hooks do nothing.
 */
package codec;

public class CodecEntry {

    public String label;
    public String description;
    public int count;

    static {
        Static.regClass(150);
        CodecEntry.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
