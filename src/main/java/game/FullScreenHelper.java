/*
 * Provides the shared base for full-screen screens. Showing one makes it Game.currentScreen, hides
 * the screen it replaces and puts the canvas in full-screen mode. Each screen holds left, middle
 * and right soft key actions. paint draws the soft key bar with the key set that has priority (an
 * alert, then a visible popup, then the screen's own keys), and handleSoftKeys runs the matching
 * action on a key press or tap. The soft key sizes, touchedSoftKey and the constant table are
 * static, shared by every screen, filled when the class loads and emptied by clears.
 */
package game;

import app.Fonts;
import app.codec4.AbstractCodec;
import app.codec5.ScaledGraphics;
import app.codec6.Base64Codec;
import app.codec6.Game;
import app.codec6.GameCanvas;
import app.codec6.Static;
import gui.BlockPainter;

public class FullScreenHelper {
    /**
     * Identity matters: isKeyTouched compares a key against the current screen's leftKey,
     * middleKey and rightKey with ==, not equals.
     */
    public Base64Codec rightKey;
    public Base64Codec middleKey;
    /**
     * After clears sets this to null, any method that reads it throws a NullPointerException until
     * cinitclone runs again.
     */
    private static int[] constants11;
    /**
     * Height of the soft key strip. It limits the touch boxes in isKeyTouched and the visible rows
     * in firstRow and pickRow.
     */
    public static int softKeyHeight;
    // -1 when no soft key is under the pointer, else 0 = left, 1 = middle, 2 = right
    public static int touchedSoftKey;
    /**
     * Font height plus a fixed margin, computed once in cinitclone.
     */
    public static int barHeight;
    /**
     * Width of each soft key touch box, multiplied by ScaledGraphics.scale during class setup.
     */
    public static int softKeyWidth;
    public Base64Codec leftKey;
    /** A row list's selected row, its top and its row height (the main screen, the auto menu). */
    public int selected;
    /**
     * Taps above this y never pick a row in pickRow.
     */
    protected int top;
    /**
     * pickRow divides by this on every call, tap or not, so it must be nonzero first.
     */
    protected int rowHeight;

    static {
        Static.regClass(37);
        // cinitclone fills constants11 before it computes any size, because every later line and
        // method reads that table.
        cinitclone();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Pending keys and pointer state are cleared first so input aimed at the old screen does not
     * act on the new one. constants11[0] is 1, so the canvas is always set to full-screen mode.
     */
    public void show() {
        Game.resetKeys();
        Game.resetPointer();
        if (isNotNull(Game.currentScreen)) {
            Game.currentScreen.hide();
        }
        Game.currentScreen = this;
        GameCanvas.instance.setFullScreenMode(constants11[0]
                != 0);
    }

    /**
     * softKeyHeight does not follow Game.largeScreen on its own, so call this after that flag is
     * set. Large screens take constants11[1] and others constants11[2].
     */
    public static void updateSoftKeyHeight() {
        if (isNonZero(Game.largeScreen
                ? 1 : 0)) {
            softKeyHeight = constants11[1];
            "".length();
            if (" ".length() >= "   ".length()) {
                return;
            }
        } else {
            softKeyHeight = constants11[2];
        }
    }

    /**
     * Runs from the static initializer and can run again after clears. touchedSoftKey starts at
     * constants11[5], which is -1: no key under the pointer.
     */
    public static void cinitclone() {
        initConstants();
        barHeight = Fonts.main.getHeight()
                + constants11[10];
        softKeyWidth = constants11[11]
                * ScaledGraphics.scale;
        softKeyHeight = constants11[12];
        touchedSoftKey = constants11[5];
    }

    /** Lays the screen out (soft keys, sizes); subclasses call it through super.init(). */
    public void init() {}

    public void update() {}

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * show calls this on the screen being replaced before the new one takes over.
     */
    public void hide() {}

    private static boolean notSame(Object o, Object o1) {
        return o != o1;
    }

    private static boolean same(Object o, Object o1) {
        return o == o1;
    }

    public void paint(ScaledGraphics g) {
        // Undoes any translation left by earlier drawing so the bar is placed at absolute screen
        // coordinates. The clip height adds constants11[0], one pixel row more than screenHeight.
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        g.setClip(constants11[4],
                constants11[4],
                Game.screenWidth,
                Game.screenHeight
                + constants11[0]);
        BlockPainter.drawSoftKeyBar(g);
        // An alert shows only its centerAction. A visible popup shows m_Node, firstNode and
        // secondNode in the left, middle and right slots. The screen's own keys appear only with
        // no dialog and no popup, so an open dialog alone gets just the empty bar here.
        if (isNotNull(Game.alert)) {
            BlockPainter.drawSoftKeys(g,
                    (Base64Codec) null,
                    Game.alert.centerAction,
                    (Base64Codec) null);
            "".length();
            if ((0x2b ^ 0x2f) == 0) {
                return;
            }
        } else if (isNonZero(Game.popup.visible
                ? 1 : 0)) {
            BlockPainter.drawSoftKeys(g,
                    Game.popup.m_Node,
                    Game.popup.firstNode,
                    Game.popup.secondNode);
            "".length();
            if ("  ".length() != "  ".length()) {
                return;
            }
        } else if (isNull(Game.currentDialog)
                && isZero(Game.popup.visible
                ? 1 : 0)) {
            BlockPainter.drawSoftKeys(g,
                    leftKey,
                    middleKey,
                    rightKey);
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public void handleSoftKeys() {
        // Each block fires on the hardware flag at its index or on a tap found on the current
        // screen's key. It then writes constants11[4] to the flag and to pointerClicked, and -1 to
        // touchedSoftKey, before running the action.
        if (!isZero(Game.keyPressed[constants11[3]]
                ? 1 : 0)
                || isNonZero(isKeyTouched(((FullScreenHelper) Game.currentScreen).middleKey)
                ? 1 : 0)) {
            Game.keyPressed[constants11[3]] = constants11[4]
                    != 0;
            touchedSoftKey = constants11[5];
            Game.pointerClicked = constants11[4]
                    != 0;
            // The middle action always comes from this screen, even while a popup is visible.
            if (isNotNull(middleKey)) {
                middleKey.performAction();
            }
        }
        if (!isZero(Game.keyPressed[constants11[6]]
                ? 1 : 0)
                || isNonZero(isKeyTouched(((FullScreenHelper) Game.currentScreen).leftKey)
                ? 1 : 0)) {
            Game.keyPressed[constants11[6]] = constants11[4]
                    != 0;
            touchedSoftKey = constants11[5];
            Game.pointerClicked = constants11[4]
                    != 0;
            // While a popup is visible, the left press runs the popup's m_Node in place of
            // leftKey, matching the left slot that paint draws.
            if (isNonZero(Game.popup.visible
                    ? 1 : 0)) {
                if (isNotNull(Game.popup.m_Node)) {
                    Game.popup.m_Node
                            .performAction();
                    "".length();
                    if (((4 ^ 0xe) & ~(0x90 ^ 0x9a)) >= "  ".length()) {
                        return;
                    }
                }
            } else if (isNotNull(leftKey)) {
                leftKey.performAction();
            }
        }
        if (!isZero(Game.keyPressed[constants11[7]]
                ? 1 : 0)
                || isNonZero(isKeyTouched(((FullScreenHelper) Game.currentScreen).rightKey)
                ? 1 : 0)) {
            Game.keyPressed[constants11[7]] = constants11[4]
                    != 0;
            touchedSoftKey = constants11[5];
            Game.pointerClicked = constants11[4]
                    != 0;
            // The right side goes to popup.secondNode in the same way, and the method returns once
            // that node has run.
            if (isNonZero(Game.popup.visible
                    ? 1 : 0)) {
                if (isNotNull(Game.popup.secondNode)) {
                    Game.popup.secondNode
                            .performAction();
                    return;
                }
            } else if (isNotNull(rightKey)) {
                rightKey.performAction();
            }
        }
    }

    /** The arrow keys move the selection over the rows; a tap on a row selects it and gives it, else -1. */
    public int pickRow(int rows) {
        if (Game.keyPressed[2] && selected > 0) {
            selected--;
        }
        if (Game.keyPressed[8] && selected < rows - 1) {
            selected++;
        }
        // Example: top 20, rowHeight 10, firstRow() 2 and pointerY 55 give (55-20)/10+2 = 5. The
        // tap must land between top and the soft key strip and hit an existing row. pointerClicked
        // is then cleared so the same tap is not handled again.
        int row = (Game.pointerY - top) / rowHeight + firstRow();
        if (Game.pointerClicked && Game.pointerY >= top && Game.pointerY < Game.screenHeight - softKeyHeight
                && row < rows) {
            Game.pointerClicked = false;
            selected = row;
            return row;
        }
        return -1;
    }

    /** The first row shown: the list scrolls so that the selected row stays on the screen. */
    public int firstRow() {
        // Only whole rows count. Example: screenHeight 320, softKeyHeight 40, top 20 and rowHeight
        // 26 give 260/26 = 10 rows. With selected 12 the result is 3 (rows 3 to 12 shown), and any
        // selected below 10 gives 0.
        int rows = (Game.screenHeight - softKeyHeight - top) / rowHeight;
        return Math.max(0, selected - rows + 1);
    }

    // Checks whether the pointer hits the area of the given soft key
    public static boolean isKeyTouched(Base64Codec key) {
        // A null key gives the same result as the final miss. A key with nonzero x and y uses its
        // own isClicked test in place of the bar boxes.
        if (isNull(key)) {
            return constants11[4] != 0;
        }
        if (isNonZero(key.x)
                && isNonZero(key.y)) {
            return key.isClicked();
        }
        if (isNotNull(Game.currentDialog)) {
            // x is (screenWidth - softKeyWidth) >> 1, since minus binds tighter than shift, which
            // centers the box. Width 240 and softKeyWidth 60 give 90, so the box covers 90 to 149.
            // All boxes share one top and are constants11[8] taller than softKeyHeight.
            if (isNotNull(Game.currentDialog.centerAction)
                    && isNonZero(Game.isPointerIn(Game.screenWidth
                    - softKeyWidth
                    >> constants11[0],
                    Game.screenHeight
                    - softKeyHeight
                    - constants11[3],
                    softKeyWidth,
                    softKeyHeight
                    + constants11[8]) ? 1 : 0)) {
                // touchedSoftKey records the box under the pointer even without a click. A hit
                // also needs touchEnabled and pointerClicked before it returns true.
                touchedSoftKey = constants11[0];
                if (same(key,
                        Game.currentDialog.centerAction)
                        && isNonZero(Game.touchEnabled
                        ? 1 : 0)
                        && isNonZero(Game.pointerClicked
                        ? 1 : 0)) {
                    return constants11[0] != 0;
                }
            }
            if (isNotNull(Game.currentDialog.leftAction)
                    && isNonZero(Game.isPointerIn(constants11[4],
                    Game.screenHeight
                    - softKeyHeight
                    - constants11[3],
                    softKeyWidth,
                    softKeyHeight
                    + constants11[8]) ? 1 : 0)) {
                touchedSoftKey = constants11[4];
                if (same(key,
                        Game.currentDialog.leftAction)
                        && isNonZero(Game.touchEnabled
                        ? 1 : 0)
                        && isNonZero(Game.pointerClicked
                        ? 1 : 0)) {
                    return constants11[0] != 0;
                }
            }
            // The right box sits flush with the right edge. With a dialog open it also accepts the
            // popup's secondNode as the key.
            if (isNotNull(Game.currentDialog.rightAction)
                    && isNonZero(Game.isPointerIn(Game.screenWidth
                    - softKeyWidth,
                    Game.screenHeight
                    - softKeyHeight
                    - constants11[3],
                    softKeyWidth,
                    softKeyHeight
                    + constants11[8]) ? 1 : 0)) {
                touchedSoftKey = constants11[9];
                if ((!notSame(key,
                        Game.currentDialog.rightAction)
                        || same(key,
                        Game.popup.secondNode))
                        && isNonZero(Game.touchEnabled
                        ? 1 : 0)
                        && isNonZero(Game.pointerClicked
                        ? 1 : 0)) {
                    return constants11[0] != 0;
                }
            }
        } else {
            // Without a dialog, keys are matched to the current screen's own fields, so a key not
            // installed there never hits.
            if (same(key,
                    ((FullScreenHelper) Game.currentScreen).leftKey)
                    && isNonZero(Game.isPointerIn(constants11[4],
                    Game.screenHeight
                    - softKeyHeight
                    - constants11[3],
                    softKeyWidth,
                    softKeyHeight
                    + constants11[8]) ? 1 : 0)) {
                touchedSoftKey = constants11[4];
                if (isNonZero(Game.touchEnabled
                        ? 1 : 0)
                        && isNonZero(Game.pointerClicked
                        ? 1 : 0)) {
                    return constants11[0] != 0;
                }
            }
            if (same(key,
                    ((FullScreenHelper) Game.currentScreen).rightKey)
                    && isNonZero(Game.isPointerIn(Game.screenWidth
                    - softKeyWidth,
                    Game.screenHeight
                    - softKeyHeight
                    - constants11[3],
                    softKeyWidth,
                    softKeyHeight
                    + constants11[8]) ? 1 : 0)) {
                touchedSoftKey = constants11[9];
                if (isNonZero(Game.touchEnabled
                        ? 1 : 0)
                        && isNonZero(Game.pointerClicked
                        ? 1 : 0)) {
                    return constants11[0] != 0;
                }
            }
            // While an alert is shown, the middle box accepts any key, matching paint, which draws
            // the alert's centerAction in that slot.
            if ((!notSame(key,
                    ((FullScreenHelper) Game.currentScreen).middleKey)
                    || isNotNull(Game.alert))
                    && isNonZero(Game.isPointerIn(Game.screenWidth
                    - softKeyWidth
                    >> constants11[0],
                    Game.screenHeight
                    - softKeyHeight
                    - constants11[3],
                    softKeyWidth,
                    softKeyHeight
                    + constants11[8]) ? 1 : 0)) {
                touchedSoftKey = constants11[0];
                if (isNonZero(Game.touchEnabled
                        ? 1 : 0)
                        && isNonZero(Game.pointerClicked
                        ? 1 : 0)) {
                    return constants11[0] != 0;
                }
            }
        }
        // Reached on a miss or with no tap. touchedSoftKey keeps whatever the checks above last
        // wrote.
        return constants11[4] != 0;
    }

    private static void initConstants() {
        // A fresh 13-entry table is allocated on each call. Entries [0], [5] and [9] are 1, -1 and
        // 2, the middle, none and right codes written to touchedSoftKey.
        constants11 = new int[13];
        constants11[0] = " ".length();
        constants11[1] = 0x53 ^ 0x11 ^ (0x45 ^ 0x1d);
        constants11[2] = 0xdf ^ 0xa6 ^ (0x68 ^ 9);
        constants11[3] = 0x7a ^ 0x7f;
        constants11[4] = (0xa4 ^ 0xc6 ^ (0x45 ^ 0xb)) & (0x3b ^ 0x3e ^ (0xb2 ^ 0x9b) ^ -" ".length());
        constants11[5] = -" ".length();
        constants11[6] = 0x61 ^ 0x6d;
        constants11[7] = 32 + 149 - 86 + 96 ^ 122 + 177 - 153 + 32;
        constants11[8] = 0x1f ^ 0x15;
        constants11[9] = "  ".length();
        constants11[10] = 10 + 5 - -75 + 79 ^ 72 + 36 - 2 + 55;
        constants11[11] = 0xb ^ 0x4d;
        constants11[12] = 0xeb ^ 0x8c ^ (0x50 ^ 0x21);
    }

    public void keyPressed(int i) {}

    public static void clears() {
        // Only static state is reset; each screen's keys, selected, top and rowHeight are left as
        // they are.
        constants11 = null;
        softKeyHeight = 0;
        touchedSoftKey = 0;
        barHeight = 0;
        softKeyWidth = 0;
    }
}
