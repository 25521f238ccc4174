/*
 * Holds public module fields, including a name array and a ModuleEntry array; its static hooks are
 * empty.
 */
package app.codec4;

public class ModuleDescriptor
{
	public static void cinitclone()
	{
	}
	public static void clears()
	{
	}
	static
	{
		Static.regClass(63);
		cinitclone();
	}
	public int index;
	public int total;
	public int count;
	public String label;
	public String names[];
	public ModuleEntry entries[];
	public byte flag;
}
