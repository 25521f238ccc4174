/*
 * Represents one animated particle at a fixed position. The constructor sets its position and
 * type, update advances a frame counter, and draw picks a sprite sheet by type and cuts out the
 * frame-th cell. Shared static constants are filled when the class loads. They must be set before
 * any instance is built, because the field initializers read them; clears drops them.
 */
package game;

import app.codec5.ScaledGraphics;
import app.codec6.Static;

public class Effect {
    private int x;
    private int type;
    private int y;
    public int frame = Effect.constants[0];
    /**
     * Counts update calls for types 1 to 5; the frame advances whenever this becomes even.
     */
    private int tick = Effect.constants[0];
    /**
     * Table of the small numbers used for types, cell sizes and offsets; initConstants fills it
     * with index 0 holding 0 and index 1 holding 1.
     */
    private static int[] constants;

    static {
        Static.regClass(92);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[11];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 20;
        constants[7] = 33;
        constants[8] = 15;
        constants[9] = 14;
        constants[10] = 8;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    // Draws the current animation frame; frames are stacked vertically in the sprite sheet.
    public void draw(ScaledGraphics renderer) {
        // Type 0 uses 3-pixel cells, so frame 2 starts at source offset 6; it is drawn at x,y with
        // no added offset.
        if (isZero(type)) {
            renderer.drawRegion(Images.particle3x3,
                    constants[0],
                    frame * constants[3], constants[3], constants[3], constants[0],
                    x,
                    y,
                    constants[0]);
            "".length();
            if (-(0x8c ^ 0x88) >= 0) {
                return;
            }
        } else if (equal(type, constants[1])) {
            // Type 1 uses 20-pixel cells, so frame 2 starts at source offset 40.
            renderer.drawRegion(Images.particle20x20,
                    constants[0],
                    frame * constants[6], constants[6], constants[6], constants[0],
                    x,
                    y,
                    constants[7]);
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        } else if (equal(type, constants[2])) {
            // Type 2 cells are 15 apart, with sizes 14 and 15 passed; this type and the ones after
            // it are drawn at x+20, y+4.
            renderer.drawRegion(Images.particle14x15,
                    constants[0],
                    frame * constants[8], constants[9], constants[8], constants[0],
                    x + constants[6],
                    y + constants[4], constants[6]);
            "".length();
            if (null != null) {
                return;
            }
        } else if (equal(type, constants[3])) {
            // Shifting left by 3 multiplies by 8, so frame 3 starts at source offset 24.
            renderer.drawRegion(Images.particle8x8a,
                    constants[0],
                    frame << constants[3], constants[10], constants[10], constants[0],
                    x + constants[6],
                    y + constants[4], constants[6]);
            "".length();
            if (-" ".length() > (0x3a ^ 0x3e)) {
                return;
            }
        } else if (equal(type, constants[4])) {
            renderer.drawRegion(Images.particle8x8b,
                    constants[0],
                    frame << constants[3], constants[10], constants[10], constants[0],
                    x + constants[6],
                    y + constants[4], constants[6]);
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        } else if (equal(type, constants[5])) {
            // Type 5 uses 14-pixel cells; any other type draws nothing.
            renderer.drawRegion(Images.particle14x14,
                    constants[0],
                    frame * constants[9], constants[9], constants[9], constants[0],
                    x + constants[6],
                    y + constants[4], constants[6]);
        }
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    /**
     * frame and tick already hold 0 from their field initializers before these assignments run.
     */
    public Effect(int x, int y, int type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    // Advances the animation; most types step one frame every second tick.
    public void update() {
        // For type 1, tick goes 1, 2, 3, 4 over successive calls, so frame advances on the 2nd and
        // 4th calls.
        if (equal(type, constants[1])) {
            tick += constants[1];
            if (isZero(tick % constants[2])) {
                frame += constants[1];
                return;
            }
        } else {
            // Type 0 advances on every call, twice as fast as the other animated types.
            if (isZero(type)) {
                frame += constants[1];
                return;
            }
            // Types 2 to 5 follow the same every-other-tick rule as type 1; any other type never
            // changes frame.
            if (!notEqual(type, constants[2])
                    || !notEqual(type, constants[3])
                    || !notEqual(type, constants[4])
                    || equal(type, constants[5])) {
                tick += constants[1];
                if (isZero(tick % constants[2])) {
                    frame += constants[1];
                }
            }
        }
    }

    /**
     * After this, constructing, drawing or updating throws NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
        constants = null;
    }
}
