/*
 * Holds four shorts; class initialization registers it via Static.regClass.
 */
package j;

public class CodecQuad {
    public short firstField;
    public short secondField;
    public short thirdField;
    public short fourthField;

    static {
        Static.regClass(35);
        cinitclone();
    }
    
    /**
     * Stored out of order: CodecQuad(1, 2, 3, 4) yields firstField 4, secondField 2, thirdField 1,
     * fourthField 3.
     */
    public CodecQuad(short a, short b, short c, short d) {
        this.thirdField = a;
        this.secondField = b;
        this.fourthField = c;
        this.firstField = d;
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
