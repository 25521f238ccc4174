/*
 * Task advances settings.step by one per execute call, and once step exceeds a threshold it also
 * runs next and advances and rewinds prev first.
 */
package app.codec7;

public class Task extends BaseTask {
    private static int[] constants;

    static {
        Static.regClass(128);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 5;
        constants[1] = 1;
    }

    private static boolean greaterThan(int a, int b) {
        return (a) > (b);
    }

    @Override
    public void execute() {
        // With constants[0] = 5, a step of 6 triggers the chain but 5 does not.
        if (greaterThan(settings.step, constants[0])) {
            next.execute(); prev.advance().rewind();
        }
        settings.step += constants[1];
    }

    public static void clears() {
        constants = null;
    }
}
