/**
 * Public data holder for a resource: a helper, a raw payload, byte tables, items and counts. Class
 * loading fills the static intTable. The constructor reads it to create a new helper, to size the
 * tables array from entry 0 and to set ready when entry 1 is nonzero. Because clears nulls the
 * table, any construction must come before clears.
 */
public class ResourceTables {
    public ResourceHelper helper;
    public byte[] payload;
    public int entryCount;
    private static int[] intTable;
    public byte[][] tables;
    public ResourceItem[] items;
    public boolean ready;
    public int trailerCount;
    public byte[] extra;

    public ResourceTables() {
        this.helper = new ResourceHelper();
        this.tables = new byte[intTable[0]][];
        this.ready = (intTable[1] != 0);
    }

    static {
        Static.regClass(12);
        cinitclone();
    }

    // [0] evaluates to 4, [1] to 0
    private static void initIntTable() {
        ResourceTables.intTable = new int[2];
        ResourceTables.intTable[0] = 0xb2 ^ 0xb6;
        ResourceTables.intTable[1] = (0x99 ^ 0x84) & ~(0x62 ^ 0x7f);
    }

    public static void cinitclone() {
        initIntTable();
    }

    public static void clears() {
        ResourceTables.intTable = null;
    }
}
