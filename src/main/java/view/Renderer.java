/*
 * Abstract drawing contract for MIDP Graphics: subclasses implement sizing, offset, clip, mode,
 * level, reset and paint, and loading the class runs Static.regClass then cinitclone.
 */
package view;

import javax.microedition.lcdui.Graphics;

public abstract class Renderer {
    protected abstract void setSize(int newSize, int newDetail);
    protected abstract void setOffset(int newOffset, int newDetail);
    protected abstract void setClip(int newOffset, int newDetail);

    protected abstract void setMode (int newMode);
    protected abstract void setLevel (int newLevel);
    protected abstract void reset();
    protected abstract void paint(Graphics g);
    
    public static void clears() {}
    /**
     * Empty body, so the class initializer's call to it has no effect.
     */
    public static void cinitclone() {}
    
    static {
		// registers this class with the runtime before running the class initializer hook
		Static.regClass(0xa2);
		cinitclone();
    }


}
