/*
 * Runs a reload: prepares memory for the stored value, requests garbage collection, closes the
 * engine session when the display is ready, then refreshes the registry.
 */
package app.codec;

public class ReloadTask implements Runnable {
    private int fileExtension;

    private static boolean isNonZero(int value) { return value != 0; }

    private static int[] constants;
    static {
        Static.regClass(98);
        cinitclone();
    }public static void cinitclone() {
        constants = new int[1];
    }


    @Override
    public void run() {
        try {
            Memory.prepare(this.fileExtension);
        } catch (Exception e) {
            // a failed prepare does not stop the cleanup below
        }
        System.gc();
        // The session is closed only when the current display reports ready.
        if (isNonZero(AppDisplay.current().isReady ? 1 : 0)) {
            Engine.session().close();
        }

        Registry.refresh();
        // constants[0] holds the zero from new int[1] unless reassigned, so ready ends false.
        Registry.ready = constants[0] != 0;
    }

    ReloadTask(int col) {
        this.fileExtension = col;
    }

    public static void clears() {
        ReloadTask.constants = null;
    }
}
