/*
 * Runs a worker task on a new thread and falls back to a helper task if the worker throws; the
 * private constructor is reached only through start.
 */
package app.codec2;

public class Launcher implements Runnable {
	private String	title;
	private String	name;
	private String	label;
	private Task	worker;
	private Task	helper;

	static {
		Static.regClass(167);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void start( String name, String title, Task worker, Task helper ) {
		// Title is passed twice, so the label field always holds the same value as title.
		new Thread( new Launcher( title, name, title, worker, helper ) ).start();
	}

	@Override
	public void run() {
		// The helper task only runs when the worker task fails
		try {
			worker.process();
			return;
		} catch ( Exception e ) {
		}
		// An Error from the worker is not caught, so it skips the helper.
		helper.process();
		return;
	}

	private Launcher( String title, String name, String label, Task worker,
			Task helper ) {
		super();
		this.title = title;
		this.name = name;
		this.label = label;
		this.worker = worker;
		this.helper = helper;
	}

	public static void clears() {
	}
}
