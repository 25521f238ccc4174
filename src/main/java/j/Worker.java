/*
 * Opens one main-screen entry by index on a thread, first clamping the index into the entry list's
 * range. It then requests garbage collection, hides all screens when the settings flag is on, and
 * resets the banner. A failure while opening skips to that cleanup. run reads the constants table,
 * so clears must not come before it.
 */
package j;

import h.Settings;

import g.Screens;

import g.MainScreen;

import app.codec2.Banner;

import app.codec6.Static;

/**
 * Processes the tree node at a given index, then releases shared state.
 */
public class Worker implements Runnable {
	
	private int index;
	
	private static int [] constants;

	static {
		Static.regClass(121);
		cinitclone();
	}

	public Worker(int index) {
		this.index = index;
	}

	@Override
	public void run() {
		select: {
			try {
				int i;
				// Clamp the index into the bounds of the node list.
				if (isNegative(i = index)) {
					i = constants[0];
				}
				// With 5 entries, an index of 9 becomes 5 - 1 = 4, the last entry; an empty list
				// yields -1.
				if (atLeast(i, MainScreen.entries.size())) {
					i = MainScreen.entries.size() - constants[1];
				}
				MainScreen.open(i);
			} catch (Exception e) {
				break select;
			}
			"".length();
			if (" ".length() == 0) {
				return;
			}
		}
		System.gc();
		if (isSet(Settings.getInstance().enabled ? 1 : 0)) {
			Screens.hideAll();
		}
		Banner.reset();
		// The first constant is zero, so loading always ends up false.
		Banner.loading = constants[0] != 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean atLeast(int value, int limit) {
		return value >= limit;
	}

	private static void initConstants() {
		constants = new int[2];
		// evaluates to 0
		constants[0] = (0x54 ^ 0x1f) & ~(0xdf ^ 0x94);
		// evaluates to 1
		constants[1] = " ".length();
	}

	public static void clears() {
		constants = null;
	}

	private static boolean isSet(int value) {
		return value != 0;
	}
}
