/*
 * Abstract base for views that lays out the calls subclasses implement to position, size, offset,
 * update and draw themselves onto a MIDP Graphics context, plus level and mode setters.
 */
package g;

import javax.microedition.lcdui.Graphics;

public abstract class AbstractView
{
	protected abstract void moveTo(int x, int y);
	protected abstract void resize(int w, int h);
	protected abstract void draw(Graphics g);
	/**
	 * Takes relative deltas, unlike moveTo's absolute coordinates.
	 */
	protected abstract void setOffset(int deltaX, int deltaY);
	protected abstract void update();

	protected abstract void setLevel(int l);
	protected abstract void setMode(int m);

	public static void clears()
	{
	}

	public static void cinitclone()
	{
	}

	// Registers this class with the runtime's static-state registry.
	static
	{
		Static.regClass(162);
		cinitclone();
	}
}
