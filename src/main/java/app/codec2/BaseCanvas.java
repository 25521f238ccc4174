/*
 * Defines an abstract canvas base whose subclasses supply painting and handlers for pointer, key
 * and hide events; class initialization calls Static.regClass, then the empty cinitclone hook.
 */
package app.codec2;

import javax.microedition.lcdui.Graphics;

public abstract class BaseCanvas
{
    protected abstract void onPointerDragged( int x, int y );
    protected abstract void onPointerPressed( int x, int y );
    protected abstract void onHide();
    protected abstract void paint( Graphics g );
    protected abstract void onPointerReleased( int x, int y );
    protected abstract void onKeyReleased( int keyCode );
    protected abstract void onKeyPressed( int keyCode );
    // Static Data Section
    static
    {
        // Runs once, at class initialization, before cinitclone.
        Static.regClass( 162 );
        cinitclone();
    }
    static public void cinitclone() {}
    static public void clears() {}
    // End Static Data Section
}
