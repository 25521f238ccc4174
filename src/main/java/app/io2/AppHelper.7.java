/*
 * Acts as a single full-screen canvas that passes key, pointer and paint events to one GameScreen
 * and drives it with a fixed-rate update loop. The static block fills constants41 before any
 * instance exists, and both the screenMode initializer and the constructor read it, so
 * construction depends on that order. getInstance creates the instance lazily, and screen must be
 * assigned before events arrive or run starts, because each handler calls it directly. run calls
 * screen.update repeatedly until running is cleared, which clears() does while also dropping the
 * instance and the constants.
 */
package app.io2;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public class AppHelper extends Canvas implements Runnable {

    public static AppHelper instance;

    public GameScreen screen;
    // Divisor applied to pointer coordinates; screen size is only reported while it is 1
    private int screenMode = constants41[0];
    public static boolean running;
    private static int[] constants41;

    public AppHelper() {
        this.setFullScreenMode(AppHelper.constants41[0] != 0);
        // Both the pointer divisor and ScreenConfig.scale become constants41[0], which
        // initConstants sets to 1.
        ScreenConfig.scale = this.screenMode = AppHelper.constants41[0];
    }

    @Override
    protected void leyReleased(final int codeKey) {
        screen.keyReleased(codeKey);
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static void initConstants() {
        AppHelper.constants41 = new int[2];
        AppHelper.constants41[0] = " ".length();
        // The two XOR operands are equal (both 0x3a), so this entry is 0; it is the size that
        // screenWidth and screenHeight report when screenMode is not 1.
        AppHelper.constants41[1] = (0x15 ^ 0x2f) & ~(0x98 ^ 0xa2);
    }

    public int screenHeight() {
        return isEqual(this.screenMode, AppHelper.constants41[0]) ? this.getHeight() : AppHelper.constants41[1];
    }

    public static AppHelper getInstance() {
        if (isNull(AppHelper.instance)) {
            AppHelper.instance = new AppHelper();
        }
        return AppHelper.instance;
    }

    public int screenWidth() {
        return isEqual(this.screenMode, AppHelper.constants41[0]) ? this.getWidth() : AppHelper.constants41[1];
    }

    @Override
    protected void leyPressed(final int codeKey) {
        screen.keyPressed(codeKey);
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public void run() {
        try {
            // Short pause before the loop starts; a failed or interrupted sleep is ignored.
            ThreadUtil.sleep(10L);
        }
        catch (Exception e) {}
        AppHelper.running = (AppHelper.constants41[0] != 0);
        while (isNonZero(AppHelper.running ? 1 : 0)) {
            try {
                final long start = System.currentTimeMillis();
                screen.update();
                final long elapsed = System.currentTimeMillis() - start;
                try {
                    long delay;
                    // Sleeps out the rest of the frame: with frameTime 40 and an update taking 15
                    // ms, the delay is 25; if the update takes 40 ms or more, the delay is 1 ms so
                    // the thread still yields.
                    if (isNegative(compare(elapsed, GameConfig.frameTime))) {
                        delay = GameConfig.frameTime - elapsed;
                    }
                    else {
                        delay = " ".length();
                    }
                    ThreadUtil.sleep(delay);
                }
                catch (Exception e) {}
            }
            catch (Exception e) {
                // An exception from update is swallowed, and the loop backs off for one second
                // instead of stopping.
                try {
                    ThreadUtil.sleep(1000L);
                }
                catch (Exception ex) {}
            }
        }
    }

    private static int compare(final long n, final long n2) {
        // Returns -1, 0 or 1, built from string lengths.
        return (n < n2) ? -" ".length() : ((n == n2) ? "".length() : " ".length());
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    protected void pointerPressed(final int x, final int y) {
        // Integer division scales touch coordinates down: with screenMode 2, (101, 50) becomes
        // (50, 25), and with 1 they pass through unchanged.
        final int x2 = x / screenMode;
        final int y2 = y / screenMode;
        screen.pointerPressed(x2, y2);
    }

    @Override
    protected void PAINT(final Graphics graphics) {
        screen.paint(graphics);
    }

    protected void pointerDragged(final int x, final int y) {
        final int x2 = x / screenMode;
        final int y2 = y / screenMode;
        screen.pointerDragged(x2, y2);
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    protected void pointerReleased(final int x, final int y) {
        final int x2 = x / screenMode;
        final int y2 = y / screenMode;
        screen.pointerReleased(x2, y2);
    }

    public static void clears() {
        // Setting running to false ends the run loop at its next condition check.
        AppHelper.instance = null;
        AppHelper.running = false;
        AppHelper.constants41 = null;
    }

    static {
        Static.regClass(29);
        cinitclone();
    }
}
