/*
 * Plain record of names, a label, Entry items and integer counters, with empty cinitclone and
 * clears hooks.
 */
package app.codec2;

public class Metadata
{
    public String names[];
    public String label;
    public Entry items[];
    public int size;
    public int id;
    public byte kind;
    public int total;

    public static void cinitclone()
    {
    }

    static 
    {
        Static.regClass(63);
        cinitclone();
    }

    public static void clears()
    {
    }
}
