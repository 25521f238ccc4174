/*
 * Wraps a text value with a short code picked by a type byte, and tracks which player owns each
 * entry held in Registry.entries. The static initializer registers the class and fills the lookup
 * table, which the constructors and both loops read. The first constructor binds an owner from a
 * player id. processFrom and processAll later clear or re-resolve that owner across the shared
 * registry list.
 */
package app.codec2;

public class TokenCodec {
    public String textValue49;
    public short shortCode;
    /**
     * Player id of the entry. The loops match on it, and the first constructor resolves owner from
     * it.
     */
    public int start;
    public boolean encodedText14;
    public int end;
    public int offset;
    /**
     * Set to null by processFrom and re-resolved by processAll, so it can be null between those
     * calls.
     */
    public Player owner;

    // Drops the owner of the first registered entry whose id matches.
    public static void processFrom(int id) {
        // Starts at table[7], which initTable sets to 0, so the whole list is scanned; the return
        // means a second entry with the same id keeps its owner.
        for (int i = table[7]; isLess(i, Registry.entries.size()); i++) {
            TokenCodec entry = (TokenCodec) Registry.entries.elementAt(i);
            if (isEqual(entry.start, id)) {
                entry.owner = null;
                return;
            }
        }
    }

    public static void cinitclone() {
        initTable();
    }

    static {
        // Registration runs before the table is filled; any code reading table must run after this
        // block.
        Static.regClass(96);
        cinitclone();
    }

    // Looks up the owner again for every registered entry not belonging to the current player.
    public static void processAll() {
        for (int i = table[7]; isLess(i, Registry.entries.size()); i++) {
            TokenCodec entry = (TokenCodec) Registry.entries.elementAt(i);
            // Entries owned by the current player keep the owner the constructor gave them.
            if (isNotEqual(entry.start, Player.getCurrent().id)) {
                entry.owner = Registry.findPlayer(entry.start);
            }
        }
    }

    public TokenCodec(int id, byte type, String text, boolean flag) {
        this.start = id;
        this.encodedText14 = flag;
        byte kind = type;
        // A type byte outside 0..6 matches no branch, so shortCode keeps its default 0.
        if (isEqual(kind, 0)) {
            this.shortCode = (short) table[0];
        } else if (isEqual(kind, 1)) {
            this.shortCode = (short) table[1];
        } else if (isEqual(kind, 2)) {
            this.shortCode = (short) table[2];
        } else if (isEqual(kind, 3)) {
            this.shortCode = (short) table[3];
        } else if (isEqual(kind, 4)) {
            this.shortCode = (short) table[4];
        } else if (isEqual(kind, 5)) {
            this.shortCode = (short) table[5];
        } else if (isEqual(kind, 6)) {
            this.shortCode = (short) table[6];
        }
        this.textValue49 = text;
        // For example, if id equals the current player's id, the current player object is stored
        // directly with no registry lookup.
        if (isEqual(id, Player.getCurrent().id)) {
            this.owner = Player.getCurrent();
        } else {
            this.owner = Registry.findPlayer(id);
        }
    }

    /**
     * Leaves start, owner and encodedText14 at their defaults, so start is 0 for processFrom and
     * processAll.
     */
    public TokenCodec(byte type, int offset, String text, int end) {
        byte kind = type;
        if (isEqual(kind, 0)) {
            this.shortCode = (short) table[0];
        } else if (isEqual(kind, 1)) {
            this.shortCode = (short) table[1];
        } else if (isEqual(kind, 2)) {
            this.shortCode = (short) table[2];
        } else if (isEqual(kind, 3)) {
            this.shortCode = (short) table[3];
        } else if (isEqual(kind, 4)) {
            this.shortCode = (short) table[4];
        } else if (isEqual(kind, 5)) {
            this.shortCode = (short) table[5];
        } else if (isEqual(kind, 6)) {
            this.shortCode = (short) table[6];
        }
        this.textValue49 = text;
        this.offset = offset;
        this.end = end;
    }

    // Entries 0..6 are the codes chosen by the type byte; entry 7 is the first list index.
    private static int[] table;

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static void initTable() {
        table = new int[8];
        TokenCodec.table[0] = 647;
        TokenCodec.table[1] = 1182;
        TokenCodec.table[2] = 1181;
        TokenCodec.table[3] = 643;
        TokenCodec.table[4] = 645;
        TokenCodec.table[5] = 676;
        TokenCodec.table[6] = 1119;
        TokenCodec.table[7] = 0;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    public static void clears() {
        // Afterwards both constructors and both loops throw NullPointerException until cinitclone
        // rebuilds the table.
        TokenCodec.table = null;
    }
}
