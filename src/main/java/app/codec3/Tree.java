/*
 * Plain data holder with a depth and two Item arrays; loading the class registers it under 51.
 */
package app.codec3;

public class Tree {

    static {
        Static.regClass(51);
        cinitclone();
    }

    public Tree() {
    }

    public static void cinitclone() {}

    public static void clears() {}

    public int depth;
    public Item[] items;
    public Item[] children;

}
