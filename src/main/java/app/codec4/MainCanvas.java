package app.codec4;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

/**
 * Game canvas: forwards key, touch and paint events to the game engine and
 * drives the engine's update loop.
 */
public class MainCanvas extends Canvas implements Runnable {

    public static MainCanvas instance;
    public GameEngine engine;
    public static boolean running;

    /**
     * Divisor applied to touch coordinates. At 1 the canvas size is reported
     * as-is; any other value reports a size of 0.
     */
    private int scale = constants41[0];

    public MainCanvas() {
        setFullScreenMode(true);
        // Settings.level takes the same value as scale, which is 1 from constants41.
        Settings.level = scale;
    }

    public static MainCanvas getInstance() {
        // The canvas is created on first use; after clears() the next call builds a new one.
        if (instance == null) {
            instance = new MainCanvas();
        }
        return instance;
    }

    /** Canvas size while the scale is 1, otherwise 0. */
    public int screenWidth()  { return scale == 1 ? getWidth()  : 0; }
    public int screenHeight() { return scale == 1 ? getHeight() : 0; }

    @Override
    public void run() {
        try { ThreadUtil.sleep(10); } catch (Exception e) {}
        // clears() sets this false, so the loop ends once the current iteration finishes.
        running = true;
        while (running) {
            try {
                long t0 = System.currentTimeMillis();
                engine.tick();
                long elapsed = System.currentTimeMillis() - t0;
                // A failed frame wait is ignored; only a failed tick backs off for a second.
                try {
                    // If a tick overruns the frame it still sleeps 1 ms; with a 50 ms frame and a
                    // 20 ms tick it sleeps 30.
                    long sleep = elapsed < Timing.FRAME_MILLIS ? Timing.FRAME_MILLIS - elapsed : 1;
                    ThreadUtil.sleep(sleep);
                } catch (Exception e) {}
            } catch (Exception e) {
                // Any exception from tick is swallowed here and the loop retries after one second.
                try { ThreadUtil.sleep(1000); } catch (Exception ex) {}
            }
        }
    }

    @Override
    protected void leyPressed(int key) { engine.keyPressed(key); }
    @Override
    protected void leyReleased(int key) { engine.keyReleased(key); }
    protected void pointerPressed(int x, int y) {
        // With scale 1 the coordinates pass unchanged; a scale of 0 would throw
        // ArithmeticException.
        x = x / scale;
        y = y / scale;
        engine.pointerPressed(x, y);
    }
    protected void pointerDragged(int x, int y) {
        x = x / scale;
        y = y / scale;
        engine.pointerDragged(x, y);
    }
    protected void pointerReleased(int x, int y) {
        x = x / scale;
        y = y / scale;
        engine.pointerReleased(x, y);
    }
    @Override
    protected void PAINT(Graphics g) { engine.paint(g); }

            public static void clears() {
                    instance = null;
                    running = false;
                    constants41 = null;
            }

    static {
        Static.regClass(29);
        // This must run before any MainCanvas is built, because the scale field reads
        // constants41[0] when an instance is created.
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    };
    private static int[] constants41;

    private static void initConstants() {
        constants41 = new int[2];
        constants41[0] = 1;
        constants41[1] = 0;
    };
}
