/*
 * Describes a labelled range from start to end with an active flag, which every constructor call
 * reads from a one-element flags array built when the class loads.
 */
package app.io;

import app.codec6.Static;

public class Span {
    public short start;
    public short end;
    public String label;
    public boolean active;
    private static int[] flags;
    static {
        Static.regClass(87);
        cinitclone();
    }
    private static void initFlags() {
        flags = new int[1];
        // evaluates to 0
        Span.flags[0] = (95 + 90 - 102 + 45 ^ 70 + 121 - 14 + 9) & (10 + 91 - 10 + 60 ^ 40 + 92 - 121 + 162 ^ -" ".length());
    }
    public static void cinitclone() {
        initFlags();
    }
    public Span(final String label, final short start, final short end) {
        // After clears has nulled flags, this line throws NullPointerException until cinitclone
        // runs again.
        this.active = (Span.flags[0] != 0);
        this.start = start;
        this.end = end;
        this.label = label;
    }
    public static void clears() {
        Span.flags = null;
    }
}
