/*
 * Runnable that stores its value, requests garbage collection, updates the Manager when the
 * counter's state is set, marks the task complete, then sets Tasks.running from the static flag.
 */
package f;

public class GarbageRunner implements Runnable
{
	private int value;
	private static int[] flag;
	static { Static.regClass(98); cinitclone(); }
	private static boolean isNonZero(int val) { return val != 0; }
	private static void initFlag() { flag = new int[1]; flag[0] = 0; }
	public static void cinitclone() { initFlag(); }

	@Override
	public void run() 
	{
		try {
			Store.put(this.value);
		} catch (Exception e) {
			// ignored
		}
		System.gc();
		if (isNonZero((Counter.get().state) ? 1 : 0))
			Manager.getInstance().update();
		Tasks.complete();
		// flag[0] is set to 0 by initFlag, so running becomes false; clears must not run before
		// this, or flag is null.
		Tasks.running = flag[0] != 0;
	}

	GarbageRunner(int runnerValue)
	{
		this.value = runnerValue;
	}
	public static void clears()
	{
		flag = null;
	}
}
