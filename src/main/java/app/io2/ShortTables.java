/*
 * Plain record of two short arrays and a byte payload, with empty static hooks.
 */
package app.io2;

public class ShortTables
{
	public short[] indexes;
	public short[] lookup;
	public byte[] payload;
	
	static {
		Static.regClass(25);
		cinitclone();
	}
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
}
