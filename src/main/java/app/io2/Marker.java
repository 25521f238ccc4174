/*
 * Holds a labelled position as short x and y plus an enabled flag. Loading the class registers it
 * with Static and fills bits, so bits exists before any instance is built.
 */
package app.io2;

public class Marker
{
    public short x;
    public short y;
    /**
     * A nonzero bits[0] means enabled; once clears() nulls bits, this initializer throws
     * NullPointerException for each new Marker.
     */
    public boolean enabled = (Marker.bits[0] != 0);
    public String label;
    private static int[] bits;
    
    static {
        Static.regClass(87);
        cinitclone();
    }
    
    private static void initBits() {
        Marker.bits = new int[1];
        Marker.bits[0] = ((95 + 90 - 102 + 45 ^ 70 + 121 - 14 + 9) & (10 + 91 - 10 + 60 ^ 40 + 92 - 121 + 162 ^ -" ".length()));
    }
    
    public static void cinitclone() {
        initBits();
    }
    
    public Marker(final String label, final short x, final short y) {
        this.x = x;
        this.y = y;
        this.label = label;
    }
    
    public static void clears() {
        Marker.bits = null;
    }
}
