/*
 * Mutable width, height and depth record whose static hooks do nothing beyond registering class
 * 156.
 */
package app.io2;

import app.codec6.Static;

public class Metrics
{
	public int width;
	public int height;
	public int depth;
	
	static {
		Static.regClass(156);
		cinitclone();
	}
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
}
