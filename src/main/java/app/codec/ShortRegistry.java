/*
 * Keeps a static table of ConfigHolder entries keyed by their short id, filled by register and
 * read by lookup.
 */
package app.codec;

import common.ConfigHolder;

import app.codec4.SyncHashtable;
import app.codec6.Static;

public class ShortRegistry
{
	private static SyncHashtable registry;
	
	static
	{
		Static.regClass(3);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		registry = new SyncHashtable();
	}
	
	public static void register(ConfigHolder entry)
	{
		// A later entry with the same id replaces the earlier one.
		registry.put(new Short(entry.id), entry);
	}
	
	public static ConfigHolder lookup(short s)
	{
		return (ConfigHolder) registry.get(new Short(s));
	}
	
	public static void clears()
	{
		registry = null;
	}
}
