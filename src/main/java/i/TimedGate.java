/*
 * Draws an icon with a timed overlay that shrinks as a timer runs out, and reports whether that
 * timer is still running; the timer spans limit milliseconds from startTime. Three accessors
 * return a value from State when its override flag is set, otherwise a field of this object. Every
 * method except the accessors reads the static constants table.
 */
package i;

public class TimedGate {
    public int count;
    /**
     * The static block has already filled constants when this runs, so a new object starts with
     * this false.
     */
    public boolean enabled = constants[0] != 0;
    public short flag;
    public Handle handle;
    public int index;
    public int limit;
    public Step[] steps;
    public int phase;
    public int width;
    public int base;
    public int delay;
    public long startTime;
    // 0: zero, 1: base overlay colour, 2: blink period, 3: blink threshold,
    // 4: highlight overlay colour, 5: half icon size, 6: icon size, 7: one
    private static int[] constants;

    static {
        Static.regClass(97);
        cinitclone();
    }

    public TimedGate() {
    }

    public int pickPrimary() {
        return State.primaryOverride ? State.primaryValue : index;
    }

    public int pickSecondary() {
        return State.secondaryOverride ? State.secondaryValue : count;
    }

    public static void cinitclone() {
        initConstants();
    }

    public int pickTertiary() {
        return State.tertiaryOverride ? State.tertiaryValue : base;
    }

    public void schedule(int x, int y, Callback callback) {
        IconRenderer.drawIcon(callback, handle.icon, x, y, constants[0], Defaults.iconStyle);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed < limit) {
            callback.setColor(constants[1]);
            // With a period of 6 and a threshold of 2, ticks whose remainder is 3, 4 or 5 get the
            // highlight, so it blinks on for half of each cycle.
            if (enabled && Clock.ticks % constants[2] > constants[3]) {
                callback.setColor(constants[4]);
            }
            // Overlay shrinks from the top as the timer runs out
            int offset = (int) (elapsed * 18L / limit);
            // For example, with limit 3000 and elapsed 1500, offset is 9: the overlay starts 9
            // pixels lower and is 9 pixels tall.
            callback.fillRect(x - constants[5], y - constants[5] + offset, constants[6], constants[6] - offset);
            return;
        }

        // Once the timer has run out, the blink is switched off.
        enabled = constants[0] != 0;
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 0x333333;
        constants[2] = 6;
        constants[3] = 2;
        constants[4] = 0x444444;
        constants[5] = 9;
        constants[6] = 18;
        constants[7] = 1;
    }

    // True while the timer is still running
    public boolean isElapsed() {
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed < limit) {
            return (constants[7] & 1) != 0;
        }

        return (constants[0] & 1) != 0;
    }

    public static void clears() {
        // After this, the constructor and every method that reads constants throw
        // NullPointerException.
        constants = null;
    }
}
