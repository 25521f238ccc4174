/*
 * Runnable that waits 20 seconds, then interrupts the connect thread of the task's target session
 * if that session is still active.
 */
package app.codec6;

public class InterruptAfterDelay implements Runnable
{
	private ConnectionTask task;
	
	InterruptAfterDelay(ConnectionTask t)
	{
		this.task = t;
	}
	
	@Override
	public void run()
	{
		try
		{
			// An interrupted or failed sleep is ignored, so the active check still runs.
			Delay.sleep(20000L);
		}
		catch (Exception clearME2)
		{
		}

		try
		{
			// still active after the delay: interrupt the session's thread
			if (isTrue(this.task.target.active ? 1 : 0))
			{
				SocketSession.getConnectThread(this.task.target).interrupt();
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
