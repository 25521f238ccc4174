import java.util.Enumeration;

public class CodeTable {
    public static EntryMap table;

    static {
        Static.regClass(61);
        cinitclone();
    }

    /**
     * Throws NullPointerException when no entry is stored under key, since findByKey then returns
     * null.
     */
    public static short codeOf(short key) {
        return findByKey(key).code;
    }

    public static Entry findByKey(short key) {
        return ((Entry)table.get(new Short(key)));
    }

    // Summary:
    //     Looks for an entry within the hashtable.
    //
    // Parameters:
    //   name:
    //     The name of the entry to look for (compared by hash code).
    //
    //   mode:
    //     The mode of the entry to look for.
    //
    // Returns:
    //     A valid entry if the entry could be found (matching the name, and whose mode
    //     is either the given one or sentinel[0]), or null otherwise.
    public static Entry findByName(String name, byte mode) {
        Enumeration enumTable;
        Entry currentEntry;

        for (enumTable = CodeTable.table.elements();
            enumTable.hasMoreElements(); ) {
            currentEntry = (Entry)enumTable.nextElement();

            // Acts as an if: both branches leave the loop, so it runs at most once. Names match by
            // hash code only, so distinct strings with equal hashes also match.
            while(name.hashCode() == currentEntry.textValue49.hashCode()) {
                if (currentEntry.mode != sentinel[0] && currentEntry.mode != mode) {
                    break;
                } else {
                    return currentEntry;
                }
            }
        }

        return null;
    }

    // Stores an entry.
    public static void store(Entry entry) {
        // An entry with an already stored key replaces the previous one.
        table.put(new Short(entry.key), entry);
    }

    public static void cinitclone() {
        initSentinel();
        CodeTable.table = new EntryMap();
    }

    // sentinel[0] is the mode that matches any requested mode in findByName.
    private static int[] sentinel;
    private static void initSentinel() {
        sentinel = new int[1];
        // The two-character string makes sentinel[0] equal 2.
        sentinel[0] = "  ".length();
    }

    public static void clears() {
        // Afterwards every lookup or store throws NullPointerException until cinitclone runs
        // again.
        sentinel = null;
        CodeTable.table = null;
    }
    

}
