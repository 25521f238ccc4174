package codec2;

/**
 * Mutable start and end index pair with a label; no bounds or ordering are enforced.
 */
public class Span {

	public static void cinitclone() {
	}

	static {
		Static.regClass(132 );
		cinitclone();
	}
	
	public int startIndex;
	public int endIndex;
	public String label;
	public static void clears() {
	}

}
