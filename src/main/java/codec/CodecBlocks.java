package codec;

/**
 * Holds two short arrays and one byte array, all null until assigned.
 */
public class CodecBlocks
{

    public short[] shortsA;
    public byte[] bytes;
    public short[] shortsB;

    static
    {
        // registers this class with the runtime under its id
        Static.regClass(25);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}

} // end CodecBlocks
