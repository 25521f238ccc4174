/*
 * Keeps a static table of ElementEntry objects keyed by their short id, filled through register
 * and read by id or by name. The static initializer builds the table and the wildcard type, and
 * clears drops both, so cinitclone must run again before further use.
 */
package app.codec7;

import java.util.Enumeration;

public class ElementLookup {
	public static ElementTable registry;
	private static int[] indexes;

	static {
		Static.regClass(61);
		cinitclone();
	}

	public static short getValue(short thing) {
		return findEntry(thing).value;
	}

	public static ElementEntry findEntry(short thing) {
		return (ElementEntry) registry.get(new Short(thing));
	}

	public static void register(ElementEntry thing) {
		registry.put(new Short(thing.id), thing);
		"".length();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean notEqual(int left, int right) {
		return left != right;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	// Matches entries by the hash code of their name; an entry whose type is
	// indexes[0] matches any requested type.
	public static ElementEntry findByText(String text, byte type) {
		Enumeration iter = registry.elements();
		while (isNonZero(iter.hasMoreElements() ? 1 : 0)) {
			ElementEntry entry = (ElementEntry)iter.nextElement();
			String entryName = entry.name;
			// Only hash codes are compared, so two different names with equal hashes also match.
			if (isZero(Integer.valueOf(text.hashCode()).equals(entryName.hashCode()) ? 1 : 0)) {
				continue;
			}
			// indexes[0] holds 2, so a type-2 entry passes for a request of type 5, while a type-3
			// entry passes only for 3.
			if (notEqual(entry.type, indexes[0]) && !isEqual(entry.type, type)) {
				continue;
			}
			return entry;
		}
		// Returned when nothing matches; among several matches, enumeration order picks the one
		// returned.
		return null;
	}

	public static void cinitclone() {
		initIndexes();
		registry = new ElementTable();
	}

	private static void initIndexes() {
	{
		{
			indexes = new int[1];
			// Stores 2, the length of the two-character literal, at index 0.
			indexes[("".length())] = ("  ".length());
		}
	}
	}

	public static void clears() {
		// Lookups then dereference null until cinitclone runs.
		indexes = null;
		registry = null;

		}
}
