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

    /**
     * The parameters end up crossed: the field left holds the argument right and the field right
     * holds the argument left, and the fresh list made first is replaced.
     */
    public ListPair(ItemList left, ItemList right)
    {
        this.left = new ItemList();
        this.right = left;
        this.left = right;
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
