/*
 * Bundles three ints, a string, a flag and a code value that is looked up by type from a
 * seven-entry static table, which class initialization fills.
 */
package app.codec2;

public class CodeHolder {
	private static int[] codeTable2;
	public int firstValue;
	public int secondValue;
	public int offset;
	public String textValue49;
	public int codeValue;
	public int thirdValue;
	public boolean encodedText14;

	static {
		Static.regClass(95);
		cinitclone();
	}

	/**
	 * Types 0 to 6 index the table directly, so type 3 copies codeTable2[3]; after clears, those
	 * types throw NullPointerException.
	 */
	public CodeHolder(int code_type, int first, int second, String text, int third_value,
	        boolean encoded_text) {
		// Map the code type to its table value; unknown types leave codeValue unset
		switch (code_type) {
			case 0:
				this.codeValue = codeTable2[0];
				break;
			case 1:
				this.codeValue = codeTable2[1];
				break;
			case 2:
				this.codeValue = codeTable2[2];
				break;
			case 3:
				this.codeValue = codeTable2[3];
				break;
			case 4:
				this.codeValue = codeTable2[4];
				break;
			case 5:
				this.codeValue = codeTable2[5];
				break;
			case 6:
				this.codeValue = codeTable2[6];
				break;
			default:
				break;
		}
		this.firstValue = first;
		this.secondValue = second;
		this.textValue49 = text;
		this.thirdValue = third_value;
		this.encodedText14 = encoded_text;
	}

	public static void cinitclone() {
		initCodeTable();
	}

	/**
	 * Leaves every field at its Java default, so codeValue is 0 and textValue49 is null.
	 */
	public CodeHolder() {
	}

	/**
	 * Allocates a fresh array on each call, so running it again restores the table after clears.
	 */
	private static void initCodeTable() {
		codeTable2 = new int[7];
		codeTable2[0] = ~0x830 & 0xab7;
		codeTable2[1] = ~0x2821 & 0x2cbf;
		codeTable2[2] = -(~0x2EF0 & 0x6EF3) & (~0x2120 & 0x65BF);
		codeTable2[3] = -(~0x4226 & 0X7B77) & (~0x24 & 0x3BF7);
		codeTable2[4] = ~0x41a & 0x69f;
		codeTable2[5] = -(~0x4A00 & 0x5B54) & (~0x2800 & 0x3BF7);
		codeTable2[6] = ~0x3300 & 0x375f;
	}

	/**
	 * Constructing with types 0 to 6 fails until cinitclone runs again.
	 */
	public static void clears() {
		codeTable2 = null;
	}
}
