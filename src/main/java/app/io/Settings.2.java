/*
 * Plain holder for a text, a label and a count; its cinitclone and clears hooks do nothing.
 */
package app.io;

public class Settings {
    public String text;
    public String label;
    public int count;
    static {
        Static.regClass(150);
        cinitclone();
    }
    public static void cinitclone() {}
    public static void clears() {}
}
