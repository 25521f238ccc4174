/*
 * Builds display text for one entry of Tables.ENTRIES, picked by position, together with an
 * integer index. getLabel passes the entry's name, the "#" marker and the index text to
 * TextUtil.replace. describe does the same and, for some size values, appends a span that ends at
 * the index. The span widths come from the static constants28 table, which cinitclone fills at
 * class load. clears empties that table, so cinitclone must run again before describe is called.
 */
package app.codec2;

public class LabelFormatter
{
    public LabelFormatter()
    {
        super();
    }
    
    /**
     * n picks the entry by position, so a value outside Tables.ENTRIES throws
     * ArrayIndexOutOfBoundsException. The no-argument constructor leaves entries null, so it must
     * be set before either label method is used.
     */
    public LabelFormatter(final int n, final int index) {
        super();
        entries = Tables.ENTRIES[n];
        this.index = index;
    }
    
    public String getLabel() {
        return TextUtil.replace(this.entries.name, "#", String.valueOf(this.index));
    }
    
    // Appends the index range to the label for the range-based kinds
    public String describe() {
        String s;
        // Sizes 0, 1 and 21 to 26 get a span 50 wide: with index 100 the start is 100 - 50 + 1 =
        // 51, so the label ends in " (51-100)".
        if (this.entries.size == 0 || this.entries.size == LabelFormatter.constants28[0] || this.entries.size == LabelFormatter.constants28[1] || this.entries.size == LabelFormatter.constants28[2] || this.entries.size == LabelFormatter.constants28[3] || this.entries.size == LabelFormatter.constants28[4] || this.entries.size == LabelFormatter.constants28[5] || this.entries.size == LabelFormatter.constants28[6]) {
            final int n = this.index - LabelFormatter.constants28[26] + LabelFormatter.constants28[0];
            s = String.valueOf(new StringBuilder().append(TextUtil.replace(this.entries.name, "#", String.valueOf(this.index))).append(" (").append(n).append("-").append(this.index).append(")"));
        }
        else if (this.entries.size == LabelFormatter.constants28[7] || this.entries.size == LabelFormatter.constants28[8] || this.entries.size == LabelFormatter.constants28[9] || this.entries.size == LabelFormatter.constants28[10] || this.entries.size == LabelFormatter.constants28[11]) {
            // Sizes 6 to 9 and 19 use width 10, so index 100 gives " (91-100)".
            final int n2 = this.index - LabelFormatter.constants28[16] + LabelFormatter.constants28[0];
            s = String.valueOf(new StringBuilder().append(TextUtil.replace(this.entries.name, "#", String.valueOf(this.index))).append(" (").append(n2).append("-").append(this.index).append(")"));
        }
        else if (this.entries.size == LabelFormatter.constants28[12] || this.entries.size == LabelFormatter.constants28[13] || this.entries.size == LabelFormatter.constants28[14] || this.entries.size == LabelFormatter.constants28[15] || this.entries.size == LabelFormatter.constants28[16] || this.entries.size == LabelFormatter.constants28[17] || this.entries.size == LabelFormatter.constants28[18] || this.entries.size == LabelFormatter.constants28[19] || this.entries.size == LabelFormatter.constants28[20] || this.entries.size == LabelFormatter.constants28[21] || this.entries.size == LabelFormatter.constants28[22] || this.entries.size == LabelFormatter.constants28[23] || this.entries.size == LabelFormatter.constants28[24]) {
            // Sizes 2 to 5, 10 to 15, 17, 18 and 20 use width 5, so index 100 gives " (96-100)".
            // With index 3 the start is -1 and is printed as it is.
            final int n3 = this.index - LabelFormatter.constants28[15] + LabelFormatter.constants28[0];
            s = String.valueOf(new StringBuilder().append(TextUtil.replace(this.entries.name, "#", String.valueOf(this.index))).append(" (").append(n3).append("-").append(this.index).append(")"));
        }
        else if (this.entries.size == LabelFormatter.constants28[25]) {
            // Only size 16 takes width 3, so index 100 gives " (98-100)".
            final int n4 = this.index - LabelFormatter.constants28[13] + LabelFormatter.constants28[0];
            s = String.valueOf(new StringBuilder().append(TextUtil.replace(this.entries.name, "#", String.valueOf(this.index))).append(" (").append(n4).append("-").append(this.index).append(")"));
        }
        else {
            // Any other size, such as 27 or a negative value, gets the bare label with no span.
            s = TextUtil.replace(this.entries.name, "#", String.valueOf(this.index));
        }
        return s;
    }
    
    public byte flag;
    
    public int index;
    
    public Entries entries;
    
    private static int[] constants28;
    
    static {
        Static.regClass(44);
        // Filling the table at class load lets describe read it with no setup call.
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        // After this, every describe call throws NullPointerException until cinitclone refills the
        // table, since even the size-0 test goes on to read it. getLabel is not affected.
        LabelFormatter.constants28 = null;
    }
    
    private static void initConstants() {
        (LabelFormatter.constants28 = new int[27])[0] = " ".length();
        LabelFormatter.constants28[1] = 21;
        LabelFormatter.constants28[2] = 22;
        LabelFormatter.constants28[3] = 23;
        LabelFormatter.constants28[4] = 24;
        LabelFormatter.constants28[5] = 25;
        LabelFormatter.constants28[6] = 26;
        LabelFormatter.constants28[7] = 6;
        LabelFormatter.constants28[8] = 7;
        LabelFormatter.constants28[9] = 8;
        LabelFormatter.constants28[10] = 9;
        LabelFormatter.constants28[11] = 19;
        LabelFormatter.constants28[12] = "  ".length();
        LabelFormatter.constants28[13] = "   ".length();
        LabelFormatter.constants28[14] = 4;
        LabelFormatter.constants28[15] = 5;
        LabelFormatter.constants28[16] = 10;
        LabelFormatter.constants28[17] = 11;
        LabelFormatter.constants28[18] = 12;
        LabelFormatter.constants28[19] = 13;
        LabelFormatter.constants28[20] = 14;
        LabelFormatter.constants28[21] = 15;
        LabelFormatter.constants28[22] = 17;
        LabelFormatter.constants28[23] = 18;
        LabelFormatter.constants28[24] = 20;
        LabelFormatter.constants28[25] = 16;
        LabelFormatter.constants28[26] = 50;
    }
}
