/*
 * Plain data record holding two titles, four int values and a kind code, all as public mutable
 * fields with no checks. Loading the class registers it with Static under 118 and then runs
 * cinitclone, which is empty.
 */
package app;

public class Entry
{
    public int extra;
    public int first;
    public int second;
    public int count;
    public String title;
    public int kind;
    public String subtitle;
    
    static {
        Static.regClass(118);
        cinitclone();
    }
    
    /**
     * The byte kind is widened to int when stored, so kind always lies between -128 and 127.
     */
    public Entry(final byte kind, final int first, final int second, final String title, final String subtitle, final int count, final int extra) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.extra = extra;
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
