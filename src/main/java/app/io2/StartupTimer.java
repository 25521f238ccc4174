/*
 * Records the wall-clock time when an instance is constructed, alongside an image and an elapsed
 * value; loading the class registers it with Static.
 */
package app.io2;

import javax.microedition.lcdui.Image;

public class StartupTimer
{
    public long startMillis;
    public Image image = null;
    public long elapsed = 0L;
    
    static {
        Static.regClass( 9 );
    }

    public static void cinitclone() {
    }
    
    public StartupTimer() {
        // Epoch milliseconds, taken once at construction.
        this.startMillis = System.currentTimeMillis();
    }
    

    
    static {
        cinitclone();
    }

    public static void clears() 
    {
    }

}
