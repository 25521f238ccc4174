/*
 * Holds one entry whose titles and names come from lookups in shared Resolver tables keyed by a
 * single static value, alongside caller-given values, shorts and flags.
 */
package c;

public class Entry {

    public int kind;
    public String[] names;
    public String[] values;
    public short[] shorts;
    public short flags;
    public String[] titles;
    private static int[] keys;

    static {
		Static.regClass(7);
		cinitclone();
    }

    public static void cinitclone() {
		initKeys();
    }


    public Entry(byte kind, String title2, String name, String[] values, short[] shorts, short flags) {
		this.kind = kind;
		// Needs keys set by cinitclone; after clears nulls it, constructing an Entry throws
		// NullPointerException.
		this.titles = Resolver.titleTable.lookup (title2, keys[0]) ;
		this.names = Resolver.nameTable.lookup (name, keys[0]) ;
		this.values = values;
		this.shorts = shorts;
		this.flags = flags;
    }


    private static void initKeys() {
		keys = new int[1];
		// The sum evaluates to 155.
		keys[0] = 14+77-24+88;
    }
    public static void clears() {
    	keys = null;
    }
}
