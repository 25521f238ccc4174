/*
 * Holds four public shorts, all set together by its single constructor.
 */
package app.codec6;

public class ShortQuad {

    public short firstShort;
    public short secondShort;
    public short thirdShort;
    public short fourthShort;

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    /**
     * Parameters arrive in third, second, fourth, first order, so ShortQuad(3, 2, 4, 1) sets
     * firstShort to 1 and fourthShort to 4.
     */
    public ShortQuad(short third, short second, short fourth, short first) {
        this.thirdShort = third;
        this.secondShort = second;
        this.fourthShort = fourth;
        this.firstShort = first;
    }

}
