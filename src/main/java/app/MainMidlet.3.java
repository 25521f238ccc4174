/*
 * Serves as the MIDlet entry point: class loading fills a constant table and the public static
 * fields, the constructor wires session, mode, view builder and screen, and startApp shows the
 * shell. openLinkAndExit hands a URL to the platform and ends the app.
 */
package app;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class MainMidlet extends MIDlet
{
	public static MainMidlet app;

	public static int number;

	public static byte code;

	public static String text;

	public static byte marker;

	public static String label;

	public MainMidlet()
	{
		Session.current().app = Registry.lookup();

		app = this;
		AppState.mode = constants31[0];
		Factory.view = new ViewBuilder();
		Shell.instance().screen = Factory.create();
	}

	@Override
	protected void startApp()
	{
		// Starts the shell on a new thread only while Shell.flag is false; the shell is made
		// current either way.
		if (isZero(Shell.flag ? 1 : 0))
		{
			new Thread(Shell.instance())
					.start();
		}
		Display.getDisplay(this).setCurrent(
				Shell.instance());
	}

	@Override
	protected void destroyApp(boolean conditional)
	{
	}

	@Override
	protected void pauseApp()
	{
	}

	public static void openLinkAndExit(String text)
	{
		// Only links whose hash code differs from 0 are opened
		if (isZero(Integer.valueOf(constants31[0])
				.equals(text.hashCode()) ? 1 : 0))
		{
			// If the platform cannot handle the link, the exception is swallowed and the app keeps
			// running.
			try
			{
				app.platformRequest(text);
				app.notifyDestroyed();
			} catch (ConnectionNotFoundException cnfe)
			{
			}
		}
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static int[] constants31;

	private static void initConstants()
	{
		constants31 = new int[3];
		constants31[0] = (197 ^ 173 ^ (197 ^ 189))
				& (18 ^ 62 ^ (20 ^ 40) ^ -1);
		constants31[1] = 1;
		constants31[2] = 15997 & ~1553;
	}

	public static void cinitclone()
	{
		// The table must be filled before the fields below read from it.
		initConstants();
		marker = (byte) constants31[1];
		number = (int) constants31[2];
		text = "";
		label = "";
		code = (byte) constants31[0];
	}

	/**
	 * Leaves constants31 null, so the constructor or openLinkAndExit would throw
	 * NullPointerException until cinitclone runs again.
	 */
	public static void clears()
	{
		text = null;
		number = 0;
		code = 0;
		app = null;
		marker = 0;
		label = null;
		constants31 = null;
	}

	static
	{
		// Runs at class load, so the constants exist before the constructor reads them.
		Static.regClass(50);
		cinitclone();
	}

}
