package app.codec4;

public class MemoryCleaner implements Runnable
{
	private int offset;
	private static int[] limits;

	MemoryCleaner(int offset)
	{
		this.offset = offset;
	}

	@Override
	public void run()
	{
		// Any exception from clamping or processing is swallowed, so the collection and both
		// flushes below still run.
		try
		{
			int target = this.offset;
			if (target < 0) target = limits[0];
			// An offset past the end is pulled back by limits[1], which is 1, from the list size.
			if (target >= TaskQueue.entries.size())
				target = TaskQueue.entries.size() - limits[1];
			TaskQueue.process(target);
		}
		catch (Exception ex)
		{}
		System.gc();

		if (Session.current().ready) // Session 준비되었으면
			Host.start().flush();

		Output.flush();

		// limits[0] is always 0, so this resets the flag
		Output.ready = (limits[0] != 0);
	}

	/**
	 * Must run before run(); clears() nulls limits, and run() then throws at the last line.
	 */
	public static void cinitclone() {
		initLimits();
	}

	public static void clears() {
		// Stop keeping a reference to an object that is no longer
		// needed.
		MemoryCleaner.limits = null;
	}

	private static void initLimits() {
		MemoryCleaner.limits = new int[2];
		MemoryCleaner.limits[0] = ((84 ^ 31) & (~(223 ^ 148)));
		MemoryCleaner.limits[1] = " ".length();
	}

	static {
		Static.regClass(121);
		MemoryCleaner.cinitclone();
	}
}
