/*
 * Holds four shared Entry slots that are filled with new instances when the class loads, and
 * declares execute and process for subclasses to implement.
 */
package app.io;

public abstract class Registry {
    public static Entry first;
    public static Entry second;
    public static Entry third;
    public static Entry fourth;
    static {
        Static.regClass(79);
        cinitclone();
    }
    public static void cinitclone() {
        third = new Entry();
        first = new Entry();
        fourth = new Entry();
        second = new Entry();
    }
    /**
     * Nulls all four slots; calling cinitclone afterwards refills each one with a fresh Entry.
     */
    public static void clears() {
        first = null;
        second = null;
        third = null;
        fourth = null;
    }
    public abstract void execute();
    public abstract void process(Payload value);
}
