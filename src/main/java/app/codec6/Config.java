/*
 * Holds a title, description and count; loading the class registers it and calls an empty hook.
 */
package app.codec6;

public class Config {
    public String title;

    public String description;

    public int count;

    static {
    Static.regClass(11);
    cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
