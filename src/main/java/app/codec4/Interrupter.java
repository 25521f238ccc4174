package app.codec4;

public class Interrupter
  implements Runnable
{
  private Task task;

  static { Static.regClass(112);cinitclone(); }

  public static void cinitclone() {}

  public static void clears() {}

  Interrupter(Task task) {
    this.task = task;
  }

  /**
   * Waits 20 seconds, then interrupts the task's thread if it is still running.
   */
  public void run() {
    try {
      // Twenty seconds, in milliseconds.
      Sleeper.sleep(20000L);
    } catch (Exception exception) {
      // an interrupted wait still goes on to the check below
    }
    try {
      // Only a context still marked running has its thread interrupted; any exception from the
      // lookup or interrupt ends the watchdog silently.
      if (isNonZero(this.task.context.running ? 1 : 0)) {
        ThreadRegistry.threadFor(this.task.context).interrupt();
        return;
      }
    } catch (Exception exception) {
      return;
    }
  }

  private static boolean isNonZero(int z) {
    return !(z == 0);
  }
}
