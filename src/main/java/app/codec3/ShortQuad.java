/*
 * Holds four public short values set by its constructor.
 */
package app.codec3;

public class ShortQuad {
    public short first;
    public short second;
    public short third;
    public short fourth;

    static {
        Static.regClass(35);
        cinitclone();
    }

    /**
     * Parameters come in order third, second, fourth, first, not field order.
     */
    public ShortQuad(short third, short second, short fourth, short first) {
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
