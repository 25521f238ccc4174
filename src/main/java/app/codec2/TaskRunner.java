/*
 * Waits through SleepUtil, then interrupts the thread TaskThreads gives for the target task if
 * that task's running flag is still set; exceptions from either step are caught and dropped.
 */
package app.codec2;

public class TaskRunner
implements Runnable
{
  private Task target;
  
  static {
    Static.regClass(112);
    cinitclone();
  }
  
  TaskRunner(Task task)
  {
    this.target = task;
  }
  
  @Override
  public void run() {
        try {
			// A failed or cut-short wait still falls through to the running check.
			SleepUtil.sleep(20000L);
		}
		catch (final Exception e) {
		}
        
        // After the wait, interrupt the task's thread if the task is still flagged
        try {
			if (TaskRunner.isNonZero(this.target.running ? 1 : 0)) {

				TaskThreads.threadOf(this.target)
						.interrupt();
			}
		}
		catch (final Exception e) {
		}
  }
  
  public static void cinitclone() {}
  
  private static boolean isNonZero(int value) {
    return value != 0;
  }
  
  public static void clears() {}
}
