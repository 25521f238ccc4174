/*
 * Plain holder of a numeric code with text and a label. Loading it only registers it with Static.
 */
package codec2;

public class TokenInfo
{
    public int code;
    public String text;
    public String label;

static {
Static.regClass(150);
cinitclone();
}

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
