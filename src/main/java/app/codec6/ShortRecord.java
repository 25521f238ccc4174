/*
 * Holds three shorts and a mode byte that is read from a one-entry static table, which the static
 * block fills and clears empties. The flags field keeps its default.
 */
package app.codec6;

public class ShortRecord {

    public short first;
    private static int[] constants;
    public byte flags;
    public byte mode;
    public short second;
    public short third;

    static {
        Static.regClass(47);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public ShortRecord(int thirdValue, int firstValue, int secondValue) {
        mode = (byte) constants[0];

        // Arguments arrive as third, first, second. Each cast keeps only the low 16 bits, so 70000
        // becomes 4464.
        second = (short) secondValue;
        third = (short) thirdValue;
        first = (short) firstValue;
    }

    public static void clears() {
        constants = null;
    }
}
