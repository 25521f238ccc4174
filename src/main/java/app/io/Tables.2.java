/*
 * Builds two static tables at class initialization: a pool of int constants, an array of rows of
 * ints (grid) and a parallel array of ints (lookupTable). The static block calls cinitclone, which
 * fills the pool through initConstants, copies its first eight entries into public int fields and
 * then uses pool values both as row indices and as cell contents. clears zeroes the int fields and
 * drops the pool and both tables. Calling cinitclone again afterwards rebuilds everything, because
 * it refills the pool first.
 */
package app.io;

public class Tables {

	/**
	 * Pool written only by initConstants and read only by cinitclone; it is null after clears.
	 */
	private static int[] constants;
	static {
		// Runs once when the class initializes, before any field read from outside, so the tables
		// are already built on first use.
		Static.regClass(169);
		cinitclone();
	}

	/**
	 * This and the next seven int fields are copies of constants[0] to constants[7], set by
	 * cinitclone and reset to 0 by clears.
	 */
	public static int rowCount;

	public static int twenty;

	public static int twentyFour;

	public static int thirtyThree;

	public static int thirtySix;

	public static int forty;

	public static int three;

	public static int six;

	/**
	 * Rows are indexed by pool values, and its row count is constants[0]; each row is either a
	 * four-entry literal or a zero-filled array of length constants[9].
	 */
	public static int[][] grid;
	/**
	 * Holds one int per grid row index, with the same length constants[0].
	 */
	public static int[] lookupTable;

	/**
	 * Fills the constant pool used to build the tables.
	 */
	private static void initConstants() {
		constants = new int[36];
		constants[0] = 142 ^ 159;
		constants[1] = 38 + 25 - -16 + 86 ^ 119 + 38 - 2 + 22;
		constants[2] = 97 ^ 103 ^ (14 ^ 16);
		constants[3] = 17 ^ 48;
		constants[4] = 230 ^ 194;
		constants[5] = 180 ^ 156;
		constants[6] = "   ".length();
		constants[7] = 127 ^ 121;
		constants[8] = (81 ^ 112) & ~(161 ^ 128);
		constants[9] = 81 ^ 85;
		constants[10] = " ".length();
		constants[11] = "  ".length();
		constants[12] = 124 ^ 121;
		constants[13] = -" ".length();
		constants[14] = 142 ^ 137;
		constants[15] = 126 ^ 21 ^ (43 ^ 72);
		constants[16] = 160 ^ 169;
		constants[17] = 30 + 20 - 32 + 111 ^ 64 + 84 - 146 + 137;
		constants[18] = 59 ^ 48;
		constants[19] = (104 ^ 36) & ~(30 ^ 82) ^ (66 ^ 78);
		constants[20] = 187 ^ 182;
		constants[21] = 122 ^ 25 ^ (202 ^ 167);
		constants[22] = 91 ^ 84;
		constants[23] = 138 + 117 - 137 + 39 ^ 88 + 23 - 101 + 131;
		constants[24] = -(~26826 & 27851) & (~1 & 5615343);
		constants[25] = ~31749 & 4783357;
		constants[26] = -(~9617 & 28159) & (~10114 & 1081343);
		constants[27] = -(~16656 & 21777) & (~10248 & 2097149);
		constants[28] = ~770 & 10542074;
		constants[29] = ~20521 & 2547183;
		constants[30] = ~17235 & 1530715;
		constants[31] = -"   ".length() & (~16385 & 16777151);
		constants[32] = -(~13417 & 14191) & (~0 & 1286063);
		constants[33] = -(~31270 & 31599) & (~2 & 4882431);
		constants[34] = ~27861 & 3046623;
		constants[35] = -(~197 & 1231) & (~4192 & 4357869);
	}

	/**
	 * Initialize look-up tables
	 */
	public static void cinitclone() {

		// Must come first: every later step reads the pool, and after clears it is null until this
		// refills it.
		initConstants();

		rowCount = constants[0];
		twenty = constants[1];
		twentyFour = constants[2];
		thirtyThree = constants[3];
		thirtySix = constants[4];
		forty = constants[5];
		three = constants[6];
		six = constants[7];

		// Built in a local variable and assigned to grid only once every row is set, so grid never
		// refers to a half-filled array.
		int[][] rows = new int[constants[0]][];

		// This row and the one at constants[11] are zero-filled arrays of length constants[9]; all
		// other rows get explicit values.
		rows[constants[8]] = new int[constants[9]];

		rows[constants[10]] = new int[] { constants[10], constants[10], constants[10], constants[10] };

		rows[constants[11]] = new int[constants[9]];

		rows[constants[6]] = new int[] { constants[11], constants[11], constants[11], constants[11] };

		rows[constants[9]] = new int[] { constants[6], constants[6], constants[6], constants[6] };

		// Any row index in 0..constants[0]-1 that no statement here assigns stays null in grid.
		rows[constants[12]] = new int[] { constants[9], constants[13], constants[13], constants[9] };

		rows[constants[7]] = new int[] { constants[12], constants[12], constants[12], constants[13] };

		rows[constants[14]] = new int[] { constants[7], constants[7], constants[7], constants[12] };

		rows[constants[15]] = new int[] { constants[14], constants[14], constants[13], constants[13] };

		rows[constants[16]] = new int[] { constants[15], constants[15], constants[15], constants[14] };

		rows[constants[17]] = new int[] { constants[16], constants[13], constants[13], constants[15] };

		rows[constants[18]] = new int[] { constants[17], constants[13], constants[13], constants[16] };

		rows[constants[19]] = new int[] { constants[18], constants[13], constants[13], constants[13] };

		rows[constants[20]] = new int[] { constants[20], constants[20], constants[13], constants[13] };

		rows[constants[21]] = new int[] { constants[21], constants[21], constants[21], constants[13] };

		rows[constants[22]] = new int[] { constants[22], constants[22], constants[13], constants[13] };

		rows[constants[23]] = new int[] { constants[23], constants[23], constants[23], constants[13] };

		grid = rows;
		// Filled by index the same way as rows, and assigned to lookupTable only at the end.
		int[] array = new int[constants[0]];

		array[constants[8]] = constants[24];

		array[constants[10]] = constants[25];

		array[constants[11]] = constants[26];

		array[constants[6]] = constants[27];

		// Shares constants[27] with the entry above; the slots at constants[18] and constants[19]
		// share constants[32] in the same way.
		array[constants[9]] = constants[27];

		// The slots at constants[12], constants[17] and constants[20] all store constants[8].
		array[constants[12]] = constants[8];

		array[constants[7]] = constants[28];

		array[constants[14]] = constants[29];

		array[constants[15]] = constants[30];

		array[constants[16]] = constants[31];

		array[constants[17]] = constants[8];

		array[constants[18]] = constants[32];

		array[constants[19]] = constants[32];

		array[constants[20]] = constants[8];

		array[constants[21]] = constants[33];

		array[constants[22]] = constants[34];

		array[constants[23]] = constants[35];
		lookupTable = array;
	}

	/**
	 * Resets the state that cinitclone sets; grid and lookupTable are null until cinitclone runs
	 * again.
	 */
	public static void clears() {
		rowCount = 0;
		twenty = 0;
		twentyFour = 0;
		thirtyThree = 0;
		thirtySix = 0;
		forty = 0;
		three = 0;
		six = 0;
		constants = null;
		grid = null;
		lookupTable = null;
	}
}
