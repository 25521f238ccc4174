/*
 * Allocates a token array whose length depends on a kind code: 0 gives 8 slots, 1 gives 18, 2
 * gives 10 and 3 gives 2.
 */
package app.codec2;

public class TokenTable {
	private static int[] constants;

	public Token[] tokens;
	
	static {
		Static.regClass(115);
		cinitclone();
	}

	/**
	 * Codes outside 0 to 3 leave tokens null, and every allocated slot starts null.
	 */
	public TokenTable(int paramInt) {
		if (paramInt == 0) {
			this.tokens = new Token[8];
		}
		if (paramInt == 1) {
			this.tokens = new Token[18];
		}
		if (paramInt == 2) {
			this.tokens = new Token[10];
		}
		if (paramInt == 3) {
			this.tokens = new Token[2];
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[] { 8, 1, 18, 2, 10, 3 };
	}
	
	public static void clears() {
		constants = null;
	}
}
