/*
 * Holds byte data, a jagged byte table and entries; loading the class registers it with Static and
 * fills a two-value array that sets each new table's length and enabled flag.
 */
package app.io;

public class ByteTables {

	public byte[] data;
	public int count;
	// constants filled in by cinitclone: table size and initial enabled flag
	private static int[] isLessOrEqual4;
	public byte[][] table;
	public TableEntry[] entries;
	public byte[] extra;
	public boolean enabled;
	public int offset;
	
	public State state = new State();

	static {
		Static.regClass(12);
		cinitclone();
	}

public ByteTables(){
	new State();
	"".length();
			table = new byte[isLessOrEqual4[0]][];enabled = isLessOrEqual4[1]!=0;}
	private static void initIsLessOrEqual4(){ 
		isLessOrEqual4=new int[2];isLessOrEqual4[0]=0xB2^0xB6;isLessOrEqual4[1]=(0x99^0x84)&~(0x62^0x7F);
	}
	public static void cinitclone(){
		ByteTables.initIsLessOrEqual4();
	}
	/**
	 * After this, construction fails with NullPointerException until cinitclone runs again.
	 */
	public static void clears(){
		ByteTables.isLessOrEqual4 = null;
	}
	
}//class
