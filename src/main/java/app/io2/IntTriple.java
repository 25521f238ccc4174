/*
 * Mutable record of three ints, built with all three values or with just the first two.
 */
package app.io2;

public class IntTriple {
	static {
		Static.regClass(0x17);
		cinitclone();
	}

	public int first;
	public int second;
	public int third;

	public static void cinitclone() {

	}

	public static void clears() {

	}

	public IntTriple(final int first, final int second, final int third) {

		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Leaves third at its default of zero.
	 */
	public IntTriple(final int first, final int second) {

		this.first = first;
		this.second = second;
	}
}
