/*
 * Abstract base whose subclasses supply sizing, positioning, index, mode, painting onto a J2ME
 * Graphics and state reset; loading the class makes a registration call.
 */
package app.io2;

import javax.microedition.lcdui.Graphics;

public abstract class AppHelper {

    protected abstract void setBounds(int param, int param2);
    protected abstract void paint(Graphics g);
    protected abstract void setLocation(int param, int param2);
    protected abstract void setIndex(int param);
    protected abstract void setOffset(int param, int param2);
    protected abstract void setMode(int param);
    protected abstract void resetState();

    static {
        // Runs once, when the class first loads, before the empty cinitclone.
        Static.regClass(162);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
