/*
 * Runs a RepeatTask's entry up to task.count times, handing each round to the object from
 * Pool.acquire() and calling Flow.advance(20L) between rounds. The loop stops early once
 * Event.getCount() is not positive or the current screen is not a Token, and any exception also
 * ends it.
 */
package g;

public class TokenWorker implements Runnable {
    private RepeatTask task;
    private static int[] constants;

    static {
        Static.regClass(161);
        cinitclone();
    }

    TokenWorker(RepeatTask task) {
        this.task = task;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    @Override
    public void run() {
        try {
            int i = constants[0];
            // task.count is reread on each pass, so a change to it during the run moves the limit;
            // a count of zero or less runs no rounds.
            while (isLess(i, task.count)) {
                if (!isPositive(Event.getCount())) break;

                // stop as soon as the current screen is no longer a Token
                if (isZero((Screen.currentScreen instanceof Token) ? 1 : 0)) {
                    break;
                }

                Pool.acquire().process(task.entry);

                Flow.advance(20L);
                i++;
            }
        } catch (Exception e) {
            // any failure ends the loop silently
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    // constants[0] is the loop start index (0)
    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void clears() {
        constants = null;
    }
}
