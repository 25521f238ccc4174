/*
 * Holds one record: an Item looked up in the shared static table by index, plus an offset, a size
 * scaled down by l[0] and a short value.
 */
package app.codec4;

public class Packet {
    public Item item;
    public int offset;
    public int size;
    public short textValue49;

    public static Item[] table;

    public Packet(byte index, int offset, int size, short textValue49) {
        // table must be filled first; a negative byte index or one past its end throws.
        this.item = table[index];
        this.offset = offset;
        this.size = size / l[0];
        this.textValue49 = textValue49;
    }


    static {
        Static.regClass(4);
        cinitclone();
    }

    private static int[] l;

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        l = new int[]{-(~0x213 & 0x6217) & (~0x1410 & 0x77fb)};
    }


    public static void clears() {
        l = null;
        table = null;
    }


}
