/*
 * Builds a configuration entry from a kind, two texts split into label lines, name and value
 * arrays and a fallback code; the line width comes from a static constant set when the class
 * loads.
 */
package app.io;

public class Config {
    public String[] names;
    private static int[] constants;
    public short[] values;
    public String[] rightLabels;
    public String[] leftLabels;
    public int kind;
    public short code;

    public Config(byte kind, String n, String left, String[] names, short[] values, short fallback) {
        this.kind = kind;
        // Both texts are split into lines using the shared constant as the limit
        this.rightLabels = TextLayout.primary.splitLines(n, constants[0]);
        this.leftLabels = TextLayout.secondary.splitLines(left, constants[0]);
        this.names = names;
        this.values = values;
        this.code = fallback;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        // Evaluates to 155, the limit that the constructor passes to both line splits.
        constants[0] = 14 + 77 - 24 + 88;
    }

    static {
        Static.regClass(7);
        cinitclone();
    }

    /**
     * After this call the constructor fails on constants[0] until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
    }
}
