/*
 * Config records carry a label, a count compared with table ids, and a short chosen from a static
 * lookup array by a byte selector. The static run and process methods walk Pool.entries from a
 * start index held in that same array, rebinding or clearing each record's Table. The array is
 * built when the class loads, and clears sets it to null, after which any read from it throws
 * NullPointerException.
 */
package app.io;

public class Config {
	public int index;
	public int offset;
	public short shortValue;
	public int count;
	public boolean flag;
	public String label;

	public Table table;

	private static int[] values;

	static {
		Static.regClass(0x60);
		cinitclone();
	}

	public Config(int i, byte b, String s, boolean z) {
		count = i;
		flag = z;
		// A selector outside 0 to 6 matches no case and leaves shortValue at 0.
		switch (b) {
		case 0:
			shortValue = (short) values[0];
			break;

		case 0x1:
			shortValue = (short) values[0x1];
			break;

		case 0x2:
			shortValue = (short) values[0x2];
			break;

		case 0x3:
			shortValue = (short) values[0x3];
			break;
		case 0x4:
			shortValue = (short) values[0x4];
			break;
		case 0x5:
			shortValue = (short) values[0x5];
			break;
		case 0x6:
			shortValue = (short) values[0x6];
			break;

		}
		label = s;
		// When i equals the current table's id, that table is reused and Pool is not consulted.
		if (equal(i, Table.getCurrent().id))
			table = Table.getCurrent();
		else
			table = Pool.getTable(i);

	}

	/**
	 * This form binds no table and leaves count at 0 and flag false.
	 */
	public Config(byte b, int i, String s, int i2) {
		switch (b) {
		case 0:
			shortValue = (short) values[0];
			break;

		case 0x1:
			shortValue = (short) values[0x1];
			break;

		case 0x2:
			shortValue = (short) values[0x2];
			break;

		case 0x3:
			shortValue = (short) values[0x3];
			break;
		case 0x4:
			shortValue = (short) values[0x4];
			break;
		case 0x5:
			shortValue = (short) values[0x5];
			break;
		case 0x6:
			shortValue = (short) values[0x6];
			break;

		}

		label = s;
		index = i;
		offset = i2;
	}

	public static void run() {
		Config code = null;
		for (int i = values[0x7]; lessThan(i, Pool.entries.size()); ++i) {
			code = (Config) Pool.entries.elementAt(i);
			// Entries whose count matches the current table keep their existing table.
			if (notEqual(code.count, Table.getCurrent().id)) {
				code.table = Pool.getTable(code.count);
			}
		}
	}

	public static void process(int source) {
		Config code = null;
		for (int i = values[0x7]; lessThan(i, Pool.entries.size()); ++i) {
			code = (Config) Pool.entries.elementAt(i);
			if (equal(code.count, source)) {
				code.table = null;
				// Only the first entry whose count matches source is cleared.
				return;
			}
		}
	}

	private static boolean equal(int a, int b) {
		return a == b;
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	private static void initValues() {
		values = new int[0x8];
		values[0] = (~0x5018 & 0x77ff & -(~0x89a & 0x2dfb));
		values[1] = (~0x2b00 & 0x3fff & -(~0x2a10 & 0x3a72));
		values[2] = (~0 & 0x3cbf & -(~0x4484 & 0x7ca7));
		values[3] = (~0x5434 & 0x7ef7 & -(~0x5486 & 0x7cc7));
		values[4] = (~0x5d42 & 0x5fc7);
		values[5] = (~0x91a & 0x7fff & -(~0x38 & 0x747a));
		values[6] = (~0x6aa0 & 0x6eff);
		values[7] = (0x29 ^ 0x46 ^ 0x29 ^ 0x46);

	}
	

	public static void cinitclone() {
		initValues();
	}

	public static void clears() {
		values = null;
	}
}
