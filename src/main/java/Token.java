/**
 * Holds seven public values filled by the constructor; loading the class calls
 * Static.regClass(118), then the empty cinitclone.
 */
public class Token {
    public String textValue49;
    public String label;
    public int code;
    public int size;
    public int kind;
    public int extra;
    public int rank;

    static {
        Static.regClass(118);
        cinitclone();
    }

    /**
     * Arguments map out of field order: b (a byte widened to int) goes to kind, i to code, i1 to
     * size.
     */
    public Token(byte b, int i, int i1, String s, String s1, int i2, int i3) { //Constructor
        this.code = i;
        this.size = i1;
        this.kind = b;
        this.textValue49 = s;
        this.label = s1;
        this.extra = i2;
        this.rank = i3;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
