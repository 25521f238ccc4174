/*
 * Declares the abstract base for elements drawn on a MIDP Graphics, leaving sizing, placement,
 * painting, offset, update, state and mode to subclasses.
 */
package b;

import javax.microedition.lcdui.Graphics;

public abstract class ScreenItem
{
	/**
	 * Runs once when the class initializes; cinitclone has an empty body, so only the regClass
	 * call has any effect.
	 */
	static
	{
		Static.regClass(162);
		cinitclone();
	}
	  abstract protected void setSize(int w, int h);
	  abstract protected void setLocation(int x, int y);
	  abstract protected void paint(Graphics g);
	  abstract protected void setOffset(int x, int y);
	  abstract protected void update();
	  abstract protected void setState(int s);
	  abstract protected void setMode(int m);
	  public static void cinitclone(){}
	  public static void clears() {}
}
