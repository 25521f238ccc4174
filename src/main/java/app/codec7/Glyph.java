/*
 * Builds glyph records by pairing a per-index Metrics entry with a row, a scaled width and a
 * style.
 */
package app.codec7;

public class Glyph {

    public int row;
    public int width;
    public short style;
    public Metrics metrics;

    public static Metrics[] table;

    static {
        Static.regClass(4);
        cinitclone();
    }

    public static void cinitclone() {
        initDivisor();
    }

    public Glyph(byte index, int rowIndex, int rawWidth, short styleValue) {
        // table must be filled before construction; a negative byte index throws here.
        metrics = table[index];
        row = rowIndex;
        // Integer division by 1000, so 2500 becomes 2 and anything under 1000 becomes 0.
        width = (rawWidth) / divisor[0];
        style = styleValue;
    }

    private static int[] divisor;

    private static void initDivisor() {
        divisor = new int[1];
        divisor[0] = 1000;
    }


    public static void clears() {
        divisor = null;
        table = null;
    }

}
