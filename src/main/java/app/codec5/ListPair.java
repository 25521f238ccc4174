/*
 * Pairs two ItemList references; the constructor stores the caller's lists themselves, so the
 * defaults made first are replaced, not filled.
 */
package app.codec5;

public class ListPair
{
    public ItemList left;
    public ItemList right = new ItemList();

    static
    {
        Static.regClass(159);
        cinitclone();
    }

    public ListPair(ItemList left, ItemList right)
    {
        this.left = new ItemList();
        this.right = right;
        this.left = left;
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
