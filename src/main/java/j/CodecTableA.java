/*
 * Holds one short and two byte codes, each zero until assigned directly.
 */
package j;

public class CodecTableA {
    public short codeShort;
    public byte codeByteA;
    public byte codeByteB;

    static {
        Static.regClass(158);
        cinitclone();
    }
    
    public static void clears() {
    }

    public static void cinitclone() {
    }
}
