/*
 * Plain holder for a value, a label and an int code, whose static hooks do nothing.
 */
package codec;

public class EncodedText {

    static {
        Static.regClass(150);
        cinitclone();
    }

    public String value;
    public String label;
    public int code;

    public static void cinitclone() {}

    public static void clears() {}

}
