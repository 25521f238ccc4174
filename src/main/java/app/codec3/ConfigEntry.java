/*
 * Stores one configuration entry, decoding its labels and names from encoded strings through two
 * shared text tables, using a key held in a static array built when the class loads.
 */
package app.codec3;

public class ConfigEntry {
	public int count;
	private static int[] constants;
	public short offset;
	public String[] names;
	public String[] aliases;
	public String[] labels;
	public short[] shortValues;

	static {
		Static.regClass(7);
		classInit();
	}

	public static void classInit() {
		initConstants();
	}

	public ConfigEntry(byte count, String labelData, String nameData, String[] aliases, short[] shortValues, short offset) {
		this.count = count;
		// Construction throws NullPointerException after clears() has nulled the key array, since
		// both decode calls read constants[0].
		labels = TextTables.labelTable.decode(labelData, constants[0]);
		names = TextTables.nameTable.decode(nameData, constants[0]);
		this.aliases = aliases;
		this.shortValues = shortValues;
		this.offset = offset;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 14 + 77 - 24 + 88;
	}

	public static void clears() {
		constants = null;
	}
}
