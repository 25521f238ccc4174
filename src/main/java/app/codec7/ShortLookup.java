/*
 * Keeps a static table of entries keyed by their short id; register stores one, lookup fetches
 * one.
 */
package app.codec7;

public class ShortLookup {
    private static LookupTable table;

    public static void register(LookupEntry entry) {
        table.put(new Short(entry.id), entry);
    }

    public static void cinitclone() {
        table = new LookupTable();
    }

    public static LookupEntry lookup(short id) {
        LookupEntry val = (LookupEntry) table.get(new Short(id));
        return val;
    }

    /**
     * Until cinitclone builds a new table, register and lookup throw NullPointerException.
     */
    public static void clears() {
        table = null;
    }

    static {
        Static.regClass(3);
        ShortLookup.cinitclone();
    }
}
