/*
 * Allocates per-instance int arrays whose length comes from a static table that is filled during
 * class initialization.
 */
package e;

import app.codec6.Static;

public class Buffers {

    public int[] buffer;
    private static int[] sizes;
    
    static {
        Static.regClass(113);
        cinitclone();
    }
    
    public static void cinitclone() {
        initSizes();
    }
    
    private static void initSizes() {
        sizes = new int[1];
        
        sizes[0] = "   ".length();
    }
    
    public Buffers() {
        buffer = new int[sizes[0]];
    }
    
    /**
     * After this, constructing a Buffers throws NullPointerException until cinitclone refills the
     * table.
     */
    public static void clears() {
        sizes = null;
    }
}
