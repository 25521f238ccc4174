/*
 * Holds an item array, a label and a count; class loading calls Static.regClass(54).
 */
package app.codec2;

public class Catalog {
    public CatalogItem[] items;
    public String label;
    public int count;

    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
    	Static.regClass(54);
    	cinitclone();
    }
}
