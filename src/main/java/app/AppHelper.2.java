/*
 * A MIDlet that keeps shared static state. The constructor loads the registry state, stores itself
 * as the instance and connects a new payload and cache to the launcher screen. startApp then shows
 * that screen and may run it on a thread. openLink hands a URL to the platform and then ends the
 * app.
 */
package app;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class AppHelper extends MIDlet {
    public static String pendingUrl;
    public static int launchFlag;
    public static byte codeByte;
    /**
     * Set only by the constructor; openLink uses it, so it must be built first.
     */
    public static AppHelper instance;
    public static byte flagByte;
    public static String label;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public static void openLink(String url) {
        // Only URLs whose hash code is non-zero (not the empty string) are requested
        if (isZero(Integer.valueOf(0).equals(url.hashCode()) ? 1 : 0)) {
            try {
                AppHelper.instance.platformRequest(url);
                "".length();
                // Reached only if platformRequest returns normally; a ConnectionNotFoundException
                // skips this, so the app keeps running.
                AppHelper.instance.notifyDestroyed();
            } catch (ConnectionNotFoundException ex) {}
        }
    }

    private static boolean isZero(int z) {
        return z == 0;
    }

    public static void cinitclone() {
        AppHelper.flagByte = 1;
        AppHelper.launchFlag = 14444;
        AppHelper.pendingUrl = "";
        AppHelper.label = "";
        AppHelper.codeByte = 0;
    }

    public AppHelper() {
        Registry.get().state = MidletState.load();
        AppHelper.instance = this;
        Stats.count = 0;
        Cache.payload = new Payload();
        Launcher.getScreen().cache = Cache.current();
    }

    @Override
    protected void startApp() {
        // Starts the screen on a new thread only while Launcher.started is false; the screen is
        // shown either way.
        if (isZero(Launcher.started ? 1 : 0)) {
            new Thread(Launcher.getScreen()).start();
        }
        Display.getDisplay(this).setCurrent(Launcher.getScreen());
    }

    @Override
    protected void destroyApp(boolean z) {}

    @Override
    protected void pauseApp() {}

    /**
     * Sets the instance to null, so openLink cannot run until the constructor sets it again.
     */
    public static void clears() {
        AppHelper.pendingUrl = null;
        AppHelper.launchFlag = 0;
        AppHelper.codeByte = 0;
        AppHelper.instance = null;
        AppHelper.flagByte = 0;
        AppHelper.label = null;
    }
}
