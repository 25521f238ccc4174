/*
 * Plain holder for three int values; its static hooks do nothing.
 */
package codec5;

public class Settings {
    public int valueA;
    public int valueB;
    public int valueC;

    static {
        Static.regClass(156);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
