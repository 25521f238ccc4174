/*
 * Loads the stored value through Loader, ignoring any exception, requests garbage collection,
 * refreshes the current screen if configuration is enabled, completes loading, then sets
 * Loading.active from the one-element flag.
 */
package app.io2;

public class GcRunner implements Runnable {

	private int value;

	private static int[] flag;

	static {
		Static.regClass(98);
		cinitclone();
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static void initFlag() {
		flag = new int[] { 0 };
	}

	public static void cinitclone() {
		initFlag();
	}

	@Override
	public void run() {
		try {
			Loader.load(value);
		} catch (Exception e) {
		}
		System.gc();
		if (isNonZero(Config.current().enabled ? 1 : 0)) {
			AppScreens.current().refresh();
		}
		Loading.complete();
		Loading.active = flag[0] != 0;
	}

	GcRunner(int i) {
		value = i;
	}

	public static void clears() {
		flag = null;
	}

}
