/*
 * Opens a socket connection for a Transport on a background thread and sets up its worker threads.
 * run starts a reader thread, opens the connection from the stored URL, takes its data streams,
 * then starts poller and sender threads and installs a byte sink before notifying the callback.
 * The flags and the sink's byte come from a static table that must be filled before run. Any
 * exception closes the transport and reports failure through the callback when one is set.
 */
package app;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public class ConnectionTask implements Runnable {
    // Constants filled in by initIsAtLeast()
    private static int[] isAtLeast = null;


    static {
        Static.regClass(26);
        // Fills the constant table when the class loads, so run can index it.
        cinitclone();
    }

    /**
     * Public, so the table can be filled again after clears.
     */
    public static void cinitclone() {
        ConnectionTask.initIsAtLeast();
    }

    private String connectionUrl;

    Transport transport;

    ConnectionTask(Transport transport, String str) {
        this.transport = transport;
        this.connectionUrl = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // The reader thread starts before this method opens the socket and its streams.
            Transport.setReaderThread(this.transport, new Thread(new Reader(this)));
            Transport.getReaderThread(this.transport).start();
            this.transport.recordStart = System.currentTimeMillis();

            this.transport.flagOne = (isAtLeast[0] != 0);
            this.transport.flagTwo = isAtLeast[0] != 0;
            this.transport.socket = (SocketConnection) Connector.open(this.connectionUrl);
            this.transport.outputStream = this.transport.socket.openDataOutputStream();
            this.transport.inputStream = this.transport.socket.openDataInputStream();
            // Sender and poller are created only after both streams are assigned, and the poller
            // is started first.
            Transport.setSenderThread(this.transport, new Thread(Transport.createSender(this.transport)));
            Transport.setPollerThread(this.transport, new Thread(Transport.createPoller(this.transport)));
            Transport.getPollerThread(this.transport).start();
            Transport.getSenderThread(this.transport).start();

            Transport.setLastActivity(this.transport, System.currentTimeMillis());
            Transport.setByteSink(this.transport, new ByteSink((byte) isAtLeast[1]));

            this.transport.flagOne = (isAtLeast[2] != 0);
            // On failure the transport is closed instead, and handleFailure follows.
            this.transport.callback.notifyFinished();
        } catch (Exception e) {
            this.transport.close();
            // The callback is null-checked only on this failure path.
            if (isNotNull(this.transport.callback)) {
                this.transport.callback.handleFailure();
            }
            return;
        }
        "".length();
        // Always false
        if (-"   ".length() >= 0) {
            return;
        }
    }

    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    private static void initIsAtLeast() {
        (ConnectionTask.isAtLeast = new int[3])[0] = " ".length();
        ConnectionTask.isAtLeast[1] = -(0x9d ^ 0x86);
        ConnectionTask.isAtLeast[2] = (0x64 ^ 1 ^ (0x35 ^ 0x54)) & (0xdc ^ 0x96 ^ (0x2e ^ 0x60) ^ -" ".length());
    }

    /**
     * After this call, run throws at its first table read, so the catch closes the transport.
     */
    public static void clears() {
        ConnectionTask.isAtLeast = null;
    }
}
