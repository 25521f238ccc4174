/*
 * Holds a size and two byte fields; class loading calls Static.regClass(119).
 */
package app.codec2;

public class Settings {
    public int size;
    public byte level;
    public byte mode;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
    	Static.regClass(119);
    	cinitclone();
    }
}
