/*
 * Pairs an optional image with the wall-clock milliseconds at construction, plus an offset
 * starting at zero.
 */
package app.codec7;

import javax.microedition.lcdui.Image;

public class TimedImage {
	public Image image = null;
	public long timestamp;
	public long offset = 0;

	static {
		Static.regClass(9);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public TimedImage() {
		timestamp = System.currentTimeMillis();
	}

	public static void clears() {
	}
}
