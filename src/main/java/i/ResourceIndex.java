/*
 * Plain public-field record with no logic; class loading registers it under 63, and both static
 * hooks are empty.
 */
package i;

public class ResourceIndex {
    public int total;
    public int offset;
    public String[] labels;
    public IndexEntry[] entries;
    public String title;
    public int index;
    public byte mode;

    public static void cinitclone() {
    }

    static {
        Static.regClass(63);
        cinitclone();
    }

    public static void clears() {
    }
}
