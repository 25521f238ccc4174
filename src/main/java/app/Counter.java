/*
 * Counts shared ticks on each advance() call and, once past a threshold set at class load, also
 * advances the dispatcher and flushes the logger.
 */
package app;

public class Counter extends BaseCounter

{

	private static int[]    constants;
	static
	{

		Static.regClass(128);
		cinitclone();
	}
	public static void cinitclone()
	{

		Counter.initConstants();
	}
	private static void initConstants()
	{
		// The threshold evaluates to 5 and the step to 1, so the dispatcher first runs when ticks
		// reach 6.
		Counter.constants = new int[2];
		Counter.constants[0] = 0x18 ^ 0x1d;
		Counter.constants[1] = " ".length();
	}
	private static boolean isGreater(final int n, final int n2)
	{
		return n > n2;
	}

	@Override
	public void advance()

	{
		// Once the shared tick count passes the threshold, advance the dispatcher on every call
		if (isGreater(State.ticks, Counter.constants[0]))
		{
			Dispatcher.advance();

			Logger.instance().flush();
		}

		State.ticks += Counter.constants[1];
	}

	public static void clears()
	{
		Counter.constants = null;
	}
}
