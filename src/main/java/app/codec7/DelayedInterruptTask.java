/*
 * Waits a fixed delay, then interrupts the thread of the target context's worker if that worker is
 * still marked running; otherwise it does nothing.
 */
package app.codec7;

public class DelayedInterruptTask
implements Runnable {
    private WorkerContext t;
    DelayedInterruptTask(WorkerContext target) {
        this.t = target;
    }
    public void run() {
        try {
            ThreadUtil.sleep(0x4E20L);
        } catch (Exception exception) {
            // a failed or interrupted wait still goes on to the check below
        }
        try {
            // Exceptions from reading the flag, finding the thread or interrupting end the task
            // quietly.
            if (this.t.worker.running) {
                Workers.threadOf(this.t.worker).interrupt();
                return;
            }
        } catch (Exception exception) {
            return;
        }
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }
    static {
        Static.regClass(112);
        DelayedInterruptTask.cinitclone();
    }
}
