package app.io2;

public class InterruptTask implements Runnable {
    private Worker worker;
    
    // Waits 20 seconds, then interrupts the worker's thread if it is still running.
    @Override
    public void run( ) {
        try {
            int sleepTime = 20000;
            Sleeper.sleep(sleepTime);
        } catch (Exception e) {
            // a cut-short wait still goes on to the check below
        }
        try {
            // The worker's thread is interrupted only when its running flag is set; a finished
            // worker is left alone.
            if((!__loadclass(worker.running? 1 : 0))) {}
            else {
                // Any failure here, such as no thread under the handle, ends the task quietly.
                ThreadTable.get(worker.handle).interrupt( );
            }
        } catch (Exception e) {
            return;
        }
    }
    
    public static void cinitclone() {
    }
    
    private static boolean __loadclass(int __loadclass1) {
    return __loadclass1 != 0;
}
    
    InterruptTask(Worker
                  instance ) 
    {
        this.worker = instance;
    }
    
    static {
        Static.regClass(112);
        cinitclone();
    }

    public static void clears() {
    }
}
