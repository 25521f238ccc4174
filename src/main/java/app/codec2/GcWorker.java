/*
 * Runs one stored index through pool.process after clamping it to pool.items, then forces a
 * garbage collection, may reset the handler's looked-up object and flushes owner. run reads the
 * shared constants array, so it throws once clears has nulled it.
 */
package app.codec2;

public class GcWorker implements Runnable {

	static {
		Static.regClass(121);
		cinitclone();
	}

	private int value;
	// Shared integer constants: [0] = 0, [1] = 1.
	private static int[] constants;

	private static boolean isAtLeast(int number, int limit) {
		if (number >= limit) {
			return true;
		}
		return false;
	}

	private static boolean isNonZero(int number) {
		if (number - 0 != 0) {
			return true;
		}
		return false;
	}

	// Clamps the stored index into the pool's range, processes it, then runs the cleanup steps.
	@Override
	public void run() {
		cleanup: {
			try {
				int index;
				if (GcWorker.isNegative(index = value)) {
					index = constants[0];
				}
				// Too-large indexes become the last one: 7 with five items gives 4, but an empty
				// pool gives -1.
				if (GcWorker.isAtLeast(index, pool.items.size())) {
					index = pool.items.size() - constants[1];
				}
				pool.process(index);
			} catch (Exception exception) {
				// A failure here skips straight to the cleanup steps below.
				break cleanup;
			}
			"".length();
			if (" ".length() == 0) {
				return;
			}
		}
		System.gc();
		if (GcWorker.isNonZero(logger.getHandler().count ? 1 : 0)) {
			handler.lookup().reset();
		}
		owner.flush();
		owner.state = constants[0] != 0;
	}

	public static void cinitclone() {
		GcWorker.initConstants();
	}

	private static boolean isNegative(int number) {
		if (number < 0) {
			return true;
		}
		return false;
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = (0x54 ^ 0x1f) & ~(0xdf ^ 0x94);
		constants[1] = " ".length();
	}

	public static void clears() {
		constants = null;
	}

	GcWorker(int value) {
		this.value = value;
	}
}
