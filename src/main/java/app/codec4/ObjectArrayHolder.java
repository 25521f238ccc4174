/*
 * Holds an Element array and an int count, starting as null and zero.
 */
package app.codec4;

public class ObjectArrayHolder {
    static {
        Static.regClass(144);
        cinitclone();
    }

    public Element[] elements;
    public int count;

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
