/*
 * Holds three public int fields for width, height and depth bit counts, filled by callers; loading
 * the class registers it with Static.
 */
package app.codec3;

public class CodecHeader
{
    public int widthBits;
    public int heightBits;
    public int depthBits;
    
    public CodecHeader() {
        super();
    }
    
    static {
        Static.regClass(156);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
