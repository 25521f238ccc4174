/*
 * Abstract controller for up to three on-screen buttons, each tied to a fixed slot in the shared
 * Input key arrays. process turns raw key codes into presses on those slots, run consumes a press
 * or a touch tap and calls activate on the matching Cell, and transform draws the buttons. All
 * three methods index through the static constants38 table, which is filled when the class loads
 * and must not have been dropped by clears before they run.
 */
package app;

public abstract class BaseCodec {
    public Cell first;
    public Cell second;
    public Cell third;
    /**
     * Slot indices and flag values shared by every method: indices 6, 5 and 4 are the key slots of
     * first, second and third, and index 7 is what gets written to Touch.activeIndex.
     */
    private static int[] constants38;

    static {
        Static.regClass(28);
        // Builds constants38 as the class loads, so instances can use it without an explicit setup
        // call.
        cinitclone();
    }

    // Resets the drawing origin and clip, then draws the background and the three buttons.
    public void transform(Surface surface) {
        // Translating by the negated current offset brings the origin back to zero, whatever
        // earlier drawing left, so the clip is set in absolute screen coordinates.
        surface.translate(-surface.getTranslateX(), -surface.getTranslateY());
        surface.setClip(constants38[0], constants38[0], Input.screenWidth, Input.screenHeight);
        Hud.drawBackground(surface);
        // The buttons are passed as second, first, third, which differs from the field order.
        Hud.drawButtons(surface, this.second, this.first, this.third);
    }

    // Maps a device key code to an input slot and marks it as down and pressed.
    public void process(int keyCode) {
        // Codes are compared one at a time and the first match sets its slot. Slots 3, 4, 5 and 6
        // are each reached from two different codes.
        int code = keyCode;
        if (notEqual(code, -(0x65 ^ 0x42))) {
            if (!notEqual(code, -(0x3d ^ 0x1b))) {
                // constants38[2] is " ".length(), which is nonzero, so every branch sets both
                // flags to true.
                Input.keyDown[constants38[3]] = constants38[2] != 0;
                Input.keyPressed[constants38[3]] = constants38[2] != 0;
                return;
            }
            if (!notEqual(code, -(0x63 ^ 0x75))) {
                Input.keyDown[constants38[4]] = constants38[2] != 0;
                Input.keyPressed[constants38[4]] = constants38[2] != 0;
                return;
            }
            if (!notEqual(code, -(0x95 ^ 0x80))) {
                Input.keyDown[constants38[5]] = constants38[2] != 0;
                Input.keyPressed[constants38[5]] = constants38[2] != 0;
                return;
            }
            if (!notEqual(code, -(0x37 ^ 0x30))) {
                Input.keyDown[constants38[4]] = constants38[2] != 0;
                Input.keyPressed[constants38[4]] = constants38[2] != 0;
                return;
            }
            if (!notEqual(code, -(0x96 ^ 0x90))) {
                Input.keyDown[constants38[5]] = constants38[2] != 0;
                Input.keyPressed[constants38[5]] = constants38[2] != 0;
                return;
            }
            if (!notEqual(code, -(0x92 ^ 0x97))) {
                Input.keyDown[constants38[6]] = constants38[2] != 0;
                Input.keyPressed[constants38[6]] = constants38[2] != 0;
                return;
            }
            if (notEqual(code, -"  ".length())) {
                if (notEqual(code, -" ".length())) {
                    // A code that matches none of the tested values returns without touching
                    // Input.
                    if (notEqual(code, 0x4d ^ 0x47)) {
                        "".length();
                        if (null != null) {
                            return;
                        }
                        return;
                    }
                    Input.keyDown[constants38[6]] = constants38[2] != 0;
                    Input.keyPressed[constants38[6]] = constants38[2] != 0;
                    return;
                }
                Input.keyDown[constants38[3]] = constants38[2] != 0;
                Input.keyPressed[constants38[3]] = constants38[2] != 0;
                return;
            }
        }
        // Reached when the code equals the first tested value or -"  ".length(). Both of those
        // codes mark slot 1.
        Input.keyDown[constants38[1]] = constants38[2] != 0;
        Input.keyPressed[constants38[1]] = constants38[2] != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    public static void cinitclone() {
        setUpConstants();
    }

    private static void setUpConstants() {
        constants38 = new int[8];
        // Both xor groups evaluate to the same value, so this ANDs that value with its own
        // complement and gives zero. transform uses it as the clip origin, and run uses it to
        // write false.
        constants38[0] = (176 + 59 - 136 + 105 ^ 175 + 168 - 251 + 104)
                & (36 + 91 - 39 + 42 ^ 57 + 131 - 149 + 99 ^ -" ".length());
        constants38[1] = 0x36 ^ 0x3e;
        constants38[2] = " ".length();
        constants38[3] = "  ".length();
        constants38[4] = 0x8a ^ 0x87;
        constants38[5] = 0x62 ^ 0x41 ^ (0x52 ^ 0x7d);
        constants38[6] = 0x63 ^ 0x66;
        constants38[7] = -" ".length();
    }

    public static void clears() {
        // After this call, each method that reads constants38 throws NullPointerException until
        // cinitclone runs again.
        constants38 = null;
    }

    // Activates each button whose key was pressed or which was tapped, then updates the input state.
    public void run() {
        // Short-circuit order means a null button is skipped without calling Touch.isTapped, and a
        // set key flag skips the tap test.
        if (isNotNull(this.first)
                && (!isZero(Input.keyPressed[constants38[6]] ? 1 : 0)
                || isNonZero(Touch.isTapped(this.first) ? 1 : 0))) {
            // Writes false because constants38[0] is zero, consuming the press before activate
            // runs.
            Input.keyPressed[constants38[6]] = constants38[0] != 0;
            Input.keyEventPending = constants38[0] != 0;
            // activeIndex is reset both before and after activate, so whatever activate leaves
            // there does not carry over to the next button.
            Touch.activeIndex = constants38[7];
            Input.pointerEventPending = constants38[0] != 0;
            if (isNotNull(this.first)) {
                this.first.activate();
            }
            Touch.activeIndex = constants38[7];
        }

        // Same pattern for second, keyed on slot 5.
        if (isNotNull(this.second)
                && (!isZero(Input.keyPressed[constants38[5]] ? 1 : 0)
                || isNonZero(Touch.isTapped(this.second) ? 1 : 0))) {
            Input.keyPressed[constants38[5]] = constants38[0] != 0;
            Input.keyEventPending = constants38[0] != 0;
            Touch.activeIndex = constants38[7];
            Input.pointerEventPending = constants38[0] != 0;
            if (isNotNull(this.second)) {
                this.second.activate();
            }
            Touch.activeIndex = constants38[7];
        }

        // Same pattern for third, keyed on slot 4.
        if (isNotNull(this.third)
                && (!isZero(Input.keyPressed[constants38[4]] ? 1 : 0)
                || isNonZero(Touch.isTapped(this.third) ? 1 : 0))) {
            Input.keyPressed[constants38[4]] = constants38[0] != 0;
            Input.keyEventPending = constants38[0] != 0;
            Input.pointerEventPending = constants38[0] != 0;
            Touch.activeIndex = constants38[7];
            if (isNotNull(this.third)) {
                this.third.activate();
            }
            Touch.activeIndex = constants38[7];
        }

        // Input is updated only after all three buttons have been checked, so each button tests
        // the flags as process and touch left them.
        Input.updateKeys();
        Input.updatePointer();
    }
}
