/*
 * Lets launch start a Worker on a new thread, where run executes the first Payload and switches to
 * the second only if the first throws; run never reads the stored strings.
 */
package app;

public class Worker implements Runnable {
  private String textValue;
  private String label;
  private String thirdText;
  private Payload firstRecord;
  private Payload secondRecord;

  static {
    Static.regClass(167);
    cinitclone();
  }

  public static void cinitclone() {}

  // Runs the first payload on a new thread; the second one is the fallback if it fails.
  public static void launch(
      String textValue, String label, Payload first, Payload second) {
    Worker worker;
    // The constructor takes the strings in a different order, so the textValue field gets label,
    // the label field gets textValue, and thirdText gets label again.
    worker = new Worker(label, textValue, label, first, second);
    new Thread(worker).start();
  }

  @Override
  public void run() {
    // Only an Exception from the first payload starts the second; anything the second throws
    // leaves run uncaught and ends the thread.
    try {
      firstRecord.execute();
    } catch (Exception e) {
      secondRecord.execute();
      return;
    }
    "".length();
    if (null != null) {
      return;
    }
  }

  private Worker(String textValue, String label, String thirdText, Payload first, Payload second) {
    this.textValue = textValue;
    this.label = label;
    this.thirdText = thirdText;
    this.firstRecord = first;
    this.secondRecord = second;
  }

  public static void clears() {}
}
