/*
 * Holds text with a short length and offset, plus a boolean flag. Class loading fills a
 * one-element static flags array that every constructor reads.
 */
package codec2;

public class ShortToken
{
    private static int[] flags;
    public short tokenLength;
    public short tokenOffset;
    public boolean flag;
    public String textValue49;

static {
Static.regClass(87);
cinitclone();
}

    private static void initFlags()
    {
        flags = new int[1];
        flags[0] = (95 + 90 - 102 + 45 ^ 70 + 121 - 14 + 9)
                & (10 + 91 - 10 + 60 ^ 40 + 92 - 121 + 162 ^ -" ".length());
    }

    public static void cinitclone()
    {
        initFlags();
    }

    public ShortToken(String stringValue, short length, short offset)
    {
        // The flag is true exactly when flags[0] is nonzero, so all instances share one value.
        // Calling the constructor after clears throws NullPointerException.
        this.flag = flags[0] != 0;
        this.tokenLength = length;
        this.tokenOffset = offset;
        this.textValue49 = stringValue;
    }

    public static void clears()
    {
        flags = null;
    }
}
