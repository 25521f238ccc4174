/*
 * Holds per-instance codec buffers, byte rows and stage arrays, and sizes them from a static
 * constants array that is built when the class loads. The constructor reads that array, so
 * instances can only be created before clears runs.
 */
package codec5;

public class CodecTables {
    private static int[] constants;
    public byte[] extra;
    public Helper helper = new Helper();

    public byte[][] rows;
    public int size;
    public int count;
    public boolean ready;
    public byte[] data;
    public Stage[] stages;

    static {
        Static.regClass(12);
        cinitclone();
    }

    public CodecTables() {
        new Helper();
        "".length();
        // rows gets constants[0] slots, all null; callers must fill the inner arrays.
        this.rows = new byte[constants[0]][];
        this.ready = constants[1] != 0;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0xb2 ^ 0xb6;
        constants[1] = (0x99 ^ 0x84) & ~(0x62 ^ 0x7f);
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * After this, any new CodecTables throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
    }
}
