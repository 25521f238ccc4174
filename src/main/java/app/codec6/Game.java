package app.codec6;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.Callback;
import app.codec5.ScaledGraphics;

/**
 * The game engine behind the canvas: it keeps the screen size and the key and pointer state,
 * hands commands to the main UI handler, and runs update and paint each frame.
 * Keys are numbered as on the keypad: 0..9, 10 = '*', 11 = '#', 12 = left soft key, 13 = right
 * soft key; the arrows are 2, 4, 6, 8 and fire is 5.
 */
public class Game {
    private static Game instance;

    /** Listener for the commands of the main UI (buttons without a listener of their own). */
    public static Callback handler;
    /** Frames run since the start. */
    public static int tick;
    public static int screenWidth;
    public static int screenHeight;

    public static boolean[] keyHeld = new boolean[14];
    public static boolean[] keyPressed = new boolean[14];

    public static boolean pointerDown;
    public static boolean pointerClicked;
    public static int pointerX;
    public static int pointerY;
    public static int pressX;
    public static int pressY;

    public static Game getInstance() {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    /** The keypad number of a device key code, or -1 for a key the game does not use. */
    static int keyIndex(int code) {
        if (code >= Canvas.KEY_NUM0 && code <= Canvas.KEY_NUM9) {
            return code - Canvas.KEY_NUM0;
        }
        switch (code) {
        case Canvas.KEY_STAR:
            return 10;
        case Canvas.KEY_POUND:
            return 11;
        case -6:
            return 12;
        case -7:
            return 13;
        }
        try {
            switch (GameCanvas.getInstance().getGameAction(code)) {
            case Canvas.UP:
                return 2;
            case Canvas.LEFT:
                return 4;
            case Canvas.RIGHT:
                return 6;
            case Canvas.DOWN:
                return 8;
            case Canvas.FIRE:
                return 5;
            }
        } catch (IllegalArgumentException e) {
        }
        return -1;
    }

    public void keyPressed(int code) {
        int key = keyIndex(code);
        if (key >= 0) {
            keyHeld[key] = true;
            keyPressed[key] = true;
        }
    }

    public void keyReleased(int code) {
        int key = keyIndex(code);
        if (key >= 0) {
            keyHeld[key] = false;
        }
    }

    public void pointerPressed(int x, int y) {
        pointerDown = true;
        pressX = pointerX = x;
        pressY = pointerY = y;
    }

    public void pointerDragged(int x, int y) {
        pointerX = x;
        pointerY = y;
    }

    public void pointerReleased(int x, int y) {
        pointerDown = false;
        pointerClicked = true;
        pointerX = x;
        pointerY = y;
    }

    /** Hands a command to the main UI handler. */
    public void handleCommand(int id, Object data) {
        if (handler != null) {
            handler.onEvent(id, data);
        }
    }

    /** One frame: the screen size, then a repaint. */
    public void update() {
        tick++;
        GameCanvas canvas = GameCanvas.getInstance();
        screenWidth = canvas.screenWidth() / ScaledGraphics.scale;
        screenHeight = canvas.screenHeight() / ScaledGraphics.scale;
        canvas.repaint();
        canvas.serviceRepaints();
    }

    public void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, g.getClipX() + g.getClipWidth(), g.getClipY() + g.getClipHeight());
    }
}
