package app.codec;

public class ShortRegistry
{
	private static LookupTable registry;
	
	static
	{
		Static.regClass(3);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		registry = new LookupTable();
	}
	
	public static void register(Entry entry)
	{
		// Registering a second entry with the same id replaces the first.
		registry.put(new Short(entry.id), entry);
	}
	
	public static Entry lookup(short s)
	{
		return (Entry) registry.get(new Short(s));
	}
	
	public static void clears()
	{
		// After this, register and lookup fail until cinitclone runs again.
		registry = null;
	}
}
