/*
 * Groups a resource's tables, segments, raw payload blocks and icons under a name and tag. A
 * static constants array built at class load supplies the starting value of code.
 */
package codec5;

import app.Segment;
import app.codec6.Static;

import javax.microedition.lcdui.Image;

public class ResourceTable {
    public ShortTables[] tables;
    public String name;
    public byte tag;
    private static int[] constants;
    public Segment[] segments;
    public byte mark;
    public short level;

    /**
     * Runs for each new instance, so constants must still be set; after clears it throws
     * NullPointerException. The cast keeps only the low eight bits.
     */
    public byte code = (byte) ResourceTable.constants[0];
    public byte marker;
    public byte[] payload;
    public byte[][] blocks;
    public Image[] icons;
    public int length;

    static {
        Static.regClass(77);
        cinitclone();
    }

    public static void cinitclone() {
        ResourceTable.initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0x9a ^ 0x97 ^ (0xe ^ 0x29)) & (0x6b ^ 0x23 ^ (0x28 ^ 0x4a) ^ -" ".length());
    }

    public static void clears() {
        // cinitclone rebuilds the array, so calling it restores instance creation.
        ResourceTable.constants = null;
    }
}
