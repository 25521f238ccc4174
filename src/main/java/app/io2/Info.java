/*
 * Holds a title, level and code; class loading calls Static.regClass(132), then the empty
 * cinitclone.
 */
package app.io2;

public class Info
{
    public String title;
    public int level;
    public int code;

    static
    {
        Static.regClass(132);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
