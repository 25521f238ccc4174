/*
 * Abstract renderer contract: subclasses supply offset, clip, mode, level and position setup, plus
 * painting onto an LCDUI Graphics context.
 */
package codec;

import javax.microedition.lcdui.Graphics;

public abstract class AbstractRenderer
{
    static { Static.regClass(162); cinitclone(); }

    abstract protected void setOffset(int minX, int minY);
    abstract protected void setClip(int width, int height);
    abstract protected void reset();
    abstract protected void setMode(int mode);
    abstract protected void setLevel(int level);
    abstract protected void moveTo(int x, int y);

    abstract protected void paint(Graphics g);

    public static void cinitclone() { }
    public static void clears() { }
}
