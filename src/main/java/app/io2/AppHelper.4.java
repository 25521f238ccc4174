/*
 * Keeps a value that grows with calls to tick() and hands it to Renderer.step() on each step()
 * call. The offsetB selector, fixed at construction, decides how often tick() raises publicValue
 * and which source.code entry and size constants step() sends. The static initializer builds the
 * shared constant table before any instance field initializer reads it. After clears() nulls that
 * table, construction, tick() and step() throw NullPointerException.
 */
package app.io2;

public class AppHelper {
    private int state;
    private int offsetB;
    private int offsetC;
    public int publicValue =
            constants30[0];
    /**
     * Only kinds 1 to 5 change this; its parity decides when publicValue rises.
     */
    private int counter =
            constants30[0];

    static {
        Static.regClass(92);
        cinitclone();
    }

    private static void initConstants() {
        // Slots 1 to 3 hold 1, 2 and 3, taken from string lengths.
        constants30 = new int[11];
        constants30[0] = 0;
        constants30[1] = " ".length();
        constants30[2] = "  ".length();
        constants30[3] = "   ".length();
        constants30[4] = 4;
        constants30[5] = 5;
        constants30[6] = 20;
        constants30[7] = 33;
        constants30[8] = 15;
        constants30[9] = 14;
        constants30[10] = 8;
    }

    private static int[] constants30;

    private static boolean equal(int i1, int i2) {
        return i1 == i2;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    // Advances the frame: type 0 every call, types 1 to 5 every second call.
    public void tick() {
        if (equal(offsetB, constants30[1])) {
            counter += constants30[1];
            // publicValue rises on even counts only, so after five ticks it is 2.
            if (isZero(counter % constants30[2])) {
                publicValue += constants30[1];
            }
        } else if (isZero(offsetB)) {
            // Any offsetB outside 0 to 5 leaves both fields unchanged.
            publicValue += constants30[1];
        } else if (equal(offsetB, constants30[2]) || equal(offsetB, constants30[3]) ||
                equal(offsetB, constants30[4]) || equal(offsetB, constants30[5])) {
            counter += constants30[1];
            if (isZero(counter % constants30[2])) {
                publicValue += constants30[1];
            }
        }
    }

    public void step(Renderer target) {
        if (isZero(offsetB)) {
            // The third argument is publicValue times the size passed after it, e.g. 4 times 3
            // gives 12.
            target.step(source.code7, constants30[0], publicValue * constants30[3], constants30[3], constants30[3], constants30[0], state, offsetC, constants30[0]);
        } else if (equal(offsetB, constants30[1])) {
            target.step(source.code6, constants30[0], publicValue * constants30[6], constants30[6], constants30[6], constants30[0], state, offsetC, constants30[7]);
        } else if (equal(offsetB, constants30[2])) {
            // Kinds 2 to 5 add 20 to state and 4 to offsetC; with publicValue 5 this passes 75,
            // 14, 15.
            target.step(source.code3, constants30[0], publicValue * constants30[8], constants30[9], constants30[8], constants30[0], state + constants30[6], offsetC + constants30[4], constants30[6]);
        } else if (equal(offsetB, constants30[3])) {
            // Shifting left by 3 multiplies by 8, matching the 8 by 8 size.
            target.step(source.code2, constants30[0], publicValue << constants30[3], constants30[10], constants30[10], constants30[0], state + constants30[6], offsetC + constants30[4], constants30[6]);
        } else if (equal(offsetB, constants30[4])) {
            target.step(source.code1, constants30[0], publicValue << constants30[3], constants30[10], constants30[10], constants30[0], state + constants30[6], offsetC + constants30[4], constants30[6]);
        } else if (equal(offsetB, constants30[5])) {
            target.step(source.code5, constants30[0], publicValue * constants30[9], constants30[9], constants30[9], constants30[0], state + constants30[6], offsetC + constants30[4], constants30[6]);
        }
    }

    public AppHelper(int state, int offsetC, int offsetB) {
        this.state = state;
        this.offsetC = offsetC;
        this.offsetB = offsetB;
    }

    public static void clears() {
        // Shared by every instance, so existing objects also fail on their next call.
        constants30 = null;
    }

    public static void cinitclone() {
        initConstants();
    }
}
