/*
 * Holds an array of token entries with a used count and a title; loading the class calls
 * Static.regClass with 54.
 */
package g;

import app.codec6.Static;

public class Catalog {
    public TokenInfo[] items;
    public int count;
    public String title;

    static {
        Static.regClass(54);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
