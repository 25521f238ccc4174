/*
 * Polls a scheduler: while it runs and is active, this worker drains its own queue from the head
 * and dispatches each task, then waits 10 ms.
 */
package app.codec6;

public class Worker implements Runnable {
    private Scheduler scheduler;

    TaskQueue queue;

    // counters[0] is the index of the queue head
    private static int[] counters;

    static {
        Static.regClass(20);
        cinitclone();
    }

    public Worker(Scheduler scheduler) {
      this.scheduler = scheduler;
      this.queue = new TaskQueue();
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static void clinitClone() {
        counters = new int[1];
        counters[0] = 0;
    }

    @Override
    public void run() {
        try {
            // Booleans become 1 or 0 for isNonZero, and the loop exits once running turns false.
            while (isNonZero(this.scheduler.running ? 1 : 0)) {
                if (isNonZero(Scheduler.active(this.scheduler) ? 1 : 0)) {
                    while (isPositive(this.queue.size())) {
                        // Reads and removes index counters[0], which clinitClone sets to 0, so
                        // each pass takes the head until the queue is empty.
                        Task task = (Task) this.queue.elementAt(counters[0]);
                        this.queue.removeElementAt(counters[0]);
                        Scheduler.dispatch(this.scheduler, task);
                    }
                }
                Delay.sleep(10L);
            }
        }
        catch (Exception e) {
            // Any exception ends the worker silently, with no retry.
            return;
        }
    }

    public static void cinitclone() {
        clinitClone();
    }

    public static void clears() {
        counters = null;
    }
}
