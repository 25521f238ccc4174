/*
 * Allocates an entries array whose length is chosen by a small integer code, using a table of ints
 * filled in by the static initializer.
 */
package app.codec4;

import app.codec6.Static;

public class ConstantTable {

	public TableEntry[] entries;

	private static int[] constants;

	/**
	 * Codes 0, 1, 2 and 3 give lengths 8, 18, 10 and 2; any other code leaves entries null.
	 */
	public ConstantTable(final int n) {
		if (isZero(n)) {
			this.entries = new TableEntry[constants[0]];
		}
		if (isEqual(n, constants[1])) {
			this.entries = new TableEntry[constants[2]];
		}
		if (isEqual(n, constants[3])) {
			this.entries = new TableEntry[constants[4]];
		}
		if (isEqual(n, constants[5])) {
			this.entries = new TableEntry[constants[3]];
		}
	}

	/**
	 * Table becomes {8, 1, 18, 2, 10, 3}; codes and lengths share slots, e.g. slot 3 is both code
	 * 2 and the length for code 3.
	 */
	private static void initConstants() {
		(constants = new int[6])[0] = 8;
		ConstantTable.constants[1] = " ".length();
		ConstantTable.constants[2] = 18;
		ConstantTable.constants[3] = "  ".length();
		ConstantTable.constants[4] = 10;
		ConstantTable.constants[5] = "   ".length();
	}

	static {
		Static.regClass(0x73);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	/**
	 * Drops the table; the constructor indexes it directly, so cinitclone must rebuild it before
	 * another instance is made.
	 */
	public static void clears() {
		constants = null;
	}
}
