/*
 * Drives the application's MIDlet lifecycle over static state. Class loading builds the constants
 * table and seeds the statics from it. The constructor wires the registry, loader handler and main
 * screen, and startApp shows that screen. openUrl asks the platform to open a link and then ends
 * the application.
 */
import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class MainMidlet extends MIDlet {

    private static int[] constants;

    public static void initStatics() {
        initConstants();
        marker = (byte) constants[1];
        counter = constants[2];
        bufferText = "";
        pendingUrl = "";
        flagByte = (byte) constants[0];
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = (0xC5 ^ 0xAD ^ (0xC5 ^ 0xBD)) & (0x12 ^ 0x3E ^ (0x14 ^ 0x28) ^ (-" ".length()));
        constants[1] = " ".length();
        constants[2] = ~0x611 & 0x3E7D;
    }

    public MainMidlet() {
        Registry.getInstance().midlet = Factory.create();
        midlet = this;

        Settings.counter = constants[0];

        Loader.handler = new Handler();

        Screens.main().midlet = Loader.get();

    }

    @Override
    protected void startApp() {
        // The screen's thread is started only when Screens.enabled is false.
        if (isZero(Screens.enabled ? 1 : 0)) {
            new Thread(Screens.main()).start();
        }
        Display.getDisplay(this).setCurrent(Screens.main());
    }

    public static void clears() {
        bufferText = null;
        counter = 0;
        flagByte = 0;
        midlet = null;
        marker = 0;
        pendingUrl = null;
        // After this, openUrl and the constructor fail on the null table until initStatics runs
        // again.
        constants = null;
    }

    @Override
    protected void destroyApp(boolean unconditional) {}

    public static String pendingUrl;

    public static int counter;

    public static byte flagByte;

    public static MainMidlet midlet;

    public static byte marker;

    public static String bufferText;

    @Override
    protected void pauseApp() {}

    /**
     * A null url throws NullPointerException from hashCode before any request is made.
     */
    public static void openUrl(String url) {
        // Only strings whose hash code differs from zero are requested; the empty string is skipped.
        if (isZero(Integer.valueOf(constants[0]).equals(url.hashCode()) ? 1 : 0)) {
            try {
                midlet.platformRequest(url);
                "".length();
                // Skipped when platformRequest throws ConnectionNotFoundException; that exception
                // is swallowed, so the application keeps running.
                midlet.notifyDestroyed();
            } catch (ConnectionNotFoundException e) {}
        }
    }

    static {
        Static.regClass(50);
        // Runs at class load, so constants is filled before the constructor or openUrl reads it.
        MainMidlet.initStatics();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }
}
