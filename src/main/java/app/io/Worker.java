package app.io;

/**
 * While the processor is running, this class takes the queued items one by one
 * and hands each of them to the processor.
 */
public class Worker implements Runnable {
	private Processor processor;
	ItemList queue;
	private static int[] indices;

	static {
		Static.regClass(20);
		cinitclone();
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static void initIndices() {
		indices = new int[1];
		// This evaluates to 0 (0x0C & ~0x0C), so items are always taken from the head of the
		// queue, first in, first out.
		indices[0] = (0x38 ^ 0x34) & ~(0x87 ^ 0x8b);
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * This constructor accepts the processor and creates an empty queue.
	 * 
	 * @param processor the processor each queued item is handed to
	 */
	public Worker(
			Processor processor) {
		this.processor = processor;
		this.queue = new ItemList();
	}

	@Override
	public void run() {
		try {
			// The loop re-reads the running flag on each pass and ends once the processor stops.
			while (isNonZero(processor.running ? 1 : 0)) {
				if (isNonZero(Processor.isReady(processor) ? 1 : 0)) {
					// While the processor is ready, the whole queue is drained before the next
					// pause.
					while (isPositive(queue.size())) {
						Item item = (Item) queue.elementAt(indices[0]);
						queue.removeElementAt(indices[0]);
						Processor.process(processor,
								item);
						"".length();
						if (((0xf3 ^ 0xb5 ^ (0x1f ^ 0x7d)) & (0xaf ^ 0x92 ^ (7 ^ 0x1e) ^ -" ".length())) != 0) {
							return;
						}
					}
				}
				// Waits 10 ms between polls so an idle or unready processor is not spun on.
				Util
				.sleep(10L);

				"".length();
				if ((0xBC ^ 0xB8) <= 0) {
					return;
				}
			}
		} catch (Exception e) {
			// Any exception from processing or sleeping ends this worker silently, and the
			// remaining items stay queued.
			return;
		}
		"".length();
		if (-(0x4f ^ 0x5) <= 0) {
			return;
		}
	}

	public static void cinitclone() {
		initIndices();
	}

	public static void clears() {
		indices = null;
	}

}
