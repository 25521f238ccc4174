package app.codec4;

/**
 * A TokenG is one input symbol.
 * <p>
 * It has a <b>kind</b> code describing what sort of symbol it is, a
 * <b>text value</b>, the Tokens table it belongs to and the offsets at
 * which it starts and ends.
 */
public class TokenG {

	/**
	 * Kind codes, indexed by the kind byte given to the constructors.
	 * codes[7] is also the first registry index scanned by runAll and clearFrom.
	 */
	private static int[] codes;
	
	static {
		// The class registration runs before the kind codes are filled, so no code may be read
		// until cinitclone has run.
		Static.regClass(96);
		cinitclone();
	}
	private static void initCodes() {
		codes = new int[8];
		codes[0] = 0x287;
		codes[1] = 0x49E;
		codes[2] = 0x49D;
		codes[3] = 0x283;
		codes[4] = 0x285;
		codes[5] = 0x2A4;
		codes[6] = 0x45F;
		codes[7] = 0;
	}
	public static void cinitclone() {
		initCodes();
	}
	/**
	 * After clears, constructors, runAll and clearFrom all fail until cinitclone refills the
	 * codes.
	 */
	public static void clears() {
		codes = null;
	}
	
	/**
	 * An index identifying the TokenG; it is matched against the index of
	 * the current Tokens table and used to look its table up.
	 */
	public int index;
	/**
	 * The kind code of this token, taken from the codes table.
	 */
	public short kind;
	/**
	 * Whether the text value of this token is encoded.
	 */
	public boolean encodedText;
	/**
	 * This is the token's string value.
	 */
	public String textValue;
	/**
	 * The Tokens table of this TokenG: the current one when its index
	 * matches, otherwise the one looked up by index.
	 */
	public Tokens table;
	/**
	 * The offset at which this TokenG starts.
	 */
	public int start;
	/**
	 * The offset after this TokenG ends.  The length of this TokenG is thus
	 * (end-start).
	 */
	public int end;

	/**
	 * Creates a new TokenG. 
	 * 
	 * @param index the index of the token
	 * @param productId the kind byte, 0 to 6, selecting the kind code; other values leave the kind at 0
	 * @param tokenValue the text value
	 * @param encodeText whether the text value is encoded
	 */
	public TokenG (int index, byte productId, String tokenValue, boolean encodeText)  {
		this.index = index;
		this.encodedText = encodeText;
		// Both constructors throw NullPointerException if clears has run and cinitclone has not
		// run again.
		this.kind = (short)(productId==0 ? codes[0] :
			(productId==1 ?	codes[1] :
				(productId==2 ? codes[2] :
					(productId==3 ? codes[3] :
						(productId==4 ? codes[4] :
							(productId==5 ? codes[5] :
								(productId==6 ? codes[6] : this.kind)										
			)))))
		);

		this.textValue = tokenValue;
		// The current table's index is read twice, so the table stored is the current one at
		// assignment time.
		if (index==Tokens.current().index) {
			this.table = Tokens.current();
		} else {
			this.table = Registry.lookup(index);
		}
	}

	/**
	 * Creates a new TokenG covering the given offsets.
	 * 
	 * @param productId the kind byte, 0 to 6, selecting the kind code; other values leave the kind at 0
	 * @param start the offset at which the token starts
	 * @param tokenValue the text value
	 * @param end the offset after the token ends
	 */
	public TokenG (byte productId, int start, String tokenValue, int end) {
		// The offset constructor leaves index at 0 and table at null; only runAll or a later
		// assignment sets table.
		this.kind = (short)(productId==0 ? codes[0] :
			(productId==1 ?	codes[1] :
				(productId==2 ? codes[2] :
					(productId==3 ? codes[3] :
						(productId==4 ? codes[4] :
							(productId==5 ? codes[5] :
								(productId==6 ? codes[6] : this.kind)										
			)))))
		);

		this.textValue = tokenValue;
		this.start = start;
		this.end = end;
	}
	
	/**
	 * Looks the table up again for every registered token whose index
	 * differs from the index of the current Tokens table.
	 */
	public static void runAll() {
		// The scan starts at codes[7], which is 0, so every registry entry is visited; each entry
		// must be a TokenG or the cast throws ClassCastException.
		for (int i=codes[7];
			i<Registry.entries.size();
			i++) {				
			TokenG token = (TokenG) Registry.entries.elementAt(i);
			// Tokens built with the offset constructor keep index 0, so they are compared against
			// the current table's index like any other.
			if (token.index!=Tokens.current().index) {
				token.table = Registry.lookup(token.index);
			}
		}
	}
	
	/**
	 * Clears the table of the first registered token with the given index.
	 */
	public static void clearFrom(int index) {
		for (
				int i=codes[7];
				i<Registry.entries.size();
				i++) {
			TokenG token = (TokenG) Registry.entries.elementAt(i);
			// Only the first matching entry is cleared; later duplicates of the same index keep
			// their table.
			if (token.index==index) {
				token.table = null;
				break;
			}
		}
	}
}
