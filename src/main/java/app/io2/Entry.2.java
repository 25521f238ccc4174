/*
 * Holds a count, label and description as public fields; loading the class registers it with
 * Static.
 */
package app.io2;

public class Entry
{
    public int count;
    public String label;
    public String description;
    
    static {
        Static.regClass(150);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public Entry() {
        super();
    }
    
    public static void clears() {
    }
}
