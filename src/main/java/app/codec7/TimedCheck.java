/*
 * Tracks an item's cooldown and draws the item's icon, shading it while the cooldown runs. The
 * power, cost and range getters return the values from Overrides when the matching override flag
 * is set, and the instance fields otherwise. The cooldown is measured in milliseconds: startTime
 * plus cooldownTime is compared against System.currentTimeMillis(). The static constants table is
 * filled by the static initializer before any instance is built, and clears() drops it.
 */
package app.codec7;

import app.codec6.Game;

import javax.microedition.lcdui.Graphics;

import game.Sprites;

import app.codec5.ScaledGraphics;

import app.TimeCode;

import app.codec6.Static;

public class TimedCheck {
    public ItemType item;
    public int cooldownTime;
    public int power;
    public TimeCode[] entries;
    public long startTime;
    public int cost;
    /**
     * The initial value is read from the constants table, which the static block has already
     * filled before any instance exists.
     */
    public boolean flashing = TimedCheck.constants[0]
            != 0;
    private static int[] constants;
    public int type;
    public int index;
    public int level;
    public int range;
    public short flags;

    static {
        Static.regClass(97);
        cinitclone();
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * This is a three-way compare returning -1, 0 or 1. Paired with isNegative, only a strictly
     * smaller first value counts, so 500 against 1000 gives -1.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Overrides.power wins whenever Overrides.overridePower is true, whatever this instance's own
     * power is.
     */
    public int getPower() {
        int i;
        if (isNonZero(Overrides.overridePower
                ? 1 : 0)) {
            i = Overrides.power;
            "".length();
            if (" ".length() < " ".length()) {
                return (53 + 8 - -52 + 60 ^ 18 + 118 - 125 + 142)
                        & (115 + 33 - 19 + 22 ^ 81 + 112 - 143 + 113 ^ -" ".length());
            }
        } else {
            i = power;
        }
        return i;
    }

    private static int compareElapsed(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    public int getCost() {
        int i;
        if (isNonZero(Overrides.overrideCost
                ? 1 : 0)) {
            i = Overrides.cost;
            "".length();
            if ((0x4a ^ 0x4e) <= " ".length()) {
                return (0x27 ^ 0x74) & ~(0xdb ^ 0x88);
            }
        } else {
            i = cost;
        }
        return i;
    }

    public static void cinitclone() {
        initConstants();
    }

    public int getRange() {
        int i;
        if (isNonZero(Overrides.overrideRange
                ? 1 : 0)) {
            i = Overrides.range;
            "".length();
            if (-" ".length() < -" ".length()) {
                return (91 + 121 - 139 + 78 ^ 145 + 99 - 92 + 34)
                        & (119 + 94 - 135 + 69 ^ 189 + 59 - 238 + 180 ^ -" ".length());
            }
        } else {
            i = range;
        }
        return i;
    }

    public void draw(int x,
            int y,
            ScaledGraphics renderer) {
        Sprites.draw(renderer,
                item.sprite,
                x, y, constants[0],
                Graphics.HCENTER | Graphics.VCENTER);
        long elapsed;
        // elapsed is the number of milliseconds since startTime. The shaded branch runs only while
        // elapsed is strictly below cooldownTime, so once elapsed equals cooldownTime the else
        // branch runs.
        if (isNegative(compareElapsed(elapsed = System.currentTimeMillis()
                - startTime,
                cooldownTime))) {
            // Still cooling down: shade the icon, blinking while flashing
            renderer.setColor(constants[1]);
            // While flashing, the color switches whenever Game.tick modulo constants[2] exceeds
            // constants[3].
            if (isNonZero(flashing
                    ? 1 : 0)
                    && isGreater(Game.tick
                    % constants[2], constants[3])) {
                renderer.setColor(constants[4]);
            }
            // The overlay shrinks from the top as the cooldown runs out
            int shade = (int) (elapsed * 18L
                    / cooldownTime);
            // The top edge moves down by shade and the height drops by the same amount, so the
            // bottom edge stays fixed.
            renderer.fillRect(x
                    - constants[5], y - constants[5] + shade, constants[6], constants[6] - shade);
            "".length();
            if (" ".length() == 0) {
                return;
            }
        } else {
            // When the cooldown ends, flashing returns to the value a new instance starts with.
            flashing = constants[0]
                    != 0;
        }
    }

    private static void initConstants() {
        // This fills the eight-entry table read by draw, isCoolingDown and the flashing
        // initializer. Entries 5 and 6 give the overlay's offset and size.
        constants = new int[8];
        constants[0] = (0x6d ^ 0x3f) & ~(0x56 ^ 4);
        constants[1] = ~0x4c4c & 0x337f7f;
        constants[2] = 0xe5 ^ 0xb7 ^ (0x40 ^ 0x14);
        constants[3] = "  ".length();
        constants[4] = -(~0x4809 & 0x79bb) & (~0xa02 & 0x447ff7);
        constants[5] = 0x63 ^ 0x6a;
        constants[6] = 24 + 34 - 32 + 189 ^ 163 + 49 - 188 + 173;
        constants[7] = " ".length();
    }

    /**
     * This uses the same strict elapsed-below-cooldownTime test as draw. The result is the low bit
     * of constants[7] while cooling, and of constants[0] afterwards.
     */
    public boolean isCoolingDown() {
        int i;
        if (isNegative(compareLongs(System.currentTimeMillis()
                - startTime,
                cooldownTime))) {
            i = constants[7];
            "".length();
            if ((0x38 ^ 0x3c) <= 0) {
                return ((0x54 ^ 0) & ~(0xc0 ^ 0x94) & 1) != 0;
            }
        } else {
            i = constants[0];
        }
        return (i & 1) != 0;
    }

    public static void clears() {
        // After this, draw, isCoolingDown and the flashing initializer of any new instance throw
        // NullPointerException until initConstants runs again.
        constants = null;
    }
}
