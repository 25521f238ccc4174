/*
 * Opens a socket for a SocketSession on its own thread and wires up the session's worker, writer
 * and reader threads. A worker thread is started before the blocking open, then the socket and its
 * data streams are opened, writer and reader threads start, an opening command is queued, and the
 * listener hears onStart. Any exception closes the session and calls onStop. The constant table
 * read by run is filled at class load and dropped by clears().
 */
package app.codec6;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public class ConnectionTask implements Runnable {
    private static int[] constants;
    SocketSession target;
    private String url;

    ConnectionTask(final SocketSession target, final String url) {
        this.target = target;
        this.url = url;
    }

    public static void cinitclone() {
        initArray();
    }

    @Override
    public void run() {
        try {
            // The worker thread is created and started before Connector.open, so it runs alongside
            // the call that may block.
            SocketSession.setWorkerThread(this.target, new Thread(new InterruptAfterDelay(this)));
            SocketSession.getWorkerThread(this.target).start();
            // The connect time is stamped before the open, so it also counts time spent blocked
            // inside it.
            this.target.connectTime = System.currentTimeMillis();
            this.target.connecting = constants[0] != 0;
            this.target.active = constants[0] != 0;
            // A URL that yields a non-socket connection fails this cast and takes the catch path.
            this.target.socket = (SocketConnection) Connector.open(this.url);
            this.target.output = this.target.socket.openDataOutputStream();
            this.target.input = this.target.socket.openDataInputStream();
            SocketSession.setReaderThread(this.target, new Thread(SocketSession.getReaderTask(this.target)));
            SocketSession.setWriterThread(this.target, new Thread(SocketSession.getWriterTask(this.target)));
            SocketSession.getWriterThread(this.target).start();
            SocketSession.getReaderThread(this.target).start();
            SocketSession.setActivityTime(this.target, System.currentTimeMillis());
            // The opening command is queued after the writer thread is running and before
            // connecting is cleared; the writer sends it once connecting is cleared.
            SocketSession.send(this.target, new ByteStreamHolder((byte) constants[1]));
            this.target.connecting = constants[2] != 0;
            this.target.listener.onStart();
        } catch (Exception localException) {
            // The session is closed before the listener hears onStop.
            this.target.close();
            // Only the failure path checks the listener for null; the success path calls
            // onStart() without that check.
            if (isNotNull(this.target.listener)) {
                this.target.listener.onStop();
            }
            return;
        }
        "".length();
        if (-"   ".length() >= 0) {
            return;
        }
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    // Fills the constant table: 1 (true), -27 (initial command code), 0 (false)
    private static void initArray() {
        (ConnectionTask.constants = new int[3])[0] = " ".length();
        final int n = -(0x9D ^ 0x86);
        ConnectionTask.constants[1] = n;
        ConnectionTask.constants[2] = (0x64 ^ 1 ^ (0x35 ^ 0x54)) & (0xdc ^ 0x96 ^ (0x2e ^ 0x60) ^ -" ".length());
    }

    static {
        Static.regClass(26);
        // Runs at class load, so the table is set before any run.
        cinitclone();
    }

    public static void clears() {
        // run reads this table, so no run should happen after this call.
        ConnectionTask.constants = null;
    }
}
