/*
 * Abstract renderer contract in which subclasses take location, offset, mode, size and state, then
 * draw onto an LCDUI Graphics in paint.
 */
package app;

import javax.microedition.lcdui.Graphics;

import app.codec6.Static;

public abstract class BaseRenderer
{
	static {
		// Runs once at class initialization, registering the class before cinitclone is called.
		Static.regClass(0xa2);
		cinitclone();
	}
	
	protected abstract void reset();
	
	protected abstract void setLocation( int x, int y );
	
	protected abstract void setOffset( int dx, int dy );
	
	protected abstract void setMode( int mode );
	
	protected abstract void setSize( int w, int h );
	
	protected abstract void setState( int state );
	
	protected abstract void paint( Graphics g );
	
	public static void clears()
	{
	}
	
	public static void cinitclone()
	{
	}
}
