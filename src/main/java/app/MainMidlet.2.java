/*
 * Entry point of the MIDlet. The constructor opens storage, stores the instance in the static
 * midlet field and builds the canvas menu. startApp starts the canvas thread when it is not
 * running and shows the canvas. Static fields are filled from the constant table by cinitclone
 * when the class loads and are wiped by clears. openUrl passes a URL to the platform through the
 * stored midlet and then ends the application.
 */
package app;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class MainMidlet extends MIDlet {
    public static String appText;
    public static int appCode;
    public static byte appFlag;
    public static MainMidlet midlet;
    public static byte appMode;
    public static String appUrl;

    // constant pool: 0, 1, 14444
    private static int[] constants31;

    private static void initConstants() {
        constants31 = new int[3];
        constants31[0] = (0xc5 ^ 0xad ^ (0xc5 ^ 0xbd)) & (0x12 ^ 0x3e ^ (0x14 ^ 0x28) ^ -" ".length());
        constants31[1] = " ".length();
        constants31[2] = ~0x611 & 0x3e7d;
    }

    public static void openUrl(final String s) {
        // an empty URL (hash code 0) is ignored
        if(isZero(Integer.valueOf(constants31[0]).equals(s.hashCode()) ? 1 : 0)) {
            try {
                MainMidlet.midlet.platformRequest(s);
                "".length();
                // Reached only when platformRequest returns normally; a
                // ConnectionNotFoundException leaves the application running.
                MainMidlet.midlet.notifyDestroyed();
                return;
            } catch(ConnectionNotFoundException e) {
                return;
            }
        }

    }

    public MainMidlet() {
        super();
        Settings.getInstance().storage = Storage.open();
        // openUrl calls through this field, so it only works after an instance has been
        // constructed.
        MainMidlet.midlet = this;
        GameState.state = constants31[0];
        Screens.listener = new ScreenListener();
        MainCanvas.getInstance().menu = Screens.createMenu();

    }

    @Override
    protected void startApp() {
        // Skipped while running is true, so a repeated startApp call does not start a second
        // canvas thread.
        if(isZero(MainCanvas.running ? 1 : 0)) {
            (new Thread(MainCanvas.getInstance())).start();
        }

        Display.getDisplay(this).setCurrent(MainCanvas.getInstance());
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    protected void destroyApp(final boolean unconditional) {
    }

    /**
     * Also nulls constants31, so cinitclone must run again before openUrl or the constructor reads
     * the table.
     */
    public static void clears() {
        MainMidlet.appText = null;
        MainMidlet.appCode = 0;
        MainMidlet.appFlag = 0;
        MainMidlet.midlet = null;
        MainMidlet.appMode = 0;
        MainMidlet.appUrl = null;
        constants31 = null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void cinitclone() {
        // Must come first because each following assignment reads the table, giving appCode 14444,
        // appFlag 0 and appMode 1.
        initConstants();
        MainMidlet.appText = "";
        MainMidlet.appCode = constants31[2];
        MainMidlet.appFlag = (byte)constants31[0];
        MainMidlet.appMode = (byte)constants31[1];
        MainMidlet.appUrl = "";
    }

    static {
        Static.regClass(50);
        cinitclone();
    }
}
