/*
 * Keeps a static registry of ConfigHolder entries keyed by their short id, filled through register
 * and read through lookup, getValue and findEntry. The static initializer runs cinitclone to build
 * the table and the wildcard flag. clears sets both to null, so every accessor needs cinitclone to
 * have run since the last clears.
 */
package b;

import common.ConfigHolder;

import app.codec4.SyncHashtable;
import app.codec6.Static;

import java.util.Enumeration;

public class EntryTable {
    public static SyncHashtable table;
    private static int[] flags;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public EntryTable() {
    }

    public static short getValue(short id) {
        return EntryTable.lookup(id).height;
    }

    public static ConfigHolder lookup(short id) {
        // Boxes id as a Short, the same key type register stores under, so entries put there are
        // found here.
        return (ConfigHolder) EntryTable.table.get(new Short(id));
    }

    private static boolean isZero(int number) {
        return number == 0;
    }

    // Entries whose value equals flags[0] match any requested value
    public static ConfigHolder findEntry(String name, byte value) {
        ConfigHolder entry;
        String entryName;
        // Scans in the table's enumeration order and returns the first entry that passes both
        // tests below, or null once the elements run out.
        Enumeration enumeration = EntryTable.table.elements();
        do {
            if(EntryTable.isZero(enumeration.hasMoreElements() ? 1 : 0)) {
                return null;
            }

            entry = (ConfigHolder)enumeration.nextElement();
            entryName = entry.name;
        }
        // An entry's name matches when its hashCode equals that of name, which must be non-null
        // whenever the table holds any entry; its subType must also equal the wildcard or value.
        while(!EntryTable.isNonZero(Integer.valueOf(name.hashCode()).equals(entryName.hashCode()) ? 1 : 0)
                || EntryTable.notEqual(entry.subType, EntryTable.flags[0]) && !EntryTable.isEqual(entry.subType, value));

        return entry;
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    public static void register(ConfigHolder entry) {
        EntryTable.table.put(new Short(entry.id), entry);
    }

    public static void cinitclone() {
        // The flags are built before the table, so findEntry's wildcard is ready for any entry
        // that register adds.
        EntryTable.initFlags();
        EntryTable.table = new SyncHashtable();
    }

    private static boolean isNonZero(int number) {
        return number != 0;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static void initFlags() {
        EntryTable.flags = new int[1];
        // The wildcard subType is set from the length of a constant string.
        EntryTable.flags[0] = "  ".length();
    }

    public static void clears() {
        EntryTable.flags = null;
        EntryTable.table = null;
    }
}
