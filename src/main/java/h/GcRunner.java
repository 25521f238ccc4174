/*
 * Removes one entry from tokens at a position clamped from the stored index, then requests garbage
 * collection, closes the current handle when the monitor reports pending, and starts the
 * collector; run reads values, which the static initializer fills.
 */
package h;

public class GcRunner implements Runnable {

	private int index;
	private static int[] values;

	static {
		Static.regClass(121);
		cinitclone();
	}

	GcRunner(int index) {
		this.index = index;
	}

	private static boolean isAtLeast(int var0, int var1) {
		return var0 >= var1;
	}

	private static boolean isNonZero(int var0) {
		return var0 != 0;
	}

	@Override
	public void run() {
		try {
			int position = this.index;
			if (isNegative(position)) {
				position = values[0];
			}

			// clamp to the last element
			if (isAtLeast(position, tokens.items.size())) {
				position = tokens.items.size() - values[1];
			}

			tokens.removeAt(position);
		} catch (Exception ex) {
			// a failed removal still runs the collection below
		}

		System.gc();
		if (isNonZero(monitor.current().pending ? 1 : 0)) {
			handles.current().close();
		}

		collector.start();
		collector.busy = values[0] != 0;
	}

	public static void cinitclone() {
		initValues();
	}

	private static boolean isNegative(int var0) {
		return !(var0 >= 0);
	}

	/**
	 * Must run before run, which reads both slots; clears sets the array back to null.
	 */
	private static void initValues() {
		values = new int[2];
		values[0] = (84 ^ 31) & ~(223 ^ 148);
		values[1] = " ".length();
	}

	public static void clears() {
		values = null;
	}
}
