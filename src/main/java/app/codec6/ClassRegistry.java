/*
 * Keeps a static id-keyed table of ClassEntry objects; once clears nulls it, register and find
 * fail until cinitclone builds a new one.
 */
package app.codec6;

public class ClassRegistry
{
	private static ClassTable registry;
	
	public static void register(ClassEntry bcc)
	{
		registry.put(bcc.id, bcc);
	}
	
	public static ClassEntry find(short val)
	{
		return (ClassEntry) registry.get(Short.valueOf(val));
	}

	public static void cinitclone()
	{
		registry = new ClassTable();
	}
	
	public static void clears()
	{
		registry = null;
	}
	
	static
	{
		Static.regClass(3);
		cinitclone();
	}
}
