package app.codec6;

public class Record {
    /**
     * Each instance copies the values at construction, so creating one after clears() throws
     * because offsets is null.
     */
    public int first = Record.offsets[0];
    public boolean done;
    public boolean ready = Record.offsets[1] != 0;
    private static int[] offsets;

    static {
        Static.regClass(106);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    // offsets[0] is -1, offsets[1] is 0
    private static void initConstants() {
        offsets = new int[2];
        offsets[0] = -" ".length();
        offsets[1] = (0x6b ^ 0x30) & ~(0x3a ^ 0x61);
    }

    public static void clears() {
        offsets = null;
    }
}
