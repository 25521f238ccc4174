/*
 * Entry MIDlet that keeps launch state in static fields set from a small constant table at class
 * load. Its constructor wires helper objects, and startApp runs Bootstrap's object on a new thread
 * unless flagSlot is set, then shows it; clears resets every static field.
 */
package app.codec;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

/**
 * Main MIDlet class.
 */
public class LauncherMidlet extends MIDlet {
    
    private static int[] constants31;
    static {Static.regClass(50);cinitclone();}

    public static LauncherMidlet midlet;
    public static String linkText;
    public static int mode;
    public static byte count;
    public static byte flag;
    public static String textValue;

    private static void initConstants() {
        constants31 = new int[3];
        constants31[0] = 0;
        constants31[1] = 1;
        constants31[2] = 14444;
  }

    /**
     * Through the table, flag becomes 1, mode 14444, count 0 and both strings empty.
     */
    public static void cinitclone() {
        initConstants();
        flag = (byte) constants31[1];
        mode = constants31[2];
        linkText = "";
        textValue = "";
        count = (byte) constants31[0];
    }

    public LauncherMidlet() {
        Container.getHolder().midlet = Factory.create();
        midlet = this;
        // Needs constants31, which the static block fills before any constructor runs.
        Holder.codeSlot = constants31[0];
        Registry.service = new Config();
        Bootstrap.get().midlet = Registry.build();
    }


    protected void startApp() {
        if (!Bootstrap.flagSlot) {
            Thread t = new Thread(Bootstrap.get());
            t.start();
        }
        // The Bootstrap object is shown whether or not a thread was started.
        Display.getDisplay(this).setCurrent(Bootstrap.get());
    }

    protected void pauseApp() {}

    protected void destroyApp(boolean unconditional) {}

    /**
     * Opens the link on the platform and exits; links whose hash is zero
     * (such as the empty string) are skipped.
     */
    public static void openLink(String url) {
        if (url.hashCode() != 0) {
            try {
                // On success the MIDlet ends; ConnectionNotFoundException is ignored, so the app
                // keeps running.
                midlet.platformRequest(url);
                midlet.notifyDestroyed();
            } catch (ConnectionNotFoundException e) {}
        }
    }

    
    public static void clears() {
    LauncherMidlet.midlet = null;
    LauncherMidlet.linkText = null;
    LauncherMidlet.count = 0;
    LauncherMidlet.textValue = null;
    LauncherMidlet.mode = 0;
    LauncherMidlet.flag = 0;
    // Afterwards, constructing again without rerunning cinitclone throws NullPointerException on
    // constants31.
    LauncherMidlet.constants31=null;
  }
}
