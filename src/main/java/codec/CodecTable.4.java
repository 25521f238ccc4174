/*
 * Holds a set of public per-object state, including a table of entries, an image and a gadget, and
 * looks up one value from that table, taking its index and comparison constants from the static
 * array codes2.
 */
package codec;

import javax.microedition.lcdui.Image;

public class CodecTable {
    /**
     * Read by flag1's initializer and by lookupValue, so it must be filled before the first
     * instance is built.
     */
    private static int[] codes2;
    public Node node;
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public boolean flag1 = CodecTable.codes2[0]
            != 0;
    public int value5;
    public boolean flag2;
    public boolean flag3;
    public int value6;
    public int value7;
    public long long1;
    public boolean flag4;
    public Table table;
    public long long2;
    public int value8;
    public int value9;
    public int value10;
    public Image image;
    public int value11;
    public boolean flag5;
    public long long3;
    public int value12;
    public Gadget gadget;
    public long long5 = 0L;

    static {
        Static.regClass(108);
        // Runs during class initialization, so it finishes before any constructor evaluates flag1.
        cinitclone();
    }

    // Returns the value of the first table entry whose source type matches codes2[38], else codes2[39].
    public int lookupValue() {
        if (nonNull(table)) {
            // The scan starts at the index held in codes2[0].
            int i = codes2[0];
            while (lessThan(i,
                    table.size())) {
                Entry entry;
                // The first entry that passes both checks wins, so later entries with the same
                // source type are never reached.
                if (nonNull(entry = (Entry) table.elementAt(i))
                        && equalTo(entry.source.type,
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
        // Reached when table is null or no entry from the start index onward matches.
        return codes2[39];
    }
}
