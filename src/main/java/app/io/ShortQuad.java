/*
 * Mutable record of four public short fields, all set by its single constructor.
 */
package app.io;

import app.codec6.Static;

public class ShortQuad {
    public short firstShort;
    public short secondShort;
    public short thirdShort;
    public short fourthShort;

    /**
     * Parameters run third, second, fourth, first, unlike the field order, so swapped arguments
     * silently land in the wrong fields.
     */
    public ShortQuad(short third, short second, short fourth, short first) {
        this.thirdShort = third;
        this.secondShort = second;
        this.fourthShort = fourth;
        this.firstShort = first;
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(35);
        cinitclone();
    }

}
