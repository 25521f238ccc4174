/*
 * Plain data holder grouping an id, type, flags, names and records; its static hooks are empty.
 */
package app.codec3;

public class Descriptor {
	public int id;
	public String[] names;
	public byte type;
	public String name;
	public int flags;
	public Record[] records;
	public int count;

	static {
		Static.regClass(63);
		classInit();
	}

	public static void classInit() {}

	public static void clears() {}
}
