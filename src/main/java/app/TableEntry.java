/*
 * Each entry holds a kind looked up by byte index in the static table, a position, a value divided
 * by 1000, and a short code.
 */
package app;

public class TableEntry {
    public short code;
    public int index;
    public int scaled;
    private static int[] divisor;
    public EntryKind entry;
    public static EntryKind[] table;
    
    public TableEntry(final byte b, final int index, final int n, final short code) {
        super();
        // table must be filled before any entry is built.
        this.entry = TableEntry.table[b];
        this.index = index;
        // Integer division truncates, so 2500 becomes 2.
        this.scaled = n / TableEntry.divisor[0];
        this.code = code;
    }
    
    public static void cinitclone() {
        TableEntry.divisor = new int[] { 1000 };
    }
    
    public static void clears() {
        TableEntry.divisor = null;
        TableEntry.table = null;
    }
    
    static {
        Static.regClass(4);
        cinitclone();
    }
}
