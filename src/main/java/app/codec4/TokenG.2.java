/*
 * Holds one token's fields, which only the constructor sets, and tests its color against bounds
 * kept in a static int table. The static block registers the class and fills that table. After
 * clears() both tests throw NullPointerException until cinitclone() refills it.
 */
package app.codec4;

public class TokenG {
	private static int[] numbers;
	public short token;
	public boolean sub_n;
	public byte special;
	public String name;
	public String codeName;
	public short sub_l;
	public short sub_k;
	public byte color;
	public byte level;
	static {
		Static.regClass(93);
		cinitclone();
	}
	
	public static void cinitclone() {
		_clinit_();
	}
	
	public static void clears() {
		numbers = null;
	}
	
	private static void _clinit_() {
		numbers = new int[5];
		numbers[0] = 112 + 56 - 85 + 99 ^ 8 + 170 - 87 + 94;
		numbers[1] = " ".length();
		numbers[2] = (0x41 ^ 1 ^ (0x2a ^ 0x3c)) & (0xf4 ^ 0x9f ^ (0xb7 ^ 0x8a) ^ -" ".length());
		numbers[3] = 14 + 152 - 63 + 52 ^ 44 + 10 - -17 + 69;
		numbers[4] = 0xBA ^ 0xA3;
	}
	public TokenG(final short token, final byte color, final byte level, final String name, final String codeName, final byte special, final short sub_l, final short sub_k, final boolean sub_n) {
		this.token = token;
		this.color = color;
		this.level = level;
		this.name = name;
		this.codeName = codeName;
		this.special = special;
		this.sub_l = sub_l;
		this.sub_k = sub_k;
		this.sub_n = sub_n;
	}
	
	public boolean colorKnown() {
		// Uses numbers[1] when color lies within 0..numbers[0] inclusive and numbers[2] otherwise,
		// and returns whether that entry is nonzero.
		return (0 <= color && color <= numbers[0] ? numbers[1] : numbers[2]) != 0;
	}
	
	public boolean auxTokenFound() {
		// Same selection as colorKnown, but over the inclusive range numbers[3]..numbers[4].
		return (color >= numbers[3] && color <= numbers[4] ? numbers[1] : numbers[2]) != 0;
	}
}
