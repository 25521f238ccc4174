/*
 * Runs a pair of callbacks on a new thread: start wraps them in a task and starts the thread, and
 * run calls the success callback, turning to the failure callback only when that call throws.
 */
package app;

public class BackgroundTask implements Runnable {

	static {
		Static.regClass(167);
		initialize();
	}

	private String title;
	private String body;
	private String tag;
	private Callback onSuccess;
	private Callback onFailure;

	public static void initialize() {
	}

	public static void start(final String p1, final String p2,
			final Callback onSuccess, final Callback onFailure) {
		final Thread t = new Thread(
				new BackgroundTask(p2, p1, p2, onSuccess, onFailure));
		t.start();
	}

	@Override
	public void run() {
		// Falls back to the failure callback when the first one throws.
		try {
			this.onSuccess.call();
		} catch (Exception e) {
			this.onFailure.call();
			return;
		}
	}

	private BackgroundTask(final String title, final String body,
			final String tag, final Callback onSuccess,
			final Callback onFailure) {
		this.title = title;
		this.body = body;
		this.tag = tag;
		this.onSuccess = onSuccess;
		this.onFailure = onFailure;
	}

	public static void reset() {
	}
}
