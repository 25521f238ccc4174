/*
 * Labelled start/end span of shorts, with an active flag copied from shared static state when each
 * entry is constructed.
 */
package g;

public class TokenEntry {
	
	public TokenEntry( String name, short start, short end ) {
		
		this.start = start;
		this.end = end;
		this.label = name;
		
	}
	
	public short start;
	public short end;
	/**
	 * Throws NullPointerException after clears until cinitclone runs again.
	 */
	public boolean active = flags[0] != 0;
	public String label;

	static {
		Static.regClass(87);
		cinitclone();
	}

	public static void clears() {
		flags  = null;
	}
	
	private static int[] flags;

	private static void initFlags(){
		flags = new int[1];
		flags[0] = 0;
	}
	
	public static void cinitclone(){
		initFlags();
	}
}
