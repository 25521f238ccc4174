package app.io;

public class Launcher implements Runnable {

	static {
		Static.regClass(167);
		cinitclone();
	}

	public static void cinitclone() {
	}

	/**
	 * Returns at once; each call starts a new thread that runs primary and, if needed, fallback.
	 */
	public static void launch(String name, String type, Handler primary, Handler fallback) {
		Thread launchThread = new Thread(new Launcher(type, name, type, primary, fallback));
		launchThread.start();
	}

	@Override
	public void run() {
		try {

			primary.process();

		} catch (Exception ex) {

			// An exception thrown here is not caught and ends the launch thread.
			fallback.process();

		}
	}

	private String one;
	private String two;
	private String three;
	private Handler primary;
	private Handler fallback;

	private Launcher(String one, String two, String three, Handler primary, Handler fallback) {
		this.one = one;
		this.two = two;
		this.three = three;
		this.primary = primary;
		this.fallback = fallback;
	}

	public static void clears() {
	}
}
