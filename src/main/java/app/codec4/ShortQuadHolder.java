/*
 * Holds four public shorts set by its constructor.
 */
package app.codec4;

public class ShortQuadHolder {
    static {
        Static.regClass(35);
        cinitclone();
    }

    /**
     * Declared with firstShort last, but the constructor maps each argument to its same-numbered
     * field.
     */
    public short secondShort;
    public short thirdShort;
    public short fourthShort;
    public short firstShort;

    public static void cinitclone() {
    }

    public ShortQuadHolder(short first, short second, short third, short fourth) {
        this.firstShort = first;
        this.secondShort = second;
        this.thirdShort = third;
        this.fourthShort = fourth;
    }

    public static void clears() {
    }
}
