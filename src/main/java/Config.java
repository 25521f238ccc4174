/**
 * Data holder of two byte flags and a count; loading calls Static.regClass(119).
 */
public class Config {
    public static void cinitclone() {
    }

    public static void clears() {
    }

    public byte flagA;
    public byte flagB;
    public int count;

    static {
        Static.regClass(119);
        cinitclone();
    }
}
