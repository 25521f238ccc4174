/*
 * Waits twenty seconds when run, then interrupts the thread that Workers maps to the pending
 * task's owner if the task is still marked waiting.
 */
package app.codec;

public class Sleeper implements Runnable
{
	private PendingTask pending;
	
	static
	{
		Static.regClass(112);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		
	}
	
	@Override
	public void run()
	{
		try
		{
			// An exception during the sleep is ignored, so the check below still runs.
			Threads.sleep(20000L);
		}
		catch (Exception e)
		{
			
		}
		try
		{
			// still waiting after the delay: interrupt the thread that owns the task
			if (toBoolean(pending.waiting ? 1 : 0))
			{
				Workers.threadOf(pending.owner).interrupt();
				return;
			}
		}
		catch (Exception e)
		{
			// Any failure while checking or interrupting ends the run quietly.
			return;
		}
	}
	
	private static boolean toBoolean(int i) { return i != 0; }
	
	Sleeper(PendingTask pending) { this.pending = pending; }
	
	public static void clears()
	{
		
	}
}
