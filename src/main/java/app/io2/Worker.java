/*
 * Runnable that drains a task queue while its handler reports running, passing each task to
 * Handler.process whenever Handler.isReady is true, then sleeping 10 ms before checking again.
 */
package app.io2;

public class Worker implements Runnable {
   private  Handler handler;

    public Worker(Handler handler) {
        this.handler = handler;
        pending = new TaskList();
    }

    TaskList pending;

    @Override
    public void run() {
        try {
            while (isNonZero(handler.running ? 1 : 0)) {
                if (isNonZero(Handler.isReady(handler) ? 1 : 0)) {
                    while (isPositive(pending.size())) {
                        // counter[0] is set to 0 by initCounter and is not changed in this file,
                        // so each pass takes and removes the head.
                        Task task = (Task) pending.elementAt(counter[0]);
                        pending.removeElementAt(counter[0]);
                        Handler.process(handler, task);
                    }
                }
                Sleeper.sleep(10L);
            }
        } catch (Exception e) {
            // Any exception, including one from a null counter after clears, ends run without
            // reporting it.
            return;
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    // counter[0] is the index of the queue's head
    private static void initCounter() {
        counter = new int[1];
        counter[0] = 0;
    }

    private static int[] counter;

    static {
        Static.regClass(20);
        cinitclone();
    }

    public static void cinitclone() {
        initCounter();
    }

    public static void clears() {
        counter = null;
    }
}
