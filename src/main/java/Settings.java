/**
 * Holds a size and a limit, copying the limit into end, with count and flag read from a static
 * table filled at class initialization. clears nulls that table, so construction fails until
 * cinitclone refills it.
 */
public class Settings {
    public int size;
    public int limit;
    public int end;
    private static int[] values;
    public boolean flag;
    public int count = Settings.values[0];

    static {
        Static.regClass(151);
        cinitclone();
    }

    public Settings(int n, int n2) {
        this.size = n;
        this.limit = n2;
        this.end = n2;
        this.flag = values[1] != 0;
    }

    public static void cinitclone() {
        initValues();
    }

    private static void initValues() {
        values = new int[2];
        values[0] = 3;
        values[1] = (0xa3 ^ 0x8c) & ~(0x1e ^ 0x31);
    }

    public static void clears() {
        values = null;
    }
}
