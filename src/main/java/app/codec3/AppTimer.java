/*
 * Holds a start time read from the system clock at construction, plus an elapsed counter and an
 * optional icon.
 */
package app.codec3;

import javax.microedition.lcdui.Image;

public class AppTimer {
	public long startTime;
	public long elapsed = 0;
	public Image icon = null;

	static {
		Static.regClass(9);
		cinitclone();
	}

	public static void cinitclone() {
	
	}

	public AppTimer() {
		startTime = System.currentTimeMillis();
	}

	public static void clears() {

	}
}
