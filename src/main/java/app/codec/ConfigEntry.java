/*
 * Plain data holder with public fields; loading the class calls Static.regClass(63), and its
 * initStatics and clears hooks do nothing.
 */
package app.codec;

public class ConfigEntry {
    public EntryItem[] entries;
    public byte tag;
    public String label;
    public int count;
    public int size;
    public String[] names;
    public int index;

    static {
        Static.regClass(63);
        initStatics();
    }

    public static void initStatics() {
    }

    public static void clears() {
    }
}
