/*
 * Holds a coordinate pair with score, total, index and limit fields; defaults come from a static
 * table that class loading sets to zero.
 */
package f;

public class PairState {
    public int limit = values[0];
    public int x;
    public int y;
    public int score;
    public int total;
    public int index;

    private static int[] values;
    static {
        Static.regClass(141);
        cinitclone();
    }
    public PairState() {
       this.x = values[0];
       this.y = values[0];
    }
    /**
     * limit still takes values[0] here; only x and y come from the arguments.
     */
    public PairState(int x, int y) {
        this.x = x;
        this.y = y;
    }
    public static void cinitclone() {
        initValues();
    }
    private static void initValues() {
        values = new int[1];
        values[0] = 0;
    }

public static void clears() {
    values = null;
}

}
