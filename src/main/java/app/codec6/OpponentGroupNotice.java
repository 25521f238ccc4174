/*
 * Prints a fixed Vietnamese notice that the opponent is in another group, after reading a static
 * one-slot table that clears() nulls.
 */
package app.codec6;

public class OpponentGroupNotice {
	
	private static int[] state;

	static {
		Static.regClass(111);
		cinitclone();
	}

	public static void cinitclone() {
		initState();
	}

	private static void initState() {
		final int[] sp = new int[4 >> 2];
		final int n = (0x71 ^ 0x44) & ~(0x37 ^ 2);
		// Each masked expression is 0x35 & ~0x35, giving 0.
		sp[0x54 ^ 0x54 ^ n] = (0x44 ^ 0x71) & ~(2 ^ 0x37);
		state = sp;
	}

	public static void clears() {
		state = null;
	}

	public static void showOpponentInGroup(String[] args) {
		int state = OpponentGroupNotice.state[0x77 ^ 0x77];
		System.out.println("Đối phương đang ở trong nhóm khác.");
	}
}
