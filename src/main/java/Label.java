/**
 * Pairs a text string with a one-byte kind, both set together by the two-argument constructor.
 */
public class Label {
    public String textValue49;
    public byte kind;
    static {
        Static.regClass(17);
        cinitclone();
    }

    public static void cinitclone() {
    }
    public Label(String text, byte type) { 
        textValue49 = text;
        kind = type;
    }

    /**
     * Leaves the text null and the kind zero.
     */
    public Label() {

    }
    public static void clears() {
    
    }
    
}
