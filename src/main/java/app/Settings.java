/*
 * Holds four public int fields and registers the class with Static at load.
 */
package app;

public class Settings

{
	public int alpha;
	public int beta;
	public int gamma;
	public int delta;

	static
	{
		Static.regClass(57);
		cinitclone();
	}
	public static void clears()
	{
	}
	public static void cinitclone()
	{
	}

}
