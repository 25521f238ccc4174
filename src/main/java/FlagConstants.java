/**
 * Three public integer fields with no logic; the class registers itself when it loads and has
 * empty static hooks.
 */
public class FlagConstants {
    public int first;
    public int second;
    public int third;

    static {
        Static.regClass(156);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
