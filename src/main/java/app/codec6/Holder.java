/*
 * Pairs two task queues, taking pending from the source argument and tasks from the target, and
 * registers the class when it loads.
 */
package app.codec6;

public class Holder {
    public TaskQueue tasks;

    public TaskQueue pending = new TaskQueue();

    static {
        Static.regClass(159);
        cinitclone();
    }

    public Holder(TaskQueue source, TaskQueue target) {
      this.tasks = new TaskQueue();
      this.pending = source;
      this.tasks = target;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
