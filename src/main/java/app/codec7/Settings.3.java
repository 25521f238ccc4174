/*
 * Plain holder of counts, a kind byte, titles, text and setting items.
 */
package app.codec7;

public class Settings {

	public int count,
			   size,
			   total;
	public byte kind;
	public String titles[],
				  text;
	public SettingItem[] items;

	public static void cinitclone() {}

	static { Static.regClass(63); cinitclone(); }

	public static void clears() {}

}
