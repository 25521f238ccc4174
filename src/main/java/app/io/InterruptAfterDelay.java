/*
 * Waits 20000 milliseconds, then interrupts the thread registered under the worker's id if the
 * worker is still marked running.
 */
package app.io;

// 该类用于在一定时间后关闭线程
public class InterruptAfterDelay implements Runnable {
  private WorkerThread thread;

  static {
    Static.regClass ( 112 );
    cinitclone();
  }

  InterruptAfterDelay ( WorkerThread thread ) {
    this.thread = thread;
  }

  @Override
  public void run() {
    try {
      Sleeper.sleep ( 20000L );
    } catch ( Exception e ) {
      // an interrupted wait still goes on to the check below
    }
    // Any failure in the lookup or interrupt is swallowed, so the watchdog ends quietly.
    try {
      if ( thread.running ) {
        ThreadRegistry.find ( thread.id ).interrupt();
        return;
      }
    } catch ( Exception e ) {
      return;
    }
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
