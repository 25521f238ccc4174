/*
 * Runnable that feeds queued Task objects to a TaskHandler for as long as the handler's active
 * flag stays set. On each pass, if TaskHandler.isReady approves, it empties the queue one task at
 * a time, removing each task before passing it to TaskHandler.handle. It then calls
 * Sleeper.sleep(10L) before checking again. Any Exception simply ends run. Class initialization
 * fills the static indexes array through cinitclone, and clears sets it back to null.
 */
package d;

public class TaskWorker implements Runnable {
    private static int[] indexes;

    @Override
    public void run() {
        try {
            while (isNonZero(handler.active ? 1 : 0)) {
                if (isNonZero(TaskHandler.isReady(handler)
                        ? 1 : 0)) while (isPositive(queue.size())) {
                    // The task leaves the queue before it is handled, so if handle throws, that
                    // task is dropped and the worker stops.
                    Task task = (Task) queue.elementAt(indexes[0]);
                    queue.removeElementAt(indexes[0]);
                    TaskHandler.handle(handler, task);
                    "".length();
                    if (((0xf3 ^ 0xb5 ^ (0x1f ^ 0x7d)) & (0xaf ^ 0x92 ^ (7 ^ 0x1e) ^ -" ".length())) != 0) {
                        return;
                    }
                }
                Sleeper.sleep(10L);
                "".length();
                if (((0x19 ^ 0x1d ^ (0x74 ^ 0x4c) & ~(0xff ^ 0xc7)) & (5 + 14 - -9 + 154 ^ 149 + 47 - 48 + 30 ^ -" ".length()))
                        != (("  ".length() ^ (0x43 ^ 0x6d)) & (0x26 ^ 0x36 ^ (0xe ^ 0x32) ^ -" ".length()))) {
                    return;
                }
            }
        } catch (Exception e) {
            return;
        }
        "".length();
        if (-(0x31 ^ 0x76 ^ (0x51 ^ 0x12)) > 0) {
            return;
        }
    }

    static {
        Static.regClass(20);
        cinitclone();
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private TaskHandler handler;
    ElementList queue;

    private static void initIndexes() {
        indexes = new int[1];
        indexes[0] = (0x38 ^ 0x34) & ~(0x87 ^ 0x8b);
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public TaskWorker(TaskHandler taskHandler) {
        handler = taskHandler;
        queue = new ElementList();
    }

    public static void cinitclone() {
        // indexes must exist before run reads it; after clears, run would fail until this is
        // called again.
        initIndexes();
    }

    public static void clears() {
        indexes = null;
    }
}
