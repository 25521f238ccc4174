/*
 * Advances a primary Ticker on a new thread, falling back to a second Ticker if it throws; launch
 * returns as soon as the thread starts.
 */
package app.io;

import g.Ticker;

import app.codec6.Static;

public class Launcher implements Runnable {

	static {
		Static.regClass(167);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void launch(String name, String type, Ticker primary, Ticker fallback) {
		// type fills the first and third constructor slots, name the second.
		Thread launchThread = new Thread(new Launcher(type, name, type, primary, fallback));
		launchThread.start();
	}

	@Override
	public void run() {
		try {

			primary.advance();

		} catch (Exception ex) {

			// An exception thrown here escapes run and ends the thread.
			fallback.advance();

		}
	}

	private String one;
	private String two;
	private String three;
	private Ticker primary;
	private Ticker fallback;

	private Launcher(String one, String two, String three, Ticker primary, Ticker fallback) {
		this.one = one;
		this.two = two;
		this.three = three;
		this.primary = primary;
		this.fallback = fallback;
	}

	public static void clears() {
	}
}
