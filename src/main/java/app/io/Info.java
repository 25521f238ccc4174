package app.io;

/** This class holds a label, a count and a description */
public class Info {
	public String label;
	public int count;
	public String description;

	static {
		// Registration runs once, when the class is first loaded, before cinitclone.
		Static.regClass(11);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}

}
