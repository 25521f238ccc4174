/*
 * Plain holder for two short arrays and one byte array, all public and null until callers assign
 * them.
 */
package app.codec3;

public class CodecSamples
{
    public short[] shorts1;
    public short[] shorts2;
    public byte[] bytes;
    
    public CodecSamples() {
        super();
    }
    
    static {
        Static.regClass(25);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
