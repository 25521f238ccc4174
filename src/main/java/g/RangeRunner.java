/*
 * A Runnable that resets key state and the event dispatcher with one fixed code. It then
 * dispatches that code with the second and third constructor values, once per count of first,
 * calling ThreadUtil.sleep(20L) between dispatches.
 */
package g;

public class RangeRunner implements Runnable {
    private int second;
    private static int[] constants;
    private int first;
    private int third;

    static {
        Static.regClass(152);
        cinitclone();
    }

    private static boolean isLess(int leftValue, int rightValue) {
        return leftValue < rightValue;
    }

    @Override
    public void run() {
        KeyState.reset(constants[0]);

        EventDispatcher.getInstance().reset(constants[0]);
        int i = constants[1];
        while (isLess(i, first)) {
            EventDispatcher.getInstance().dispatch(constants[0], second, third);

            try {
                ThreadUtil.sleep(20L);
            } catch (Exception e) {
                // a failed pause does not stop the loop
            }
            i++;
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    RangeRunner(int firstValue, int secondValue, int thirdValue) {
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    private static void initConstants() {
        constants = new int[2];
        // This XORs to 33, the code used by both resets and by every dispatch.
        constants[0] = 0x16 ^ 0x6e ^ (0x65 ^ 0x3c);
        // This works out to 0 (99 & -100), so the loop starts at 0 and runs first times; a first
        // of zero or less dispatches nothing.
        constants[1] = (31 + 192 - 210 + 201 ^ 81 + 23 - -38 + 39) & (0x14 ^ 0x24 ^ (0x16 ^ 0x45) ^ -" ".length());
    }

    public static void clears() {
        constants = null;
    }
}
