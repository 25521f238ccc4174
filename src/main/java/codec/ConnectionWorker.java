/*
 * Connects a Holder to a socket address on its own thread. It starts a reader-task thread, stamps
 * the holder's time and flags, and opens the socket and its two data streams. It then builds and
 * starts the holder's input and output threads, writes the current time, sends a one-byte sink and
 * closes the holder's stream. Any exception closes the holder and calls closeAll on its stream if
 * one is set.
 */
package codec;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public class ConnectionWorker implements Runnable {
	/**
	 * Three-entry table filled at class load. Entries 0 and 2 become flags through a nonzero test,
	 * and entry 1 is narrowed to the byte that is sent.
	 */
	private static int[] isAtLeast;

	static {
		Static.regClass(26);
		ConnectionWorker.cinitclone();
	}

	public static void cinitclone() {
		ConnectionWorker.initArray();
	}

	Holder transport;
	private String address;

	// Opens the socket connection and starts the I/O threads of the holder.
	@Override
	public void run() {
		try {
			Holder.startReader(this.transport,
					new Thread(new ReaderTask(this)));
			// The reader-task thread starts before the socket is opened.
			Holder.getReaderThread(this.transport).start();
			this.transport.timestamp = System.currentTimeMillis();
			this.transport.enabled = ConnectionWorker.isAtLeast[0] != 0;
			this.transport.enabledCopy = ConnectionWorker.isAtLeast[0] != 0;
			// If open throws, nothing after it runs and the catch block closes the holder.
			this.transport.socket = (SocketConnection) Connector
					.open(this.address);
			this.transport.reader = this.transport.socket
					.openDataOutputStream();
			this.transport.writer = this.transport.socket
					.openDataInputStream();
			Holder.setInputThread(this.transport,
					new Thread(
							Holder.createReader(this.transport)));
			Holder.setOutputThread(this.transport,
					new Thread(
							Holder.createWriter(this.transport)));
			// Both threads are created only after the socket streams have been assigned to the
			// holder.
			Holder.getOutputThread(this.transport).start();
			Holder.getInputThread(this.transport).start();
			Holder
					.writeTime(this.transport, System
							.currentTimeMillis());
			Holder.sendBytes(this.transport, new ByteSink(
					(byte) ConnectionWorker.isAtLeast[1]));
			this.transport.enabled = ConnectionWorker.isAtLeast[2] != 0;
			// On failure the holder is closed instead, and the stream hears closeAll.
			this.transport.stream.close();
		} catch (Exception e) {
			this.transport.close();
			if (isNotNull(this.transport.stream)) {
				this.transport.stream.closeAll();
			}
			return;
		}
		"".length();
		if (-"   ".length() >= 0) {
			return;
		}
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static void initArray() {
		ConnectionWorker.isAtLeast = new int[3];
		ConnectionWorker.isAtLeast[0] = " ".length();
		ConnectionWorker.isAtLeast[1] = -(0x9d ^ 0x86);
		ConnectionWorker.isAtLeast[2] = (0x64 ^ 1 ^ (0x35 ^ 0x54))
				& (0xdc ^ 0x96 ^ (0x2e ^ 0x60) ^ -" ".length());
	}

	ConnectionWorker(Holder holder, String address) {
		this.transport = holder;
		this.address = address;
	}

	/**
	 * Once the table is null, run throws on its first table read and takes the catch path.
	 */
	public static void clears() {
		ConnectionWorker.isAtLeast = null;
	}
}
