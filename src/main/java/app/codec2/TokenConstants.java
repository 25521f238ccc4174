/*
 * Counts process calls in the shared State.counter and, once it exceeds a threshold, flushes the
 * Dispatcher and updates the Controller on each further call; the static initializer registers the
 * class and fills both constants.
 */
package app.codec2;

public class TokenConstants
extends Handler {
    private static int[] codes;

    static {
        Static.regClass(128);
        TokenConstants.cinitclone();
    }

    public static void cinitclone() {
        TokenConstants.initCodes();
    }

    private static void initCodes() {
        codes = new int[2];
        // Equals 5, so flushing starts once the counter reaches 6.
        TokenConstants.codes[0] = 0x18 ^ 0x1d;
        TokenConstants.codes[1] = " ".length();
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    @Override
    public void process() {
        // Once the shared counter passes the threshold, flush and update on every call
        if (TokenConstants.isGreater(State.counter, codes[0])) {
            Dispatcher.flush();
            Controller.getInstance()
                    .update();
        }
        // Adds 1 after the check, so a call only flushes on a previous call's increment.
        State.counter += codes[1];
    }

    public static void clears() {
        codes = null;
    }
}
