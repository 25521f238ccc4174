/*
 * Holds a count and two layer item arrays; class loading calls Static.regClass(51).
 */
package app.codec2;

public class Layers {				 
    public int count;
    public LayerItem[] first;
    public LayerItem[] second;

    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
    	Static.regClass(51);
    	cinitclone();
    }
}
