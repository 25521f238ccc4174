package app.codec2;

public class QueueWorker implements Runnable {

	private Channel queue;

	static {
		Static.regClass(20);
		cinitclone();
	}

	@Override
	public void run() {
		// Any exception, including one after clears() nulls index, ends the worker silently.
		try {
			while(queue.active){
				// drain the pending messages whenever the channel is ready
				if(Channel.isReady(queue)){
					while(pending.size() > 0){
						// index[0] stays 0, so messages always leave from the head in insertion
						// order.
						Message element = (Message) pending.elementAt(index[0]);
						pending.removeElementAt(index[0]);
						Channel.dispatch(queue, element);
					}
				}
				// Polls every 10 ms so the loop never spins busily.
				Threads.sleep(10L);
			}
		}
		catch(Exception ex) {
			return;
		}
	}


	ItemVector pending;

	// position read from the pending list; released by clears()
	private static int[] index;

	private static void clinit() {
		index = new int[]{0};
	}

	public static void cinitclone() {
		clinit();
	}

	public static void clears() {
		index = null;
	}

	public QueueWorker(Channel channel) {
		queue = channel;
		pending = new ItemVector();
	}

}
