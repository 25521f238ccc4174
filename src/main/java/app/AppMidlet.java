/*
 * Sets up the application: static initialisation fills a three-entry constant table and the shared
 * static fields, then the constructor loads resources, records the instance and builds the main
 * menu and first screen. startApp launches the canvas loop and shows it. openUrl hands a link to
 * the platform. clears nulls or zeroes every static field, after which the constructor or openUrl
 * would fail on the null table.
 */
package app;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public class AppMidlet extends MIDlet {
	public static AppMidlet instance;
	public static String text;
	public static int number;
	public static byte state;
	public static byte mode;
	public static String extraText;
	private static int[] constants;

	static {
		Static.regClass(50);
	}

	public AppMidlet() {
		AppContext.get().resources = ResourceLoader.load();
		instance = this;
		GameClock.ticks = constants[0];
		ScreenManager.mainMenu = new MainMenu();
		GameCanvas.getInstance().screen = ScreenManager.createScreen();
	}

	@Override
	protected void startApp() {
		// A canvas already marked running gets no second thread, but it is made current on every
		// call.
		if (AppMidlet.isZero(GameCanvas.running ? 1 : 0)) {
			new Thread(GameCanvas.getInstance()).start();
		}
		Display.getDisplay(this).setCurrent(GameCanvas.getInstance());
	}

	// Strings whose hash is 0 (such as the empty string) are ignored; otherwise the
	// platform handles the request and the MIDlet exits.
	public static void openUrl(final String url) {
		if (AppMidlet.isZero(Integer.valueOf(constants[0]).equals(url.hashCode()) ? 1 : 0)) {
			try {
				instance.platformRequest(url);
				"".length();
			} catch (final ConnectionNotFoundException e) {
				// A failed request skips notifyDestroyed, so the MIDlet keeps running.
				return;
			}
			instance.notifyDestroyed();
		}
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	@Override
	protected void destroyApp(final boolean unconditional) {
	}

	@Override
	protected void pauseApp() {
	}

	static {
		cinitclone();
	}

	public static void cinitclone() {
		// Must run first, because mode, number and state are read from the table.
		initConstants();
		mode = (byte) constants[1];
		number = constants[2];
		text = "";
		extraText = "";
		state = (byte) constants[0];
	}

	public static void clears() {
		AppMidlet.text = null;
		AppMidlet.number = 0;
		AppMidlet.state = 0;
		AppMidlet.instance = null;
		AppMidlet.mode = 0;
		AppMidlet.extraText = null;
		AppMidlet.constants = null;
	}

	private static void initConstants() {
		(AppMidlet.constants = new int[3])[0] = (0xb9 ^ 0xb0) & ~(0x49 ^ 0x72) & ~(0x31 ^ 0xa) & -(1 - 0);
		AppMidlet.constants[1] = 1 - 0;
		AppMidlet.constants[2] = ~0x611 & 0x3e7d;
	}
}
