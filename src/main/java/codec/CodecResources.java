/*
 * Holds a resource record for the codec as public fields, plus a one-slot static table that seeds
 * every instance's checksum; the static block fills the table, and clears drops it.
 */
package codec;

import javax.microedition.lcdui.Image;

public class CodecResources
{

    public byte flag;
    private static int[] shiftTable;
    public byte[] rawBytes;
    public byte marker;
    public int size;
    public String label;
    public Image[] images;
    public byte[][] frames;
    public short shortValue;
    public CodecBlocks[] blocks;
    /**
     * Read at construction, so the table must already be filled; once clears has run, creating an
     * instance throws NullPointerException.
     */
    public byte checksum = (byte) CodecResources.shiftTable[0];
    public byte offsetByte;
    public ResourceEntry[] entries;

    static
    {
        // registers this class with the runtime under its id
        Static.regClass(77);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
    }

    // fills the constant table; shiftTable[0] evaluates to 0
    private static void initConstants()
    {
        shiftTable = new int[1];
        shiftTable[0] = (0x9a ^ 0x97 ^ (0xe ^ 0x29)) & (0x6b ^ 0x23 ^ (0x28 ^ 0x4a) ^ -" ".length());
    }

    public static void clears()
    {
        shiftTable = null;
    }

} // end CodecResources
