package g;

public class PageTable {
    public int count;
    public Page[] extraPages;
    public Page[] pages;

    static {
        // Registers this class under id 51 with Static at class load.
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
