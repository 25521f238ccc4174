/*
 * Builds resource entries whose primary and secondary string arrays are unpacked from packed
 * strings at construction, using one shared integer that is set up when the class loads and
 * dropped by clears.
 */
package i;

public class ResourceEntry {
    public int kind;
    public String[] secondary;
    public String[] primary;
    public String[] names;
    public short[] codes;
    public short flags;

    public static void cinitclone() {
        initSharedInts();
    }

    static {
        // The static block fills sharedInts before any constructor can run; after clears,
        // constructing fails with a NullPointerException until cinitclone is called again.
        Static.regClass(7);
        cinitclone();
    }

    public static void clears() {
        sharedInts = null;
    }

    public ResourceEntry(byte entryKind, String packedPrimary, String packedSecondary, String[] entryNames, short[] entryCodes, short entryFlags)
    {
        kind = entryKind;
        primary = StringCodec.primaryCodec.decode(packedPrimary,
                sharedInts[0]);
        secondary = StringCodec.secondaryCodec.decode(packedSecondary,
                sharedInts[0]);
        names = entryNames;
        codes = entryCodes;
        flags = entryFlags;
    }

    private static int[] sharedInts;

    private static void initSharedInts() {
        sharedInts = new int[1];
        sharedInts[0] = 14 + 77 - 24 + 88;
    }
}
