/*
 * Holds four short fields, registered with Static on load.
 */
package app.codec2;

public class ShortQuad
{
    public short first;
    public short second;
    public short third;
    public short fourth;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    // Arguments arrive in the order third, second, fourth, first.
    public ShortQuad(short third, short second, short fourth, short first) {
        // Each parameter lands in its same-named field: arguments 3, 2, 4, 1 give first 1, second
        // 2, third 3, fourth 4.
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    static {
        Static.regClass(35);
        cinitclone();
    }
}
