/*
 * Holds an image with a counter and the time in milliseconds at which the instance was
 * constructed.
 */
package app.codec6;

import javax.microedition.lcdui.Image;

public class ImageTimer
{
	static
	{
		Static.regClass(9);
		cinitclone();
	}

	public static void cinitclone()
	{
	}
	public static void clears()
	{
	}

	public long counter = 0;

	public ImageTimer()
	{
		startTime = System.currentTimeMillis();
	}

	public Image image = null;
	public long startTime;

}
