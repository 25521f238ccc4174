/*
 * Holds per-element state as public fields and looks up an integer from its item list by matching
 * each entry's linked node id against a code. Constants come from the shared codes2 table.
 */
package app;

import javax.microedition.lcdui.Image;

public class ElementFinder {

    /**
     * Shared constant table, indexed by both flagged and findValue, so it must be filled before
     * either reads it.
     */
    private static int[] codes2;

    public Node next;
    public int count;
    public int index;
    public int offset;
    public int length;
    /**
     * Computed for each new instance, true when codes2[0] is nonzero.
     */
    public boolean flagged = ElementFinder.codes2[0]
            != 0;
    public int hash;
    public boolean ready;
    public boolean valid;
    public int code;
    public int tag;
    public long stamp;
    public boolean enabled;
    public ItemList items;
    public long lastStamp;
    public int mode;
    public int level;
    public int phase;
    public Image icon;
    public int kind;
    public boolean busy;
    public long nonce;
    public int pending;
    public Cursor cursorAlt;
    public long seed = 0L;

    static {
        // Runs once, before the first instance is built.
        Static.regClass(108);
        cinitclone();
    }

    // Returns the value of the first entry whose linked node carries the code codes2[38],
    // or codes2[39] when there is none.
    public int findValue() {
        // With no list, the scan is skipped and codes2[39] is returned.
        if (isPresent(items)) {
            int i = codes2[0];
            // The index starts at codes2[0], rises by one per entry, and is bounded by the list
            // size.
            while (isBelow(i,
                    items.size())) {
                Entry entry;
                // Later matching entries are never reached, because the first one that passes both
                // checks ends the scan.
                if (isPresent(entry = (Entry) items.elementAt(i))
                        && matchesCode(entry.next.id,
                        codes2[38])) {
                    return entry.value;
                }
                i++;
                "".length();
                if (null != null) {
                    return (0x45 ^ 0x63 ^ (0xb8 ^ 0x9a) & ~(0xd ^ 0x2f))
                            & (129 + 3 - 123 + 154 ^ 52 + 86 - 8 + 3 ^ -" ".length());
                }
            }
        }
        return codes2[39];
    }
}
