/*
 * Holds thirteen public int fields, each zero until set from outside; loading the class registers
 * it and calls initialize, which, like reset, is empty.
 */
package app;

public class ConstantsHolder {

	static {
		Static.regClass(146);
		initialize();
	}

	public int constant1;
	public int constant2;
	public int constant3;
	public int constant4;
	public int constant5;
	public int constant6;
	public int constant7;
	public int constant8;
	public int constant9;
	public int constant10;
	public int constant11;
	public int constant12;
	public int constant13;

	public static void initialize() {
	}

	public static void reset() {
	}
}
