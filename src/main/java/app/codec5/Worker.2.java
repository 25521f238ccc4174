/*
 * Runs the primary Settings' execute on a new thread started by launch, and runs the second
 * Settings' execute instead if the first throws an Exception.
 */
package app.codec5;

public class Worker implements Runnable
{
	private String first;
	private String second;
	private String third;
	private Settings config;
	private Settings otherConfig;

	static
	{
		Static.regClass(167);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void launch(final String first, final String second, final Settings config,
			final Settings othConfig)
	{
		new Thread(new Worker(second, first, second, config, othConfig)).start();
	}

	@Override
	public void run()
	{
		try {
			config.execute();
		} catch(Exception e) {
			// on failure, run the fallback settings instead
			this.otherConfig.execute();
			return;
		}

	}

	private Worker(String mapping, String filename, String thread, Settings settings, Settings othSettings) {
		this.first = mapping;
		this.second = filename;
		this.third = thread;
		this.config = settings;
		this.otherConfig = othSettings;
	}

	public static void clears()
	{
	}
}
