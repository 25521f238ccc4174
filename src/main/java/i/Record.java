/*
 * Holds one record's kind, code, size and weight. The constructor looks the kind up in the shared
 * kinds table, which must be filled first, and scales the raw size down by the divisor.
 */
package i;

public class Record {
	public Kind kind;
	public int code;
	public int size;
	public short weight;

	private static int[] divisor;
	public static Kind[] kinds;

	static {
		Static.regClass(4);
		Record.cinitclone();
	}

	public static void cinitclone() {
		Record.initDivisor();
	}

	private static void initDivisor() {
		Record.divisor = new int[" ".length()];
		// evaluates to 1000
		Record.divisor[0] = -(~0x213 & 0x6217) & (~0x1410 & 0x77fb);
	}

	public Record(byte kindId, int octetCount, int bigEndian, short weigth) {
		this.kind = Record.kinds[kindId];
		this.code = octetCount;
		// Integer division truncates, so any remainder is dropped.
		this.size = bigEndian / Record.divisor[0];
		this.weight = weigth;
	}

	public static void clears() {
		Record.divisor = null;
		Record.kinds = null;
	}
}
