/*
 * Plain holder of an index, name and value; its static reset hooks do nothing.
 */
package g;

import app.codec6.Static;

public class TokenInfo {
	
	public int index;
	public String name;
	public String value;

	static {
		Static.regClass(150);
		cinitclone();
	}

	public static void clears() {

	}

	public static void cinitclone(){

	}
}
