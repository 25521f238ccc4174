/*
 * Keeps a static table of code records keyed by short id, filled by register and read by id or by
 * name and kind. The static initializer builds the table and the shared kind value; clears nulls
 * both, so lookups after it fail until cinitclone runs again.
 */
package app.codec3;

import java.util.Enumeration;

public class CodeTable {
	static {
		Static.regClass(61);
		cinitclone();
	}

	public static void cinitclone() {
		initIsZero2();
		table = new RecordTable();
	}

	private static int[] isZero2;

	private static void initIsZero2() {
		isZero2 = new int[1];
		// kind value that matches any requested kind
		isZero2[0] = "  ".length();
	}

	public static void clears() {
		isZero2 = null;
		table = null;
	}

	public static RecordTable table;

	public static short codeOf(short id) {
		return entryOf(id).code;
	}

	public static CodeRecord entryOf(short id) {
		return (CodeRecord) table
				.get(new Short(id));
	}

	private static boolean isZero(int i) {
		return (i == 0) ? true : false;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	// Returns the first record whose name hash matches and whose kind is the shared kind or the given one.
	public static CodeRecord findByName(
			String name, byte kind) {
		Enumeration elements = table.elements();
		CodeRecord record;
		// Skips records until one has the same name hash and a kind equal to the shared value 2 or
		// the requested kind; only hash codes are compared, not strings.
		do {
			// Running out of records ends the search with null.
			if (isZero(elements.hasMoreElements() ? 1 : 0))
				return null;
			record = (CodeRecord) elements.nextElement();
		} while (!isNonZero((name.hashCode() == record.name.hashCode()) ? 1 : 0)
				|| notEquals(record.kind,
						isZero2[0])
						&& !isEqual(record.kind,
								kind));
		return record;
	}

	private static boolean notEquals(int i, int i2) {
		return (i != i2) ? true : false;
	}

	public static void register(CodeRecord entry) {
		table.put(
				new Short(entry.id),
				entry);
		"".length();
	}

	private static boolean isEqual(int i, int i3) {
		return (i == i3) ? true : false;
	}
}
