/**
 * Stores three ints, a string and a flag, plus a code that the constructor copies from a
 * seven-entry static table chosen by kind. The static initializer calls Static.regClass(95), then
 * fills the table through cinitclone. clears drops the table, and cinitclone can rebuild it.
 * spare1 is never assigned here.
 */
public class CodeHolder {
	
	public int spare1;
	public int spare2;
	
	public int slotA;
	public int slotB;
	public String label;
	public int slotC;
	public boolean enabled;
	static {
		Static.regClass(95);
		cinitclone();
	}
	/**
	 * Kind 2, for example, puts 1181 in spare2; the other five arguments are copied unchanged
	 * whatever the kind.
	 */
	public CodeHolder(int kind, int first, int second, String text, int third, boolean flag) {
		// Picks the code for kinds 0..6; any other kind leaves it unset
		if(!notEquals2(kind, 0)) {
			spare2 = codeTable2[0];
			"".length();
			if("  ".length() < " ".length()) {
				throw null;
			}
		} else if (!notEquals2(kind, 1)) {
			spare2 = codeTable2[1];
			"".length();
			if("   ".length() == 0) {
				throw null;
			}
		} else if (!notEquals2(kind, 2)) {
			spare2 = codeTable2[2];
			"".length();
			if(((0xe0 ^ 0x89 ^ (0xf ^ 0x42)) & (0x81 ^ 0x8f ^ (0x10 ^ 0x3a) ^ -" ".length())) <= -" ".length()) {
				throw null;
			}
		} else if (!notEquals2(kind, 3)) {
			spare2 = codeTable2[3];
			"".length();
			if(null != null) {
				throw null;
			}
		} else if (!notEquals2(kind, 4)) {
			spare2 = codeTable2[4];
			"".length();
			if((" ".length() & ~" ".length()) != 0) {
				throw null;
			}
		} else if (!notEquals2(kind, 5)) {
			spare2 = codeTable2[5];
			"".length();
			if(null != null) {
				throw null;
			}
		} else if (!notEquals2(kind, 6)) {
			spare2 = codeTable2[6];
		} else {
			"".length();
			if(-(0xe7 ^ 0xad ^ (0x6f ^ 0x21)) > 0) {
				throw null;
			}
		}
		slotA = first;
		slotB = second;
		label = text;
		slotC = third;
		enabled = flag;
	}

	/**
	 * Leaves every field at its default: zero, null or false.
	 */
	public CodeHolder() {}

	/**
	 * Each call replaces the table with a fresh array.
	 */
	public static void cinitclone() {
		initCodeTable();
	}

	private static void initCodeTable() {
		CodeHolder.codeTable2 = new int[7];
		CodeHolder.codeTable2[0] = 647;
		CodeHolder.codeTable2[1] = 1182;
		CodeHolder.codeTable2[2] = 1181;
		CodeHolder.codeTable2[3] = 643;
		CodeHolder.codeTable2[4] = 645;
		CodeHolder.codeTable2[5] = 676;
		CodeHolder.codeTable2[6] = 1119;
	}
	
	/**
	 * Callers negate this, so a branch runs when the two ints are equal.
	 */
	private static boolean notEquals2(final int n, final int n2) {
		return n != n2;
	}

	/**
	 * Indexed only 0..6 by the constructor.
	 */
	private static int[] codeTable2;
	
	/**
	 * Until cinitclone runs again, a kind from 0 to 6 throws NullPointerException; other kinds
	 * still construct.
	 */
	public static void clears() {
		CodeHolder.codeTable2 = null;
	}
}
