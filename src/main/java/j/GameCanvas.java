/*
 * Full-screen canvas that passes key, pointer and paint events on to a GameEngine and runs that
 * engine's frame loop as a Runnable. getInstance lazily builds one shared canvas, and clears()
 * drops it and stops the loop. Every handler and run call the engine field directly, so it must be
 * assigned before events arrive or the thread starts.
 */
package j;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public class GameCanvas extends Canvas implements Runnable {
    private static int BigScreen;
    private static int SmallScreen;
    // Divisor applied to pointer coordinates; also selects whether the real screen size is reported
    private int sizeMode = GameCanvas.BigScreen;
    public static GameCanvas instance;
    public GameEngine engine;
    public static boolean running;
    
    static {
        Static.regClass(29);
        // Sets BigScreen to 1 and SmallScreen to 0 before any instance exists, so sizeMode starts
        // at 1.
        cinitclone();
    }
    
    public int screenWidth() {
        // When sizeMode equals BigScreen the real canvas width is reported; otherwise the fixed
        // SmallScreen value is returned.
        return this.sizeMode == GameCanvas.BigScreen ? this.getWidth() : GameCanvas.SmallScreen;
    }
    
    public int screenHeight() {
        return (this.sizeMode == GameCanvas.BigScreen) ? this.getHeight() : GameCanvas.SmallScreen;
    }
    
    public static GameCanvas getInstance() {
        // Not synchronized; the canvas is created on first use and kept until clears() resets it.
        if (GameCanvas.instance == null) {
            GameCanvas.instance = new GameCanvas();
        }
        return GameCanvas.instance;
    }
    
    public GameCanvas() {
        this.setFullScreenMode(true);
        // Copies the mode into Screen so both classes use the same value.
        Screen.sizeMode = this.sizeMode = GameCanvas.BigScreen;
    }
    
    @Override
    public void run() {
        try {
            Clock.pause(10L);
        }
        catch (Exception e) {
            // start the loop anyway
        }
        GameCanvas.running = true;
        while (GameCanvas.running) {
            try {
                final long start = System.currentTimeMillis();
                this.engine.tick();
                final long elapsed = System.currentTimeMillis() - start;
                try {
                    // Sleeps for what is left of the frame budget, at least 1 ms: with frameTime
                    // 50, a 30 ms tick sleeps 20 ms and a 60 ms tick sleeps 1 ms.
                    Clock.pause((elapsed < Config.frameTime) ? (Config.frameTime - elapsed) : 1L);
                }
                catch (Exception e) {
                    // keep running on an interrupted pause
                }
            }
            catch (Exception e) {
                // back off for a second after a failed frame
                try {
                    Clock.pause(1000L);
                }
                catch (Exception e1) {
                    // ignored
                }
            }
        }
    }
    
    public static void clears() {
        // The loop checks running only between frames, so the current tick finishes first; the
        // next getInstance call builds a new canvas.
        GameCanvas.instance = null;
        GameCanvas.running = false;
    }
    
    @Override
    protected void leyReleased(final int keyCode) {
        this.engine.keyReleased(keyCode);
    }
    
    protected void pointerReleased(final int x, final int y) {
        // With sizeMode 1 the coordinates pass through unchanged, so (120, 80) reaches the engine
        // as (120, 80).
        final int scaledX = x / this.sizeMode;
        final int scaledY = y / this.sizeMode;
        this.engine.pointerReleased(scaledX, scaledY);
    }
    
    @Override
    protected void leyPressed(final int keyCode) {
        this.engine.keyPressed(keyCode);
    }
    
    protected void pointerDragged(final int x, final int y) {
        final int scaledX = x / this.sizeMode;
        final int scaledY = y / this.sizeMode;
        this.engine.pointerDragged(scaledX, scaledY);
    }
    
    protected void pointerPressed(final int x, final int y) {
        final int scaledX = x / this.sizeMode;
        final int scaledY = y / this.sizeMode;
        this.engine.pointerPressed(scaledX, scaledY);
    }
    
    @Override
    protected void PAINT(final Graphics graphics) {
        this.engine.paint(graphics);
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        GameCanvas.BigScreen = 1;
        GameCanvas.SmallScreen = 0;
    }
}
