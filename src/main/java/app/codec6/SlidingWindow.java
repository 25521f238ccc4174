/*
 * Holds window bounds and counters; the default constructor and the window field read a static
 * one-slot table set at class load.
 */
package app.codec6;

public class SlidingWindow {
	public int start;

	public int end;

	public int head;

	public int tail;

	private static int[] flags;

	public int window = flags[0 | 0];

	public int count;

	private static void initFlags() {
		final int[] sp = new int[1];
		// Both halves equal 0x56, so the slot is 0.
		sp[0] = (0x33 ^ 0x65) & ~(0xe5 ^ 0xb3);
		flags = sp;
	}

	public static void cinitclone() {
		initFlags();
	}

	static {
		Static.regClass(141);
		cinitclone();
	}

	public SlidingWindow() {
		start = flags[0x40 ^ 0x40];
		end = flags[0x33 ^ 0x33];
	}

	public SlidingWindow(final int start, final int end) {
		this.start = start;
		this.end = end;
	}

	public static void clears() {
		flags = null;
	}
}
