/*
 * Loads the stored state value, requests garbage collection, refreshes the view when the session
 * is active, then ends the loading state.
 */
package app.codec4;

public class CacheCleaner implements Runnable {

    private int state;

    private static int[] flag;

    static {
        Static.regClass(98);
        cinitclone();
    }

    CacheCleaner(int state) {
        this.state = state;
    }

    @Override
    public void run() {
        try {
            // Exceptions from the load are swallowed so that the remaining steps still run.
            Loader.load(
                    state
            );
        } catch (Exception e) {}

        System.gc();

        if (Session.getInstance().active) {
            ViewManager.getInstance()
                    .refresh();
        }

        LoadingState
                .finish();
        // This is set after finish(), so it is the value that remains; flag[0] is 0, so busy ends
        // false.
        LoadingState.busy = flag[0] != 0;
    }

    public static void cinitclone(){
        initFlag();
    }

    private static void initFlag() {
        flag = new int[1];
        // evaluates to 0
        flag[0] = (0x5f ^ 0x1b ^ (0x8e ^ 0x97)) & (183 + 45 - 80 + 44 ^ 89 + 127 - 135 + 76 ^ -" ".length());
    }

    public static void clears(){
        // run() reads flag, so cinitclone() must rebuild it before the next run.
        flag = null;
    }
}
