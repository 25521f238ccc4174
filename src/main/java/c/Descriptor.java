/*
 * Plain data holder with public mutable fields; loading the class calls Static.regClass with 63,
 * then the empty cinitclone.
 */
package c;

public class Descriptor {
    public int id;
    public String[] tags;
    public byte mode;
    public String text;
    public int size;
    public Item[] items;
    public int count;

    static {
		Static.regClass(63);
		cinitclone();
    }

    public static void cinitclone() {}
    public static void clears() {
    }
}
