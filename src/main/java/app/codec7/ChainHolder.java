package app.codec7;

public class ChainHolder {
    public ItemVector firstItem = new ItemVector();
    public ItemVector secondItem;

    static {
        Static.regClass(159);
        cinitclone();
    }

    /**
     * The arguments replace both default ItemVectors, so the instances created by the initializer
     * and the line below are discarded.
     */
    public ChainHolder(final ItemVector final1, final ItemVector final2) {
        this.secondItem = new ItemVector();
        this.firstItem = final1;
        this.secondItem = final2;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
