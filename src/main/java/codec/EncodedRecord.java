/*
 * Holds a record of byte and short fields built from three int counts, with a one-entry static
 * table supplying byteB's starting value.
 */
package codec;

public class EncodedRecord{
	
	static {
	Static.regClass(47);
	
		cinitclone();
	}
	public byte byteA;
	public short shortB,shortC;
	public short countShort;
	private static int[] constants;
	public byte byteB;
	public static void cinitclone() {
		
		initConstants();
	}

	private static void initConstants() {
		constants    = new int[1];
	
		constants[0] = 0;
	}

	public EncodedRecord(int ioCount, int bcioCount, int codecId){
		
		byteB    = (byte) constants[0];
		
		// Each int is narrowed to short, so values past 32767 wrap, e.g. 40000 becomes -25536.
		shortB   = (short) codecId;
		shortC   = (short) ioCount;
		countShort = (short) bcioCount;
	}

	public static void clears() {
		constants    = null;
	}

	
}
