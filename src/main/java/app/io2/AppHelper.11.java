/*
 * Draws a soft-key bar and runs up to three soft commands from key presses or taps. applyCode
 * marks a key slot as both held and hit in MainCanvas. execute then checks each non-null command
 * against its slot or a tap, runs it, and finally clears all key and pointer state. transform
 * draws the bar with labels in secondary, primary, tertiary order. All three depend on the static
 * constants38 table, which the static initializer fills and clears sets to null.
 */
package app.io2;

public abstract class AppHelper {

    /**
     * Any of the three commands may be null; execute skips a null command entirely.
     */
    public SoftCommand primaryTable;
    public SoftCommand secondaryTable;
    public SoftCommand tertiaryTable;
    /**
     * Slot indices and flag values shared by every method; null after clears, which makes those
     * methods throw NullPointerException until cinitclone runs again.
     */
    private static int[] constants38;

    static {
        Static.regClass(28);
        // Runs after Static.regClass, so constants38 is filled before any instance method can use
        // it.
        cinitclone();
    }

    private static boolean isZero(int a0) {
        return a0 == 0;
    }

    public void transform(GameGraphics target) {
        target.translate(-target.getTranslateX(),
                -target.getTranslateY());
        // The clip is reset to the full MainCanvas screen size, so the bar is drawn whatever clip
        // earlier drawing left behind.
        target.setClip(constants38[0],
                constants38[0],
                MainCanvas.screenWidth,
                MainCanvas.screenHeight);
        SoftKeyBar.drawBackground(target);
        SoftKeyBar.drawLabels(target,
                secondaryTable,
                primaryTable,
                tertiaryTable);
    }

    private static boolean isNonNull(Object a0) {
        return a0 != null;
    }

    // Maps device key codes onto the key slots of MainCanvas
    public void applyCode(int code) {
        // Each matched code writes true (constants38[2] is nonzero) into keyDown and keyHit for
        // one slot, then returns; a code that matches nothing changes no state.
        int keyCode = code;
        // The first code and the negated two-space length both skip the inner checks and reach the
        // constants38[1] slot at the end.
        if (notEqual(keyCode, -(0x65 ^ 0x42))) {
            if (!notEqual(keyCode, -(0x3d ^ 0x1b))) {
                MainCanvas.keyDown[constants38[3]] = constants38[2]
                        != 0;
                MainCanvas.keyHit[constants38[3]] = constants38[2]
                        != 0;
                return;
            }
            if (!notEqual(keyCode, -(0x63 ^ 0x75))) {
                MainCanvas.keyDown[constants38[4]] = constants38[2]
                        != 0;
                MainCanvas.keyHit[constants38[4]] = constants38[2]
                        != 0;
                return;
            }
            if (!notEqual(keyCode, -(0x95 ^ 0x80))) {
                MainCanvas.keyDown[constants38[5]] = constants38[2]
                        != 0;
                MainCanvas.keyHit[constants38[5]] = constants38[2]
                        != 0;
                return;
            }
            if (!notEqual(keyCode, -(0x37 ^ 0x30))) {
                MainCanvas.keyDown[constants38[4]] = constants38[2]
                        != 0;
                MainCanvas.keyHit[constants38[4]] = constants38[2]
                        != 0;
                return;
            }
            if (!notEqual(keyCode, -(0x96 ^ 0x90))) {
                MainCanvas.keyDown[constants38[5]] = constants38[2]
                        != 0;
                MainCanvas.keyHit[constants38[5]] = constants38[2]
                        != 0;
                return;
            }
            if (!notEqual(keyCode, -(0x92 ^ 0x97))) {
                MainCanvas.keyDown[constants38[6]] = constants38[2]
                        != 0;
                MainCanvas.keyHit[constants38[6]] = constants38[2]
                        != 0;
                return;
            }
            // Each of slots 3, 4, 5 and 6 is reached by two distinct codes, so two physical keys
            // act the same.
            if (notEqual(keyCode, -"  ".length())) {
                if (notEqual(keyCode, -" ".length())) {
                    if (notEqual(keyCode, 0x4d ^ 0x47)) {
                        "".length();
                        if (null != null) {
                            return;
                        }
                        return;
                    }
                    MainCanvas.keyDown[constants38[6]] = constants38[2]
                            != 0;
                    MainCanvas.keyHit[constants38[6]] = constants38[2]
                            != 0;
                    return;
                }
                MainCanvas.keyDown[constants38[3]] = constants38[2]
                        != 0;
                MainCanvas.keyHit[constants38[3]] = constants38[2]
                        != 0;
                return;
            }
        }
        // Flags set here stay set until execute consumes them or clears every key state.
        MainCanvas.keyDown[constants38[1]] = constants38[2]
                != 0;
        MainCanvas.keyHit[constants38[1]] = constants38[2]
                != 0;
    }

    private static boolean notEqual(int a0, int a1) {
        return a0 != a1;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonZero(int a0) {
        return a0 != 0;
    }

    public void execute() {
        // A command fires on either its key slot's hit flag or a tap on it, so keyboard and touch
        // share one path; primary uses slot 6, secondary slot 5, tertiary slot 4.
        if (isNonNull(primaryTable)
                && (!isZero(MainCanvas.keyHit[constants38[6]]
                ? 1 : 0)
                || isNonZero(TouchInput.isTapped(primaryTable)
                ? 1 : 0))) {
            MainCanvas.keyHit[constants38[6]] = constants38[0]
                    != 0;
            MainCanvas.keyRepeatActive = constants38[0]
                    != 0;
            // selectedIndex is set before and after perform, so whatever selection the command
            // leaves is overwritten.
            TouchInput.selectedIndex = constants38[7];
            MainCanvas.pointerActive = constants38[0]
                    != 0;
            if (isNonNull(primaryTable)) {
                primaryTable.perform();
            }
            TouchInput.selectedIndex = constants38[7];
        }
        // The three blocks are independent, so one call can run more than one command if several
        // slots were hit.
        if (isNonNull(secondaryTable)
                && (!isZero(MainCanvas.keyHit[constants38[5]]
                ? 1 : 0)
                || isNonZero(TouchInput.isTapped(secondaryTable)
                ? 1 : 0))) {
            MainCanvas.keyHit[constants38[5]] = constants38[0]
                    != 0;
            MainCanvas.keyRepeatActive = constants38[0]
                    != 0;
            TouchInput.selectedIndex = constants38[7];
            MainCanvas.pointerActive = constants38[0]
                    != 0;
            if (isNonNull(secondaryTable)) {
                secondaryTable.perform();
            }
            TouchInput.selectedIndex = constants38[7];
        }
        if (isNonNull(tertiaryTable)
                && (!isZero(MainCanvas.keyHit[constants38[4]]
                ? 1 : 0)
                || isNonZero(TouchInput.isTapped(tertiaryTable)
                ? 1 : 0))) {
            MainCanvas.keyHit[constants38[4]] = constants38[0]
                    != 0;
            MainCanvas.keyRepeatActive = constants38[0]
                    != 0;
            MainCanvas.pointerActive = constants38[0]
                    != 0;
            TouchInput.selectedIndex = constants38[7];
            if (isNonNull(tertiaryTable)) {
                tertiaryTable.perform();
            }
            TouchInput.selectedIndex = constants38[7];
        }
        // Runs every call, so hits for slots that matched no command are dropped rather than
        // carried into the next frame.
        MainCanvas.clearKeyStates();
        MainCanvas.clearPointerState();
    }

    private static void initConstants() {
        // Index 0 serves as the reset flag and clip origin, index 2 as the true flag (value 1),
        // index 7 as the selectedIndex reset (value -1), and the rest as key slot indices.
        constants38 = new int[8];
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

    /**
     * Calling cinitclone rebuilds the table after this.
     */
    public static void clears() {
        constants38 = null;
    }
}
