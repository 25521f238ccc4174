/*
 * Public data holder for an image resource: a label, raw bytes, byte chunks, decoded images, short
 * tables and extra items, all filled by outside code. Class loading fills a one-entry static int
 * table that the constructor reads, and clears sets that table to null.
 */
import javax.microedition.lcdui.Image;

public class ImageHolder {
    public String label;
    public ShortTables[] tables;
    public byte[] dataBytes;
    public Image[] images;
    public byte flagByte;
    public byte markerByte;
    public byte[][] chunks;
    public int sizeValue;
    public short shortValue;
    public byte derivedByte;
    public byte tailByte;
    public ExtraItem[] extraItems;

    public ImageHolder() {
        // This reads the static table, so every ImageHolder must be constructed before clears
        // runs, or it hits a null array.
        this.derivedByte = (byte) ImageHolder.intTable[0];
    }

    static {
        Static.regClass(77);
        cinitclone();
    }

    public static void cinitclone() {
        initIntTable();
    }

    // [0] evaluates to 0
    private static void initIntTable() {
        ImageHolder.intTable = new int[1];
        ImageHolder.intTable[0] = (0x9a ^ 0x97 ^ (0xe ^ 0x29)) & (0x6b ^ 0x23 ^ (0x28 ^ 0x4a) ^ -" ".length());
    }

    public static void clears() {
        ImageHolder.intTable = null;
    }

    private static int[] intTable;
}
