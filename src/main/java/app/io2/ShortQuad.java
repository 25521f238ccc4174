/*
 * Mutable record of four shorts, which its one constructor sets together.
 */
package app.io2;

public class ShortQuad {
	static {
		Static.regClass(0x23);
		cinitclone();
	}

	public short firstShort;
	public short secondShort;
	public short thirdShort;
	public short fourthShort;

	public static void cinitclone() {

	}

	public static void clears() {

	}

	/**
	 * Int arguments need a cast to short, which keeps only their low 16 bits.
	 */
	public ShortQuad(final short first, final short second, final short third, final short fourth) {

		this.firstShort = first;
		this.secondShort = second;
		this.thirdShort = third;
		this.fourthShort = fourth;
	}
}
