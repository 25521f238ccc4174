/*
 * Keeps a static table of CodeEntry objects keyed by their short key: register stores entries,
 * findEntry and codeOf look one up by key, and find scans every entry by name and kind. cinitclone
 * builds the state; after clears it must run again before any lookup.
 */
package app.codec6;

import java.util.Enumeration;

public class CodeRegistry
{
	static
	{
		Static.regClass(61);
		cinitclone();
	}

	public static void cinitclone()
	{
		limits = new int[1];

		// entries of this kind match any requested kind
		limits[0] = 2;

		table = new ShortKeyMap();
	}
	public static void clears()
	{
		limits = null;
		table = null;
	}
	private static int[] limits;

	public static short codeOf(short short_) {
		// The key must already be registered, since the lookup result is dereferenced here.
		return ((findEntry(short_)).code);
	}

	public static CodeEntry findEntry(short short_) {
		return (CodeEntry) table.get(new Short(short_));
	}

	private static boolean isZero(int x)
	{
		return x == 0;
	}

	private static boolean isNonZero(int x)
	{
		return x != 0;
	}

	private static boolean notEqual(int left, int right)
	{
		return left != right;
	}

	private static boolean equal(int left, int right)
	{
		return left == right;
	}

	// Names are compared by hash code only.
	public static CodeEntry find(String name, byte kind) {
		Enumeration enumeration = table.elements();

		while (!isZero(enumeration.hasMoreElements() ? 1 : 0)) {
			CodeEntry entry;
			entry = (CodeEntry) (enumeration.nextElement());
			String entryName = entry.name;

			if (isNonZero(Integer.valueOf(name.hashCode()).equals(entryName.hashCode()) ? 1 : 0)) {
				// Returns the entry when its kind equals limits[0] or the requested kind, e.g. an
				// entry of kind 2 matches any request, while kind 5 matches only 5.
				if (!(notEqual((entry.kind), (limits[0])) && !equal((entry.kind), (kind))))
					return entry;
			}
		}
		return null;
	}

	public static void register(CodeEntry codeEntry) {
		table.put(new Short(codeEntry.key), codeEntry);
	}

	public static ShortKeyMap table;
}
