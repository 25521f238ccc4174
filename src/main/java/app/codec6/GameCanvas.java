/*
 * A singleton, full-screen canvas that passes key, pointer and paint events to a Game engine and
 * drives that engine from its own frame loop in run. Each pass of the loop calls update, measures
 * how long it took, and pauses for the rest of Timing.frameTime. The static constants table is
 * filled before any instance exists, and the constructor, the size getters and the loop all read
 * from it. The clears method drops the singleton, stops the loop and discards that table.
 */
package app.codec6;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

import app.codec5.ScaledGraphics;

public class GameCanvas extends Canvas implements Runnable {
    /**
     * Index 0 holds 1 and index 1 holds 0. It is set once by the static initializer and set to
     * null by clears.
     */
    private static int[] constants;
    static {
        Static.regClass(29);
        // The table must exist before getInstance or the constructor runs, because both read it.
        GameCanvas.cinitclone();
    }
    
    @Override
    protected void keyReleased(final int n) {
        this.engine.keyReleased(n);
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static void initConstants() {
        (GameCanvas.constants = new int[2])[0] = " ".length();
        GameCanvas.constants[1] = 0;
    }
    
    /**
     * The constructor sets this to 1. Pointer coordinates are divided by it, and the size getters
     * compare against it.
     */
    private int mode;
    /**
     * This must be assigned before the canvas gets events or run starts, since every handler calls
     * into it.
     */
    public Game engine;
    public static boolean running;
    public static GameCanvas instance;
    
    /**
     * Returns the real height only while mode equals 1, and returns 0 for any other mode.
     */
    public int screenHeight() {
        int n;
        if (isEqual(this.mode, GameCanvas.constants[0])) {
            n = this.getHeight();
            "".length();
        }
        else {
            n = GameCanvas.constants[1];
        }
        return n;
    }
    
    /**
     * Builds the canvas on the first call and returns that same one until clears resets the field.
     */
    public static GameCanvas getInstance() {
        if (isNull(GameCanvas.instance)) {
            GameCanvas.instance = new GameCanvas();
        }
        return GameCanvas.instance;
    }
    
    public int screenWidth() {
        int n;
        if (isEqual(this.mode, GameCanvas.constants[0])) {
            n = this.getWidth();
            "".length();
        }
        else {
            n = GameCanvas.constants[1];
        }
        return n;
    }
    
    @Override
    protected void keyPressed(final int n) {
        this.engine.keyPressed(n);
    }
    
    public GameCanvas() {
        super();
        this.mode = GameCanvas.constants[0];
        this.setFullScreenMode(GameCanvas.constants[0] != 0);
        // The same value, 1, goes into ScaledGraphics.scale, so drawing and pointer input share
        // one factor.
        ScaledGraphics.scale = this.mode = GameCanvas.constants[0];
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
            Delay.sleep(10L);
        }
        catch (Exception ex) {
            // the loop starts even if the initial delay fails
        }
        // The loop keeps running until clears sets this to false, and it sees the change at the
        // start of the next pass.
        GameCanvas.running = (GameCanvas.constants[0] != 0);
        while (isNonZero(GameCanvas.running ? 1 : 0)) {
            try {
                final long currentTimeMillis = System.currentTimeMillis();
                this.engine.update();
                final long n = System.currentTimeMillis() - currentTimeMillis;
                try {
                    long n2;
                    // sleep for the rest of the frame, at least 1 ms
                    if (isNegative(compare(n, Timing.frameTime))) {
                        n2 = Timing.frameTime - n;
                        "".length();
                        if (-" ".length() > 0) {
                            return;
                        }
                    }
                    else {
                        n2 = 1L;
                    }
                    Delay.sleep(n2);
                }
                catch (Exception ex2) {
                    // an interrupted frame delay is ignored
                }
            }
            catch (Exception ex3) {
                // If update throws, the loop waits a second and then tries again instead of
                // ending.
                try {
                    Delay.sleep(1000L);
                }
                catch (Exception ex4) {
                    // an interrupted back-off delay is ignored
                }
            }
        }
    }
    
    /**
     * Returns -1, 0 or 1, like a three-way comparison of the two longs.
     */
    private static int compare(final long n, final long n2) {
        return (n < n2) ? -" ".length() : ((n == n2) ? 0 : " ".length());
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    protected void pointerPressed(final int n, final int n2) {
        // With mode 1, a touch at (120, 80) reaches the engine unchanged.
        this.engine.pointerPressed(n / this.mode, n2 / this.mode);
    }
    
    @Override
    protected void paint(final Graphics graphics) {
        this.engine.paint(graphics);
    }
    
    protected void pointerDragged(final int n, final int n2) {
        this.engine.pointerDragged(n / this.mode, n2 / this.mode);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    protected void pointerReleased(final int n, final int n2) {
        this.engine.pointerReleased(n / this.mode, n2 / this.mode);
    }
    
    /**
     * After this, the constructor and the size getters have no table to read until the class is
     * initialized again.
     */
    public static void clears() {
        GameCanvas.instance = null;
        GameCanvas.running = (GameCanvas.constants[1] != 0);
        GameCanvas.constants = null;
    }
}
