/*
 * Keeps one lazily created canvas that passes painting, key events and pointer events to its game,
 * dividing pointer coordinates by the scale first. The static block fills the constants array
 * before any instance exists, and both the scale initializer and the constructor read that array.
 * run calls game.update repeatedly, sleeping between passes to keep the pace set by
 * Config.frameTime, until running becomes false; clears resets the shared statics.
 */
package game;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public class GameCanvas extends Canvas implements Runnable {
    public static GameCanvas instance;
    /**
     * This initializer reads constants, so it relies on the static block having run first; scale
     * starts at 1.
     */
    private int scale = constants[0];
    public static boolean running;
    private static int[] constants;
    public Game game;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public GameCanvas() {
        setFullScreenMode(constants[0] != 0);
        Screen.scale = scale = constants[0];
    }

    protected void pointerPressed(int i, int i1) {
        // Integer division maps device coordinates to game coordinates; with a scale of 1 they
        // pass through unchanged.
        i /= scale;
        i1 /= scale;
        game.pointerPressed(i, i1);
    }

    @Override
    protected void PAINT(Graphics g) {
        game.paint(g);
    }

    protected void pointerDragged(int i, int i1) {
        i /= scale;
        i1 /= scale;
        game.pointerDragged(i, i1);
    }

    protected void pointerReleased(int i, int i1) {
        i /= scale;
        i1 /= scale;
        game.pointerReleased(i, i1);
    }

    @Override
    protected void leyPressed(int i) {
        game.keyPressed(i);
    }

    @Override
    protected void leyReleased(int i) {
        game.keyReleased(i);
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static GameCanvas getInstance() {
        if (instance == null) {
            instance = new GameCanvas();
        }
        return instance;
    }

    // Reports the real size only when the canvas is not scaled.
    public int screenWidth() {
        int n;
        if (scale == constants[0]) {
            n = getWidth();
        }
        else {
            n = constants[1];
        }
        return n;
    }

    public int screenHeight() {
        int n;
        if (scale == constants[0]) {
            n = getHeight();
        }
        else {
            n = constants[1];
        }
        return n;
    }

    @Override
    public void run() {
        try {
            Util.sleep(10L);
        }
        catch (Exception ex) {}
        // Because constants[0] is 1, running is set true here; setting it false elsewhere, as
        // clears does, ends the loop after the current pass.
        GameCanvas.running = (constants[0] != 0);
        while (running) {
            try {
                final long currentTimeMillis = System.currentTimeMillis();
                game.update();
                final long n = System.currentTimeMillis() - currentTimeMillis;
                try {
                    // Sleep for the rest of the frame, or briefly if the frame ran over.
                    long n2;
                    // For example, with a frameTime of 40 and an update taking 15 ms, the thread
                    // sleeps 25 ms.
                    if (n < Config.frameTime) {
                        n2 = Config.frameTime - n;
                    }
                    else {
                        n2 = 1L;
                    }
                    Util.sleep(n2);
                }
                catch (Exception ex2) {}
            }
            catch (Exception ex3) {
                try {
                    Util.sleep(1000L);
                }
                catch (Exception ex4) {}
            }
        }
    }

    /**
     * Because constants is set to null, cinitclone must run again before another canvas is built,
     * since the scale initializer reads it.
     */
    public static void clears() {
        GameCanvas.instance = null;
        GameCanvas.running = false;
        constants = null;
    }
}
