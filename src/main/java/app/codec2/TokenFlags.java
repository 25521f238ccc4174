/*
 * Holds four public ints; the static initializer only registers the class, and both static hooks
 * are empty.
 */
package app.codec2;

public class TokenFlags {
    public int valueOne;
    public int valueTwo;
    public int valueThree;
    public int valueFour;

    static {
        Static.regClass(57);
        TokenFlags.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
