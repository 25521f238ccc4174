/*
 * Holds six int coordinates. The fourth field always starts from a static code value that is set
 * while the class loads. The no-argument constructor also copies that value into second and third.
 */
package c;

public class Coordinates {

    public int first;
    public int second;
    private static int[] codes;
    public int third;
    public int fourth = codes[0];
    public int fifth;
    public int sixth;

    private static void initCodes() {
        codes = new int[1];
        codes[0] = (0x33 ^ 0x65) & ~(0xe5 ^ 0xb3);

    }

    public static void cinitclone() {
        initCodes();
    }
    static {
        Static.regClass(141);
        cinitclone();
    }

    public Coordinates() {
        second = codes[0];
        third = codes[0];
    }

    public Coordinates(int secondValue, int thirdValue) {
        second = secondValue;
        third = thirdValue;
    }

    public static void clears() {
        // After this, any construction throws NullPointerException until cinitclone runs again,
        // because the initializer for fourth reads codes.
        codes = null;
    }

}
