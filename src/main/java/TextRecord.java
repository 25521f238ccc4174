/**
 * Stores one message record in public fields and tests the byte taken from the constructor's
 * fromType against ranges held in a static int array. Class initialisation fills that array
 * through cinitclone, and both checks index into it, so after clears they need cinitclone to run
 * again.
 */
public class TextRecord {
	public boolean encodedText14;
	public byte byteOne;
	public String stringOne;
	public short textValue49;
	public byte byteTwo;
	public String stringTwo;
	public short shortOne;
	public byte byteThree;
	public short shortTwo;

	
	
	static{Static.regClass(0x5d);
	cinitclone();}
	/**
	 * The parameters go into differently named fields: msgId goes to textValue49 and fromType to
	 * byteThree.
	 */
	public TextRecord(short msgId, byte fromType, byte fromId, String from,
			String name, byte type, short rights, short clanIdx, boolean encodedText) {
		this.textValue49 = msgId;
		this.byteThree = fromType;
		this.byteTwo = fromId;
		this.stringOne = from;
		this.stringTwo = name;
		this.byteOne = type;
		this.shortOne = rights;
		this.shortTwo = clanIdx;
		this.encodedText14 = encodedText;
	}

	/**
	 * The left branch compares 0 with -1, giving false, so this returns true only for 0 <=
	 * byteThree <= constants[0].
	 */
	public boolean checkFirst() {
		return (!nonNegative(byteThree)
				|| !lessOrEqual(byteThree, constants[0])) ? "".length() == -" "
				.length() : (" ".length() != 0);
	}
	


	/**
	 * Same form as checkFirst: it returns true only for constants[3] <= byteThree <= constants[4].
	 */
	public boolean checkSecond() {
		return (!greaterOrEqual(byteThree, constants[3])
				|| !lessOrEqual(byteThree, constants[4])) ? "".length() == -" "
				.length() : (" ".length() != 0);
	}
	 public static void clears() {
		    constants = null;
		  }
	 private static int[] constants;

	 /**
	  * Builds a new array on each call.
	  */
	 private static void initConstants() {
		    constants = new int[5];
		    constants[0] = (112 + 56 - 85 + 99 ^ 8 + 170 - 87 + 94);
		    
		    constants[1] = " ".length();
		    
		    constants[2] = ((0x41 ^ 1 ^ (0x2a ^ 0x3c)) & (0xf4 ^ 0x9f ^ (0xb7 ^ 0x8a) ^ -" ".length()));
		    
		    constants[3] = (14 + 152 - 63 + 52 ^ 44 + 10 - -17 + 69);
		    
		    constants[4] = (0xba ^ 0xa3);
		  }

	private static boolean nonNegative(int paramInt) {
		return paramInt >= 0;
	}

	private static boolean lessOrEqual(int paramInt1, int paramInt2) {
		return paramInt1 <= paramInt2;
	}
	
	private static boolean greaterOrEqual(int paramInt1, int paramInt2) {
		return paramInt1 >= paramInt2;
	}

	public static void cinitclone() {
		initConstants();
	}

}
