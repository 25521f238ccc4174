/*
 * Config records a start and stop with step set equal to stop, taking base and readiness from a
 * static table filled at class load.
 */
package app.codec4;

public class Config {
    public int start;
    public int step;
    public int stop;
    public boolean ready;
    public int base;
    private static int[] table;

    static {
        Static.regClass(151);
        initStatics();
    }

    public Config(int start, int stop) {
        // Needs the static table, so after clears() initStatics must run again before
        // construction; with initTable's values base becomes 3 and ready false.
        this.base = table[0];
        this.start = start;
        this.stop = stop;
        this.step = stop;
        this.ready = (table[1] != 0);
    }

    public static void initStatics() {
        initTable();
    }

    private static void initTable() {
        table = new int[2];
        table[0] = 3;
        table[1] = 0;
    }

    public static void clears() {
        table = null;
    }
}
