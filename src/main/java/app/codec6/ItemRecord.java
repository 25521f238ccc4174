/*
 * Mutable holder of a label, a total and a code, with empty static hooks.
 */
package app.codec6;

public class ItemRecord{
    public String label;
    public int total;
    public int code;

    static { Static.regClass(132); cinitclone();  }

    public static void cinitclone() {
    }

    public static void clears() {

    }

}
