/*
 * Plain holder of public node, slot and code arrays with a count; class loading calls
 * Static.regClass(107), then cinitclone.
 */
package app.io2;

public class Cache
{
    public Node[] nodes;
    public long count = 0L;
    public Slot[] slots;
    public short[] codes;
    public long createdAt = System.currentTimeMillis();

    static
    {
        Static.regClass(107);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
