/*
 * Holds an icon and offset, initially null and zero, and stamps createdAt with the construction
 * time in epoch milliseconds.
 */
package b;

import javax.microedition.lcdui.Image;

public class ResourceHolder
{
	public long createdAt;
	public Image icon=null;
	public long offset=0;

	static
	{
		Static.regClass(9);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public ResourceHolder()
	{
		createdAt=System.currentTimeMillis();
	}

	public static void clears()
	{
	}

}
