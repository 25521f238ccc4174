/*
 * Pairs a text with a Fonts key source and an index; the static initializer fills a one-element
 * code table that the single-argument constructor reads.
 */
package app.codec4;

import app.Fonts;
import app.codec6.Static;

public class TokenHolder {
    public Fonts keySource;
    private static int[] codes;
    public String text;
    public int index;

    static {
        Static.regClass(101);
        cinitclone();
    }

    public TokenHolder(String text, Fonts keySource, int x) {
        this.keySource = keySource;
        this.text = text;
        this.index = x;
    }

    public static void cinitclone() {
        initCodes();
    }

    private static void initCodes() {
        codes = new int[1];
        // Evaluates as 0x0F ^ 0x1B, giving 20.
        codes[0] = 0x29 ^ 0x26 ^ (0x86 ^ 0x9d);
    }

    public TokenHolder(String text) {
        this.keySource = Fonts.main;
        this.text = text;
        // After clears(), codes is null and this throws NullPointerException until cinitclone()
        // runs again.
        this.index = codes[0];
    }

    /**
     * Leaves every field at its default: null references and index 0.
     */
    public TokenHolder() {
    }

    public static void clears() {
        codes = null;
    }
}
