/*
 * Pairs a public Object array with an int count; both start null and zero.
 */
package app.codec6;

public class ArrayHolder {

    public Object[] entries;
    public int count;

    static {
        Static.regClass(144);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
