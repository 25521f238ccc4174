/*
 * Runs one callback on a fresh thread and falls back to a second callback when the first throws an
 * Exception; startWorker builds the Worker and starts its thread.
 */
package app.codec4;

public class Worker implements Runnable {
  static {
    Static.regClass(167);
    initStatics();
  }

  private String text1;
  private String text2;
  private String text3;
  private Callback task;
  private Callback fallback;

  public static void clearStatics() {
    
  }

  public static void initStatics() {
    
  }

  /**
   * callback becomes task and block becomes fallback, since the constructor's last two parameters
   * come in swapped order.
   */
  public static void startWorker(final String stage, String value,
      Callback callback, Callback block) {
    (new Thread(new Worker(value, stage, value, callback, block))).start();
  }

  @Override
  public void run() {
    try {
      // Runs the task; if it throws, the fallback runs instead.
      task.execute();
    } catch (Exception e) {
      fallback.execute();
      return;
    }
    "".length();
    if (null != null) {
      return;
    }
  }

  private Worker(String value, String stage, String result, Callback block,
      Callback callback) {
    text1 = value;
    text2 = stage;
    text3 = result;
    task = block;
    fallback = callback;
  }

}
