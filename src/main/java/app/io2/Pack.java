/*
 * Plain data holder pairing an index and a label with a Tile array, registered when the class
 * loads.
 */
package app.io2;

public class Pack {
    public int index;
    public String label;
    public Tile[] tiles;

    static {
        Static.regClass(54);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
