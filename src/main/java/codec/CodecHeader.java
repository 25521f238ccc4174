package codec;

public class CodecHeader
{

    public int lengthA;
    public int lengthB;
    public int lengthC;

    /**
     * Registration happens when the class is first initialized; cinitclone does nothing here.
     */
    static
    {
        // registers this class with the runtime under its id
        Static.regClass(156);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}

} // end CodecHeader
