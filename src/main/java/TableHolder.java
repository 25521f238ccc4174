/**
 * Data holder of a count and two TableItem arrays; loading calls Static.regClass(51).
 */
public class TableHolder {
    
    public int count;
    public TableItem[] first;
    public TableItem[] second;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(51);
        cinitclone();
    }
}
