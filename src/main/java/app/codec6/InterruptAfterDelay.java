package app.codec6;

public class InterruptAfterDelay implements Runnable
{
	private Task task;
	
	InterruptAfterDelay(Task t)
	{
		this.task = t;
	}
	
	@Override
	public void run()
	{
		try
		{
			// Exceptions from the sleep are swallowed, so an interrupted wait still goes on to
			// check the session and may interrupt its thread early.
			Sleeper.sleep(20000L);
		}
		catch (Exception clearME2)
		{
		}

		try
		{
			// still active after the delay: interrupt the session's thread
			if (isTrue(this.task.session.active ? 1 : 0))
			{
				ThreadMap.threadFor(this.task.session).interrupt();
				return;
			}
		}
		catch (Exception clearME)
		{
			return;
		}
	}
	
	public static void cinitclone()
	{}
	
	private static boolean isTrue(int ret)
	{
		return ret != 0;
	}
	
	public static void clears()
	{}
	
	static
	{
		Static.regClass(112);
		cinitclone();
	}
}
