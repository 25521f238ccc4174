/*
 * Builds records that pair an index and text with a shift code picked from a fixed table by a kind
 * byte, plus either a resolved Node entry or an offset and length. Class loading fills the code
 * table. clears() nulls it, so cinitclone() must run again before any constructor or scan is used.
 * buildAll and removeAt walk Registry.entries from slot 7 of the table, which is 0, and cast every
 * element to CodeTable.
 */
package app.codec5;

public class CodeTable {
    public boolean flag;
    public int index;
    public String text;
    public short shift;
    public int offset;
    public int length;
    public Node entry;

    static {
        Static.regClass(96);
        // Must run here so that the codes table exists before any constructor or scan reads it.
        cinitclone();
    }

    private static int[] codes;

    public static void cinitclone() {
        fillCodes();
    }

    private static void fillCodes() {
        codes = new int[8];

        codes[0] = 647;
        codes[1] = 1182;
        codes[2] = 1181;
        codes[3] = 643;
        codes[4] = 645;
        codes[5] = 676;
        codes[6] = 1119;
        // Slot 7 is not a shift code; both scans use it as their starting position, so they begin
        // at the first registry element.
        codes[7] = 0;
    }

    public static void clears() {
        codes = null;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Re-resolves the entry of every registered table whose index is not the current node's id.
     */
    public static void buildAll() {
        // Any non-CodeTable element in Registry.entries makes the cast below throw
        // ClassCastException.
        int i = codes[7];

        while (isLess(i, Registry.entries.size())) {
            CodeTable item = (CodeTable) Registry.entries.elementAt(i);
            // Tables whose index equals the current node's id are skipped and keep their existing
            // entry.
            if (isNotEqual(item.index, Node.getCurrent().id)) {
                item.entry = Registry.lookup(item.index);
            }
            i = i + 1;
        }
    }

    /**
     * The entry is resolved at once: if Variable equals the current node's id, entry is that node
     * itself, with no registry lookup.
     */
    public CodeTable(int Variable, byte ins, String vname, boolean bvalue) {
        this.index = Variable;
        this.flag = bvalue;
        // kinds 0..6 select a code; any other kind leaves shift at 0
        switch (ins) {
            case 0:
                // Each listed code fits in a short, so the cast keeps its value.
                this.shift = (short) codes[0];
                break;
            case 1:
                this.shift = (short) codes[1];
                break;
            case 2:
                this.shift = (short) codes[2];
                break;
            case 3:
                this.shift = (short) codes[3];
                break;
            case 4:
                this.shift = (short) codes[4];
                break;
            case 5:
                this.shift = (short) codes[5];
                break;
            case 6:
                this.shift = (short) codes[6];
                break;
        }

        this.text = vname;
        if (isEqual(Variable, Node.getCurrent().id)) {
            this.entry = Node.getCurrent();
        } else {
            this.entry = Registry.lookup(Variable);
        }
    }

    /**
     * Leaves index 0, flag false and entry null, and stores offset and length instead.
     */
    public CodeTable(byte ins, int vec, String vname, int sval) {
        // kinds 0..6 select a code; any other kind leaves shift at 0
        switch (ins) {
            case 0:
                this.shift = (short) codes[0];
                break;
            case 1:
                this.shift = (short) codes[1];
                break;
            case 2:
                this.shift = (short) codes[2];
                break;
            case 3:
                this.shift = (short) codes[3];
                break;
            case 4:
                this.shift = (short) codes[4];
                break;
            case 5:
                this.shift = (short) codes[5];
                break;
            case 6:
                this.shift = (short) codes[6];
                break;
        }

        this.text = vname;
        this.offset = vec;
        this.length = sval;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Clears the entry of the first registered table with the given index.
     */
    public static void removeAt(int vec) {

        int i = codes[7];

        while (isLess(i, Registry.entries.size())) {
            CodeTable item = (CodeTable) Registry.entries.elementAt(i);
            if (isEqual(item.index, vec)) {
                item.entry = null;
                // Returning here means a later table with the same index keeps its entry.
                return;
            }
            i = i + 1;
        }
    }
}
