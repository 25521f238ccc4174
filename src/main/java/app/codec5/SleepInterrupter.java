/*
 * Runs as a delayed check: once Sleeper.sleep returns or throws, it interrupts the thread
 * ThreadRegistry finds for the worker's target, but only when that target is done; any exception
 * ends the run silently.
 */
package app.codec5;

public class SleepInterrupter implements Runnable{	
	private Worker worker;
	
	static
	{
		Static.regClass(112);
		cinitclone();
	}
	
	@Override
	public void run() {
		// Wait, then interrupt the target's thread if the target is done
		try
		{
			Sleeper.sleep(20000L);
		}catch(Exception exception)
		{
		}
		try 
		{
			if(isNonZero(worker.target.done ? 1 : 0))
			{
				ThreadRegistry.findThread(worker.target).interrupt();
				return;
			}
		}	
		catch(Exception exception)
		{
			return;
		}
	}
	
	public static void cinitclone()
	{
	}
	
	private static boolean isNonZero(int value)
	{
		return value != 0;
	}
	
	SleepInterrupter(Worker worker){
		this.worker = worker;
	}
	
	public static void clears()
	{
	}
}
