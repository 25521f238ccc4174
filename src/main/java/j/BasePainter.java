/*
 * Abstract painter contract: subclasses draw onto an LCDUI Graphics and handle reset, scrolling,
 * level, mode and point actions, while class loading passes 162 to Static.regClass.
 */
package j;

import javax.microedition.lcdui.Graphics;

public abstract class BasePainter {
	static {
		Static.regClass(162);
		// Runs after regClass; cinitclone has an empty body, so this step does nothing.
		cinitclone();
	}

	public static void clears() {
	}
	
	public static void cinitclone() {
	}

	protected abstract void paint(Graphics display);
	protected abstract void reset();
	protected abstract void scrollBy(int dx, int dy);
	protected abstract void setLevel(int level);
	protected abstract void setMode(int mode);
	protected abstract void drawAt(int x, int y);
	protected abstract void fillAt(int cx, int cy);
}
