/*
 * Runs a worker on a new thread, started through launch; when the worker's execute throws an
 * Exception, the fallback worker's onError is called on that same thread and the exception goes no
 * further.
 */
package app.codec2;

public class BackgroundTask implements Runnable {
   private String firstText;
   private String secondText;
   private String thirdText;
   private Worker worker;
   private Worker fallbackWorker;
	static {
		Static.regClass(167);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void launch(String firstText, String secondText, Worker worker,
			Worker fallbackWorker) {
		// Each call starts its own thread without joining it, so launch returns before the worker
		// runs or fails.
		new Thread(new BackgroundTask(secondText, firstText, secondText, worker,
				fallbackWorker)).start();
	}

	// Runs the worker; if it throws, the fallback worker is notified instead.
	@Override
	public void run() {
		try {
			worker.execute();
		} catch (Exception e) {
			fallbackWorker.onError();
		}
	}

	private BackgroundTask(String firstText, String secondText, String thirdText,
			Worker worker, Worker fallbackWorker) {
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.worker = worker;
		this.fallbackWorker = fallbackWorker;
	}

	public static void clears() {
	}

}
