/*
 * Plain holder for a titled two-dimensional label grid, plus size, count, major and minor values.
 */
package app.codec3;

public class Table {

    static {
        Static.regClass(166);
        cinitclone();
    }

    public String title;

    public int size;

    public String[][] labels;

    public int count;

    public int major;
    public int minor;

    public static void cinitclone() {}

    public static void clears() {}
}
