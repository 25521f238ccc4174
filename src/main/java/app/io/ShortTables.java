/*
 * Plain holder for one byte array and two short arrays, registered with Static when loaded.
 */
package app.io;

public class ShortTables {

	public byte[] bytes;
	public short[] shorts;	
	public short[] moreShorts;
	
	static {
		Static.regClass(25);
		cinitclone();
	}
	
	public ShortTables(){
	}
public static void cinitclone(){}
public static void clears(){}
}//class
