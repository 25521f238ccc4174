package app.io2;

public class Holder {
    public TaskList first;
    public TaskList second = new TaskList();

    public Holder(TaskList tasks, TaskList tasks2) {
        first = new TaskList();
        // The field initializer and the constructor's first assignment are both overwritten here.
        second = tasks2;
        first = tasks;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(159);
        cinitclone();
    }
}
