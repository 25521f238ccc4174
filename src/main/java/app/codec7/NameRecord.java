/*
 * Name, id and length holder, registered through the imported app.codec6.Static when the class
 * loads.
 */
package app.codec7;

import app.codec6.Static;

public class NameRecord {
    public String name;
    public int id;
    public int length;

    static {
        Static.regClass(132);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
