package app.io;

/** The hint entries that the guide NPC (ConstantTable) points at, and the current one; the server sends them. */
public class Resources {
    /**
     * There are 63 fixed slots. An index outside 0..62 throws ArrayIndexOutOfBoundsException, and
     * a slot the server never filled gives null.
     */
    public static Resources[] entries = new Resources[63];
    /** The key of the current hint. */
    public static short key;
    public int index;

    public static short currentKey() {
        return key;
    }

    public static Resources select(int i) {
        return entries[i];
    }
}
