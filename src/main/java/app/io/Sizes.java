/*
 * Holds width, height and depth; loading the class registers it with Static.
 */
package app.io;

public class Sizes {

	public int width;
	public int height;
	public int depth;
	
	static {
		Static.regClass(156);
		cinitclone();
	}
	
public static void cinitclone(){}
public static void clears(){}//end class
}
