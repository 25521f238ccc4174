/*
 * Opens a socket for a session and wires up its streams and worker threads. run() starts a timeout
 * thread first, then connects, opens the data streams, starts the receive and send threads, and
 * reports done to the session's worker; any exception closes the session and reports failure
 * instead.
 */
import javax.microedition.io.SocketConnection;

import lib.Connector;

public class ConnectionWorker implements Runnable {
	Session session;
	private String url;

	@Override
	public void run() {
		try {
			Session.setTimeoutThread(session, new Thread(new Reader(this)));
			Session.timeoutThread(session).start();
			session.startTime = System.currentTimeMillis();
			// isAtLeast[0] is 1, so connecting and running both become true before the socket is
			// opened.
			session.connecting = isAtLeast[0] != 0;
			session.running = isAtLeast[0] != 0;
			session.socket = (SocketConnection) Connector.open(this.url);
			session.output = session.socket.openDataOutputStream();
			session.input = session.socket.openDataInputStream();
			Session.setSendThread(session, new Thread(Session.sendTask(session)));
			Session.setReceiveThread(session, new Thread(Session.receiveTask(session)));
			// Started only after both streams are assigned to the session.
			Session.receiveThread(session).start();
			Session.sendThread(session).start();
			Session.setConnectedAt(session, System.currentTimeMillis());
			Session.setTicker(session, new Ticker((byte) isAtLeast[1]));
			// isAtLeast[2] is 0, so connecting is cleared only after every earlier step succeeded.
			session.connecting = isAtLeast[2] != 0;
			session.worker.markDone();
		} catch (Exception e) {
			session.closeAll();
			if (isNotNull(session.worker)) {
				session.worker.markFailed();
			}
			return;
		}
		"".length();
		if (-"   ".length() >= 0) {
			return;
		}
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	// Constants used by run(): 1, -27 and 0
	private static int[] isAtLeast;

	private static void constants7() {
		isAtLeast = new int[3];
		isAtLeast[0] = " ".length();
		isAtLeast[1] = -(0x9d ^ 0x86);
		isAtLeast[2] = (0x64 ^ 1 ^ (0x35 ^ 0x54)) & (0xdc ^ 0x96 ^ (0x2e ^ 0x60) ^ -" ".length());
	}

	ConnectionWorker(Session session, String url) {
		this.session = session;
		this.url = url;
	}

	/**
	 * Afterwards run() throws on isAtLeast, which the catch turns into closeAll and markFailed
	 * until cinitclone() refills the array.
	 */
	public static void clears() {
		isAtLeast = null;
	}

	public static void cinitclone() {
		constants7();
	}

	static {
		Static.regClass(26);
		cinitclone();
	}
}
