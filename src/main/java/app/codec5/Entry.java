/*
 * Mutable record of a name, integer id and label, with empty static hooks.
 */
package app.codec5;

public class Entry
{
    public String name;
    public int id;
    public String label;

    static
    {
        Static.regClass(11);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
