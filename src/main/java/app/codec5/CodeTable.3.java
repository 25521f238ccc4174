/*
 * Static table from short codes to handlers: register stores a handler under its own code, lookup
 * fetches it, and cinitclone starts an empty table.
 */
package app.codec5;

public class CodeTable
{
	private static ShortKeyMap table;
	
	static
	{
		Static.regClass(3);
		cinitclone();
	}
	
	public static void register(Handler handler)
	{
		table.put(new Short(handler.code), handler);
	}
	
	public static void cinitclone()
	{
		table = new ShortKeyMap();
	}
	
	public static Handler lookup(short code)
	{
		return (Handler)table.get(new Short(code));
	}
	
	public static void clears()
	{
		table = null;
	}
}
