/*
 * Holds a string and two short values, with flag set at construction from a shared one-element
 * static array that starts at zero.
 */
package codec;

public class CodecValue {

    public String text48;
    public short firstValue;
    public short secondValue;
    public boolean flag;
    private static int[] flags;

    static {
        Static.regClass(87);
        CodecValue.cinitclone();
    }

    private static void initFlags() {
        CodecValue.flags = new int[1];
        CodecValue.flags[0] = 0;
    }

    public static void cinitclone() {
        initFlags();
    }

    /**
     * flag becomes true only when flags[0] is nonzero; after clears, construction throws until
     * cinitclone rebuilds the array.
     */
    public CodecValue(String s, short val1, short val2) {
        if (CodecValue.flags[0] != 0) {
            this.flag = true;
        }
        else {
            this.flag = false;
        }
        this.firstValue = val1;
        this.secondValue = val2;
        this.text48 = s;
    }

    public static void clears() {
        CodecValue.flags = null;
    }
}
