/*
 * Runs a worker Task on a new thread and runs a handler Task if the worker throws an Exception;
 * launch is the only way to build one, because the constructor is private.
 */
package app.codec3;

/**
 * 在新线程中执行任务，出错时调用错误处理任务
 */
public class ThreadTask implements Runnable {
    private String sourceName;
    private String targetName;
    private Task handler;
    private String label;
    private Task worker;

    public static void launch(String targetName, String sourceName, Task worker, Task handler) {
        // The target name comes first in launch's parameters, and the source name is also passed
        // as the label, so label always equals sourceName.
        new Thread(new ThreadTask(sourceName, targetName, sourceName, worker, handler)).start();
    }

    private ThreadTask(String sourceName, String targetName, String label, Task worker, Task handler) {
        this.sourceName = sourceName;
        this.targetName = targetName;
        this.label = label;
        this.worker = worker;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Only Exception is caught, so an Error from the worker ends the thread without running
        // the handler, and an exception from the handler also ends it.
        try {
            worker.execute();
        } catch (Exception e) {
            handler.execute();
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    public static void clears() {
    }

    static {
        Static.regClass(167);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
