/*
 * Mutable record pairing text and a CodecLookup with three ints.
 */
package j;

public class CodecRecord {
    public String text;
    public int index;
    public CodecLookup lookup;
    public int total;
    public int count;

    static {
        Static.regClass(78);
        cinitclone();
    }

    public static void clears() {
    }
    
    /**
     * text starts empty rather than null; lookup stays null.
     */
    public CodecRecord() {
        this.text = "";
    }
    
    public static void cinitclone() {
    }
}
