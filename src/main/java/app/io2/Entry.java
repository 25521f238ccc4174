/*
 * Plain data record holding an integer id and two strings, passing 11 to Static.regClass on class
 * load.
 */
package app.io2;

public class Entry {
    public int id;
    public String  name;
    public String  value;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(11);
        cinitclone();
    }
}
