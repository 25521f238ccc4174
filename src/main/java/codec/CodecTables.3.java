/*
 * Holds eight static int arrays, which the class initializer fills through a registration call and
 * cinitclone, and a per-instance position taken from the constructor; small private helpers wrap
 * integer comparisons and a null check.
 */
package codec;

public class CodecTables extends CodecBase {
	private static int[] tableOne;

	private static int[] tableTwo;

	private static int[] tableThree;

	private static int[] tableFour;

	private static int[] codeTable;

	private static int[] tableSix;

	private static int[] tableSeven;

	private int position;

	private static int[] tableEight;

	static {
		Static.regClass(85);
		cinitclone();
	}

	/**
	 * The bound is inclusive, so isAtLeast(5, 5) is true; isAtMost mirrors it, so isAtMost(5, 5)
	 * is also true.
	 */
	private static boolean isAtLeast(int value, int bound) {
		return value >= bound;
	}

	public CodecTables(int index) {
		// Base setup runs before position is stored.
		super.initBase();
		position = index;
	}

	private static boolean isAtMost(int value, int bound) {
		return value <= bound;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean notEqual(int value, int other) {
		return value != other;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}
}
