/*
 * Token holding text, an owner and an integer index; the one-argument constructor takes owner and
 * index from shared defaults.
 */
package codec2;

public class tokenE {

	public static void cinitclone() {
		initCodes();
	}

	private static int[] codes;

	static {
		Static.regClass(101 );
		cinitclone();
	}

	private static void initCodes() {
			codes = new int[1];
						codes[0] = 0x29 ^ 0x26 ^ (0x86 ^ 0x9d);
	}
	
	/**
	 * Leaves owner and text null and index zero.
	 */
	public tokenE() {
	}
	
	// Uses the shared default owner and the precomputed default index.
	public tokenE(String textValue49) {
		owner = TokenOwner.DEFAULT;
		this.textValue49 = textValue49;
		index = codes[0];
	}
	
				TokenOwner owner;
				public String textValue49;
				public int index;
			
			public tokenE(final String textValue49, final TokenOwner owner, final int index) {
									this.owner = owner;this.textValue49 = textValue49;this.index = index;
								}

	public static void clears() {
		// Afterwards the one-argument constructor throws NullPointerException until initCodes runs
		// again.
		codes = null;
	}
		}
