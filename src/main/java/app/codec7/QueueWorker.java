/*
 * Runs as a thread that forwards queued ByteStreamHolder items to one SocketSession in arrival
 * order. Producers add to the public items vector, and run takes each item from the head and
 * passes it to SocketSession.handle while the session is ready. It sleeps 10 ms between passes
 * until the session stops being active or any exception ends the thread.
 */
package app.codec7;

import app.codec2.SyncVector;
import app.codec6.Static;
import app.codec6.Delay;
import app.codec6.ByteStreamHolder;
import app.codec6.SocketSession;

public class QueueWorker implements Runnable
{

    private SocketSession handler;

    public SyncVector items;

    public QueueWorker(final SocketSession target) {
        this.handler = target;
        this.items = new SyncVector();
    }
    
    @Override
    public void run() {
        try {
            // Drain queued items while the session is active and ready, polling every 10 ms.
            while (isTrue(handler.active ? 1 : 0)) {
                if (isTrue(SocketSession.isReady(handler) ? 1 : 0)) {
                    while (isPositive(items.size())) {
                    	// indexes[0] is 0, since anything ANDed with 0 is 0, so items leave from
                    	// the head; cinitclone must have run first.
                    	final ByteStreamHolder element = (ByteStreamHolder) items.elementAt(indexes[0]);
                    	items.removeElementAt(indexes[0]);
                    	SocketSession.handle(handler, element);
                    }
                }
                Delay.sleep(10L);
            }
        }
        catch (Exception ex) {
            return;
        }
    }
    
    private static boolean isPositive(final int n) {
    	return n > 0;
    }
    
    private static boolean isTrue(final int n) {
		return n != 0;
	}
    
    private static int[] indexes;
	
	private static void initIndexes() {
		indexes = new int[1];
        indexes[0] = (0 & ~(0xB ^ 0x87));
	}
	
	public static void cinitclone() {
		initIndexes();
	}

	public static void clears() {
		indexes = null;
	}

	static {
        Static.regClass(20);
        cinitclone();
    }
}
