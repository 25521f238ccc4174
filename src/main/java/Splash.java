/*
 * Records the wall-clock time at which each instance is created, alongside an icon that starts
 * null and an elapsed count that starts at zero.
 */
import javax.microedition.lcdui.Image;

public class Splash {
    public long startTime;
    public Image icon;
    public long elapsed;
    static {
        Static.regClass(9);
        cinitclone();
    }
    public static void cinitclone() {
    }
    public Splash() {
        icon = null;
        elapsed = 0;

        // Milliseconds since the epoch, read once at construction.
        startTime = System.currentTimeMillis();
    }
    public static void clears() {
    
    }
    
}
