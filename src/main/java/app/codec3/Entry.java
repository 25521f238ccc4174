/*
 * Holds a label tied to a Source and a position. Class loading fills codes, so the text-only
 * constructor has a default position.
 */
package app.codec3;

public class Entry {

    static {
        Static.regClass(101);
        cinitclone();
    }

    Source source;
    public String label;

    public int position;

    public Entry(String text, Source origin, int pos) {
        source = origin;
        label = text;
        position = pos;
    }

    public Entry(String text) {
        source = Source.DEFAULT;
        label = text;
        // Throws NullPointerException if clears ran after class load and cinitclone has not been
        // called again.
        position = codes[0];
    }

    // default position for entries built from text alone
    private static int[] codes;

    public static void cinitclone() {
        initCodes();
    }

    private static void initCodes() {
        codes = new int[1];
        codes[0] = (0x29 ^ 0x26) ^ (0x86 ^ 0x9D);
    }

    public Entry() {}

    public static void clears() {
        codes = null;
    }
}
