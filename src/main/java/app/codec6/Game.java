package app.codec6;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.AutoManager;
import app.Callback;
import app.StringCodec;
import app.codec2.Banner;
import app.codec4.AbstractCodec;
import app.codec5.ScaledGraphics;
import app.codec7.ValueMatcher;
import codec.CodecWorker;
import codec4.TokenSet;
import game.FullScreenHelper;
import g.LanguageSelector;
import g.Ticker;
import h.Backdrop;
import ui.Skin;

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

    /**
     * Indexed by keyIndex, 0 to 13. keyHeld stays true until the release; keyPressed is true only
     * up to the end of the frame that saw the press.
     */
    public static boolean[] keyHeld = new boolean[14];
    public static boolean[] keyPressed = new boolean[14];

    public static boolean pointerDown;
    public static boolean pointerClicked;
    public static int pointerX;
    public static int pointerY;
    /**
     * Where the current touch started; pointerX and pointerY follow the drag and the release.
     */
    public static int pressX;
    public static int pressY;
    /** True from a press until the end of that frame. */
    public static boolean pointerPressed;
    /** The pointer position in the last three frames of a touch, oldest first. */
    public static int[] trailX = new int[3];
    public static int[] trailY = new int[3];

    public static int centerX;
    /** Wider than 176 pixels (the code's narrow-screen limit). */
    public static boolean largeScreen;
    /** The device reports pointer events: the touch layout of soft keys and buttons. */
    public static boolean touchEnabled;
    /** The game's current mode. */
    public static int mode;
    /** Frames since the last stick input. */
    public static int idleTime;
    /** Hides the top banner. */
    public static boolean hideOverlay;
    /** A text that the top banner shows instead of its own while set; nothing in the build sets it. */
    public static String overlayText;
    /** Option: the cell markers (ID 170) draw no images. */
    public static boolean hideImages;
    /** A map animation of id 120 is playing; it clears this when it ends (ID 102). */
    public static boolean effectPlaying;
    /** How far above the view the weather particles respawn and how far beside it they may drift
     *  before they respawn (ID 164); nothing in the program sets them. */
    public static int topOffset;
    public static int sideMargin;

    /** The screen that gets the input and is painted each frame. */
    public static FullScreenHelper currentScreen;
    /** The open dialog: it takes the input and draws its own soft keys over the screen. */
    public static AbstractCodec currentDialog;
    /** The popup menu: while visible, the screen shows its soft keys and hands it the left and right keys. */
    public static TokenSet popup;
    /** The active alert: the screen shows only its confirm key (centerAction). */
    public static AbstractCodec alert;
    /** The start task (ID 22): run each frame while no screen is current, it opens the first one. */
    public static Ticker startTask = new LanguageSelector();
    /** The theme of the menu backdrop. */
    public static int background;

    public static Game getInstance() {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    /** The keypad number of a device key code, or -1 for a key the game does not use. */
    static int keyIndex(int code) {
        // KEY_NUM0 to KEY_NUM9 are the consecutive codes of '0' to '9', so the difference is the
        // digit.
        if (code >= Canvas.KEY_NUM0 && code <= Canvas.KEY_NUM9) {
            return code - Canvas.KEY_NUM0;
        }
        switch (code) {
        case Canvas.KEY_STAR:
            return 10;
        case Canvas.KEY_POUND:
            return 11;
        // -6 and -7 are not MIDP constants; soft keys reported with other codes never map to 12 or
        // 13.
        case -6:
            return 12;
        case -7:
            return 13;
        }
        // getGameAction throws IllegalArgumentException for a code that is no valid key; that key
        // then maps to -1.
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

    /** An open dialog maps the key itself (it keeps digits for its text fields); else the screen gets it too. */
    public void keyPressed(int code) {
        if (currentDialog != null) {
            currentDialog.keyPressed(code);
            return;
        }
        // the one-field text screen (ID 123) takes a character key as a character only, as a dialog's field does
        int key = currentScreen instanceof CodecWorker && code >= 32 ? -1 : keyIndex(code);
        // On that screen codes of 32 and up, digits included, set no key flags; lower and negative
        // codes still map.
        if (key >= 0) {
            keyHeld[key] = true;
            keyPressed[key] = true;
        }
        if (currentScreen != null) {
            currentScreen.keyPressed(code);
        }
    }

    /** Shows the menu backdrop of the given theme. */
    public static void setBackground(int theme) {
        background = theme;
    }

    /** Draws the menu backdrop's scenery, scrolled sideways, while it is active and built. */
    public static void drawBackground(ScaledGraphics g) {
        if (Backdrop.active && Backdrop.cache != null) {
            g.drawImage(Backdrop.cache, -Backdrop.offset, 0, Graphics.TOP | Graphics.LEFT);
        }
    }

    public static void resetKeys() {
        for (int i = 0; i < keyPressed.length; i++) {
            keyHeld[i] = false;
            keyPressed[i] = false;
        }
    }

    public static void resetPointer() {
        pointerDown = false;
        pointerClicked = false;
        pointerPressed = false;
    }

    /**
     * Edges count: w = 10 at x = 0 takes pointerX 0 to 10, eleven pixels.
     */
    public static boolean isPointerIn(int x, int y, int w, int h) {
        return pointerX >= x && pointerX <= x + w && pointerY >= y && pointerY <= y + h;
    }

    /** Closes the open dialog. */
    public static void closeDialog() {
        currentDialog = null;
        resetKeys();
        resetPointer();
    }

    /** The busy icon, centred on x, y. */
    public static void drawIcon(int x, int y, ScaledGraphics g) {
        g.drawImage(Skin.icon, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    public void keyReleased(int code) {
        int key = keyIndex(code);
        if (key >= 0) {
            keyHeld[key] = false;
        }
    }

    public void pointerPressed(int x, int y) {
        pointerDown = true;
        pointerPressed = true;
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

    /**
     * One frame: the screen size, the pointer trail, the notice bars, then the current screen and the
     * open dialog (which takes the input), and a repaint. Presses not taken in this frame are dropped.
     */
    public void update() {
        tick++;
        GameCanvas canvas = GameCanvas.getInstance();
        // Sizes are in scaled pixels: a 352-pixel-wide canvas at scale 2 gives screenWidth 176,
        // not a large screen.
        screenWidth = canvas.screenWidth() / ScaledGraphics.scale;
        screenHeight = canvas.screenHeight() / ScaledGraphics.scale;
        centerX = screenWidth / 2;
        largeScreen = screenWidth > 176;
        touchEnabled = canvas.hasPointerEvents();
        FullScreenHelper.updateSoftKeyHeight();
        // Shift the trail: after frames at x 10, 20, 30 it holds {10, 20, 30}, and the next frame
        // drops 10.
        for (int i = 0; i < 2; i++) {
            trailX[i] = trailX[i + 1];
            trailY[i] = trailY[i + 1];
        }
        trailX[2] = pointerX;
        trailY[2] = pointerY;
        // Setting popup to null gets a new TokenSet at the next frame.
        if (popup == null) {
            popup = new TokenSet();
        }
        // startTask runs only in frames with no screen; once it sets one it stops running.
        if (currentScreen == null) {
            startTask.advance();
        }
        Banner.step();
        StringCodec.update();
        ValueMatcher.update();
        // the automatic functions: the OFF/ON schedules and the current auto's step of this frame
        AutoManager.tick();
        if (currentScreen != null) {
            currentScreen.update();
        }
        // Soft keys go to the dialog or the screen, never both in one frame.
        if (currentDialog != null) {
            currentDialog.processSoftKeys();
        } else if (currentScreen != null) {
            currentScreen.handleSoftKeys();
        }
        // Cleared after everything ran: a press between two frames is seen by exactly one update.
        for (int i = 0; i < keyPressed.length; i++) {
            keyPressed[i] = false;
        }
        pointerClicked = false;
        pointerPressed = false;
        canvas.repaint();
        // serviceRepaints returns after paint has run, so each frame paints its own state before
        // the next update.
        canvas.serviceRepaints();
    }

    /** The screen, the notice bars and the banner, then the open dialog on top. */
    public void paint(Graphics g) {
        g.setColor(0);
        // Black from 0, 0 to the clip's far corner covers the whole clip, whatever its origin.
        g.fillRect(0, 0, g.getClipX() + g.getClipWidth(), g.getClipY() + g.getClipHeight());
        ScaledGraphics sg = new ScaledGraphics(g);
        if (currentScreen != null) {
            currentScreen.paint(sg);
        }
        StringCodec.draw(sg);
        ValueMatcher.draw(sg);
        // The bars leave their clip behind: the banner and the dialog get the whole screen.
        sg.setClip(0, 0, screenWidth, screenHeight);
        Banner.paint(sg);
        if (currentDialog != null) {
            sg.setClip(0, 0, screenWidth, screenHeight);
            currentDialog.paintSoftKeys(sg);
        }
    }
}
