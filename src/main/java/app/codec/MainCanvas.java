/*
 * Screen base class that owns a left, center and right soft key and turns soft-key presses or
 * pointer taps into activations of those keys, or of the keys of an open menu, alert or dialog.
 * show makes the instance Engine.currentScreen, paint draws the frame and the soft key bar, and
 * handleInput checks Engine.keyPressed and isPressed to activate keys. Layout lives in static
 * fields and a constant table that cinitclone builds at class load, and every method here that
 * reads that table needs it built first. pressedKey is shared static state that records which bar
 * slot the pointer is over, and clears wipes the table and all the static fields.
 */
package app.codec;

public class MainCanvas {
    /**
     * Keys this screen draws on the bar and activates, used only when no alert, open menu, dialog
     * or popup claims the bar.
     */
    public SoftKey rightSoftKey;
    public SoftKey centerSoftKey;
    // Table of small integer constants used throughout this class
    private static int[] constants;
    /**
     * Height of the soft key bar, set at class load and by initBarHeight; isPressed builds its hit
     * rectangles from it.
     */
    public static int barHeight;
    // Index of the soft key under the pointer: -1 none, 0 left, 1 center, 2 right
    public static int pressedKey;
    /**
     * Small font height plus a padding entry from the table; nothing in this class reads it.
     */
    public static int rowHeight;
    /**
     * Width of each soft key hit area: a table entry multiplied by Painter.scale, so it grows with
     * the drawing scale.
     */
    public static int keyWidth;
    public SoftKey leftSoftKey;

    static {
        Static.regClass(37);
        cinitclone();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The previous screen gets onHide before the swap, and input and pointer state are reset so
     * presses made on the old screen do not reach this one. constants[0] is the length of a
     * one-space string, so the full-screen flag is true.
     */
    public void show() {
        Engine.resetInput();
        Engine.resetPointer();
        if (isNotNull(Engine.currentScreen)) {
            Engine.currentScreen.onHide();
        }
        Engine.currentScreen = this;
        App.canvas.setFullScreenMode(constants[0]
                != 0);
    }

    /**
     * Chooses one of two table heights for the bar depending on Engine.largeLayout; later hit
     * tests in isPressed use the new height.
     */
    public static void initBarHeight() {
        if (isNonZero(Engine.largeLayout
                ? 1 : 0)) {
            barHeight = constants[1];
            "".length();
            if (" ".length() >= "   ".length()) {
                return;
            }
        } else {
            barHeight = constants[2];
        }
    }

    /**
     * initConstants must come first because every following line reads the table; otherwise the
     * first read throws NullPointerException. pressedKey starts at constants[5], which is -1 (no
     * key pressed).
     */
    public static void cinitclone() {
        initConstants();
        rowHeight = Fonts.small.getHeight()
                + constants[10];
        keyWidth = constants[11]
                * Painter.scale;
        barHeight = constants[12];
        pressedKey = constants[5];
    }

    public void refresh() {}

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public void onHide() {}

    private static boolean notSame(Object o, Object o1) {
        return o != o1;
    }

    private static boolean same(Object o, Object o1) {
        return o == o1;
    }

    /**
     * The translation is undone first so all drawing uses screen coordinates. The clip covers the
     * whole screen plus one extra pixel row, since constants[0] is 1.
     */
    public void paint(Painter g) {
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        g.setClip(constants[4],
                constants[4],
                Engine.screenWidth,
                Engine.screenHeight
                + constants[0]);
        Ui.drawFrame(g);
        // Only one set of keys is drawn, in priority order: an active alert shows just its OK key
        // in the center slot, then an open menu's keys, then this screen's own keys. When a dialog
        // or popup is showing, this method draws no soft keys.
        if (isNotNull(Alerts.active)) {
            Ui.drawSoftKeys(g,
                    (SoftKey) null,
                    Alerts.active.okKey,
                    (SoftKey) null);
            "".length();
            if ((0x2b ^ 0x2f) == 0) {
                return;
            }
        } else if (isNonZero(Menus.get().open
                ? 1 : 0)) {
            Ui.drawSoftKeys(g,
                    Menus.get().leftKey,
                    Menus.get().centerKey,
                    Menus.get().rightKey);
            "".length();
            if ("  ".length() != "  ".length()) {
                return;
            }
        } else if (isNull(Engine.activeDialog)
                && isZero(Engine.popup.shown
                ? 1 : 0)) {
            Ui.drawSoftKeys(g,
                    leftSoftKey,
                    centerSoftKey,
                    rightSoftKey);
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * The three blocks handle center, left and right in that order, and each fires on either its
     * hardware key flag or a tap that isPressed confirms. Before activating a key, each block
     * writes back the key flag, pressedKey and Engine.pointerPending. isPressed needs
     * pointerPending to report a tap, so this write-back keeps the same press from being taken
     * again.
     */
    public void handleInput() {
        if (!isZero(Engine.keyPressed[constants[3]]
                ? 1 : 0)
                || isNonZero(isPressed(((MainCanvas) Engine.currentScreen).centerSoftKey)
                ? 1 : 0)) {
            Engine.keyPressed[constants[3]] = constants[4]
                    != 0;
            pressedKey = constants[5];
            Engine.pointerPending = constants[4]
                    != 0;
            if (isNotNull(centerSoftKey)) {
                centerSoftKey.activate();
            }
        }
        if (!isZero(Engine.keyPressed[constants[6]]
                ? 1 : 0)
                || isNonZero(isPressed(((MainCanvas) Engine.currentScreen).leftSoftKey)
                ? 1 : 0)) {
            Engine.keyPressed[constants[6]] = constants[4]
                    != 0;
            pressedKey = constants[5];
            Engine.pointerPending = constants[4]
                    != 0;
            // When a menu is open, the left press goes to the menu's left key instead of this
            // screen's key. If the menu has no left key, nothing is activated.
            if (isNonZero(Menus.get().open
                    ? 1 : 0)) {
                if (isNotNull(Menus.get().leftKey)) {
                    Menus.get().leftKey
                            .activate();
                    "".length();
                    if (((4 ^ 0xe) & ~(0x90 ^ 0x9a)) >= "  ".length()) {
                        return;
                    }
                }
            } else if (isNotNull(leftSoftKey)) {
                leftSoftKey.activate();
            }
        }
        if (!isZero(Engine.keyPressed[constants[7]]
                ? 1 : 0)
                || isNonZero(isPressed(((MainCanvas) Engine.currentScreen).rightSoftKey)
                ? 1 : 0)) {
            Engine.keyPressed[constants[7]] = constants[4]
                    != 0;
            pressedKey = constants[5];
            Engine.pointerPending = constants[4]
                    != 0;
            // The right key follows the same menu rule; after the menu's right key is activated
            // the method returns at once.
            if (isNonZero(Menus.get().open
                    ? 1 : 0)) {
                if (isNotNull(Menus.get().rightKey)) {
                    Menus.get().rightKey
                            .activate();
                    return;
                }
            } else if (isNotNull(rightSoftKey)) {
                rightSoftKey.activate();
            }
        }
    }

    // Returns whether the given soft key was tapped on the soft key bar
    public static boolean isPressed(SoftKey key) {
        // A null key always misses. A key with its own bounds (both hasBounds and useBounds
        // nonzero) is judged by its own hitTest, and the bar geometry below is skipped.
        if (isNull(key)) {
            return constants[4] != 0;
        }
        if (isNonZero(key.hasBounds)
                && isNonZero(key.useBounds)) {
            return key.hitTest();
        }
        // Each slot is a keyWidth-wide rectangle near the bottom of the screen: the left slot at x
        // constants[4], the right slot at screenWidth - keyWidth, and the center slot at
        // (screenWidth - keyWidth) >> 1, because subtraction binds tighter than the shift. For
        // example, with screenWidth 240 and keyWidth 60 the center slot starts at 90 and the right
        // slot at 180. pressedKey is updated as soon as the pointer is inside a slot, but true is
        // returned only when the pointer has been released and pointerPending is still set.
        if (isNotNull(Engine.activeDialog)) {
            if (isNotNull(((Dialog) Engine.activeDialog).centerCommand)
                    && isNonZero(Engine.pointerIn(Engine.screenWidth
                    - keyWidth
                    >> constants[0],
                    Engine.screenHeight
                    - barHeight
                    - constants[3],
                    keyWidth,
                    barHeight
                    + constants[8]) ? 1 : 0)) {
                pressedKey = constants[0];
                if (same(key,
                        ((Dialog) Engine.activeDialog).centerCommand)
                        && isNonZero(Engine.pointerReleased
                        ? 1 : 0)
                        && isNonZero(Engine.pointerPending
                        ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            if (isNotNull(((Dialog) Engine.activeDialog).leftCommand)
                    && isNonZero(Engine.pointerIn(constants[4],
                    Engine.screenHeight
                    - barHeight
                    - constants[3],
                    keyWidth,
                    barHeight
                    + constants[8]) ? 1 : 0)) {
                pressedKey = constants[4];
                if (same(key,
                        ((Dialog) Engine.activeDialog).leftCommand)
                        && isNonZero(Engine.pointerReleased
                        ? 1 : 0)
                        && isNonZero(Engine.pointerPending
                        ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            if (isNotNull(((Dialog) Engine.activeDialog).rightCommand)
                    && isNonZero(Engine.pointerIn(Engine.screenWidth
                    - keyWidth,
                    Engine.screenHeight
                    - barHeight
                    - constants[3],
                    keyWidth,
                    barHeight
                    + constants[8]) ? 1 : 0)) {
                pressedKey = constants[9];
                // The right slot of a dialog also accepts the open menu's right key, so that key
                // can be tapped while the dialog is up.
                if ((!notSame(key,
                        ((Dialog) Engine.activeDialog).rightCommand)
                        || same(key,
                        Menus.get().rightKey))
                        && isNonZero(Engine.pointerReleased
                        ? 1 : 0)
                        && isNonZero(Engine.pointerPending
                        ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
        } else {
            // With no dialog, the key must be one of the current screen's own keys, checked left,
            // right, then center.
            if (same(key,
                    ((MainCanvas) Engine.currentScreen).leftSoftKey)
                    && isNonZero(Engine.pointerIn(constants[4],
                    Engine.screenHeight
                    - barHeight
                    - constants[3],
                    keyWidth,
                    barHeight
                    + constants[8]) ? 1 : 0)) {
                pressedKey = constants[4];
                if (isNonZero(Engine.pointerReleased
                        ? 1 : 0)
                        && isNonZero(Engine.pointerPending
                        ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            if (same(key,
                    ((MainCanvas) Engine.currentScreen).rightSoftKey)
                    && isNonZero(Engine.pointerIn(Engine.screenWidth
                    - keyWidth,
                    Engine.screenHeight
                    - barHeight
                    - constants[3],
                    keyWidth,
                    barHeight
                    + constants[8]) ? 1 : 0)) {
                pressedKey = constants[9];
                if (isNonZero(Engine.pointerReleased
                        ? 1 : 0)
                        && isNonZero(Engine.pointerPending
                        ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            // While an alert is active, any key tested here counts as the center key, which
            // matches paint putting the alert's OK key in the center slot.
            if ((!notSame(key,
                    ((MainCanvas) Engine.currentScreen).centerSoftKey)
                    || isNotNull(Alerts.active))
                    && isNonZero(Engine.pointerIn(Engine.screenWidth
                    - keyWidth
                    >> constants[0],
                    Engine.screenHeight
                    - barHeight
                    - constants[3],
                    keyWidth,
                    barHeight
                    + constants[8]) ? 1 : 0)) {
                pressedKey = constants[0];
                if (isNonZero(Engine.pointerReleased
                        ? 1 : 0)
                        && isNonZero(Engine.pointerPending
                        ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
        }
        // Reached when the pointer is in no slot that matches the key, or when the tap has not
        // been released yet; this is the same result as a null key.
        return constants[4] != 0;
    }

    /**
     * Builds the 13-entry table read throughout the class. Entry 0 is 1, entry 5 is -1 and entry 9
     * is 2, which are the center, none and right values stored in pressedKey.
     */
    private static void initConstants() {
        constants = new int[13];
        constants[0] = " ".length();
        constants[1] = 0x53 ^ 0x11 ^ (0x45 ^ 0x1d);
        constants[2] = 0xdf ^ 0xa6 ^ (0x68 ^ 9);
        constants[3] = 0x7a ^ 0x7f;
        constants[4] = (0xa4 ^ 0xc6 ^ (0x45 ^ 0xb)) & (0x3b ^ 0x3e ^ (0xb2 ^ 0x9b) ^ -" ".length());
        constants[5] = -" ".length();
        constants[6] = 0x61 ^ 0x6d;
        constants[7] = 32 + 149 - 86 + 96 ^ 122 + 177 - 153 + 32;
        constants[8] = 0x1f ^ 0x15;
        constants[9] = "  ".length();
        constants[10] = 10 + 5 - -75 + 79 ^ 72 + 36 - 2 + 55;
        constants[11] = 0xb ^ 0x4d;
        constants[12] = 0xeb ^ 0x8c ^ (0x50 ^ 0x21);
    }

    public void onKey(int keyCode) {}

    /**
     * After this call, any method that indexes constants throws NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        constants = null;
        barHeight = 0;
        pressedKey = 0;
        rowHeight = 0;
        keyWidth = 0;
    }
}
