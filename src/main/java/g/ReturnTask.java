/*
 * Decides whether an event qualifies by comparing its value with a threshold copied from
 * Event.currentState() when the task is created; handle does nothing. The static block fills the
 * constant table that check reads, and clears empties it.
 */
package g;

public class ReturnTask extends AbstractTask {
    private static int[] constants;

    private int threshold = Event.currentState().value;

    static {
        Static.regClass(48);
        cinitclone();
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    @Override
    public String toString() { return "Trả NV"; }

    @Override
    public void handle(Event event, byte code, byte action) {
    }

    @Override
    public boolean check(Event event) {
        int result;
        // Only strictly greater passes: value 5 against threshold 3 picks constants[0] and returns
        // true, while 3 against 3 picks constants[1] and returns false.
        if (isGreater(event.value, threshold)) {
            result = constants[0];
        } else {
            result = constants[1];
        }
        return (result & 1) != 0;
    }

    // constants[0] is 1 (true), constants[1] is 0 (false)
    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
