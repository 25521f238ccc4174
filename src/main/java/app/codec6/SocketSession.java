package app.codec6;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import app.codec7.QueueWorker;
import j.Listener;

/**
 * One socket connection to the game server. connect() runs the connect task (ID 26) on its own
 * thread; that task starts the watchdog (ID 112), the writer (ID 20, which drains the send queue
 * once the session is up) and the reader (run() here), and tells the listener "connected" or
 * "failed". A message on the wire is its command byte, an int length and that many data bytes.
 */
public class SocketSession implements Runnable {
    public Listener listener;
    /** Set from the start of the connect until close(). */
    public boolean active;
    /** Set while the socket is being opened; requests wait in the queue until it clears. */
    public boolean connecting;
    long connectTime;
    long activityTime;
    SocketConnection socket;
    DataOutputStream output;
    DataInputStream input;
    private QueueWorker writer;
    private Thread connectThread;
    private Thread workerThread;
    private Thread readerThread;
    private Thread writerThread;

    /** Opens the connection in the background; the listener hears how it went. */
    public void connect(String host, int port) {
        // The writer is made before the connect thread starts, so send() and getWriterTask() never
        // see a writer from an earlier connect.
        this.writer = new QueueWorker(this);
        this.connectThread = new Thread(new ConnectionTask(this, "socket://" + host + ":" + port));
        this.connectThread.start();
    }

    /** The reader: hands each received message to the listener until the connection ends. */
    public void run() {
        try {
            while (this.active) {
                // A message is one command byte, then an int length, then that many bytes.
                // readFully blocks until all of them are in, or throws EOFException if the stream
                // ends first.
                byte command = this.input.readByte();
                // A negative length throws NegativeArraySizeException, which ends the reader the
                // same way a dropped connection does.
                byte[] data = new byte[this.input.readInt()];
                this.input.readFully(data);
                // The listener is called on the reader thread, one message at a time and in
                // arrival order.
                this.listener.onEvent(new ByteStreamHolder(command, data));
            }
        } catch (Exception e) {
            // Closed by the other side (or broken): close() clears active, so a close from this
            // side ends the reader without a second report.
            if (this.active) {
                // close() runs before onFinish, so the listener already sees an inactive session,
                // and send() drops anything queued from the callback.
                close();
                this.listener.onFinish();
            }
        }
    }

    /** Closes the socket and its streams; the reader and the writer then stop. */
    public void close() {
        this.active = false;
        this.connecting = false;
        try {
            if (this.input != null) {
                this.input.close();
            }
            if (this.output != null) {
                this.output.close();
            }
            if (this.socket != null) {
                this.socket.close();
            }
        } catch (IOException e) {
        }
    }

    /** Queues a message; while no connection is up, it is dropped. */
    public static void send(SocketSession s, ByteStreamHolder message) {
        if (s.active) {
            s.writer.items.addElement(message);
        }
    }

    /** The writer sends queued messages only once the socket is open. */
    public static boolean isReady(SocketSession s) {
        return !s.connecting;
    }

    /** Writes one message: command byte, int length, data. */
    public static void handle(SocketSession s, ByteStreamHolder message) throws IOException {
        // This uses the same framing that run() reads. For example, tag 5 with 3 data bytes goes
        // out as 1 + 4 + 3 = 8 bytes.
        byte[] data = message.byteOut.toByteArray();
        s.output.writeByte(message.tag);
        s.output.writeInt(data.length);
        s.output.write(data);
        // Flushed per message, so a message never waits for the next one to fill the buffer.
        s.output.flush();
    }

    /**
     * These only store and return the thread handles and tasks. Nothing here starts, joins or
     * interrupts a thread.
     */
    static Thread getConnectThread(SocketSession s) {
        return s.connectThread;
    }

    static void setWorkerThread(SocketSession s, Thread t) {
        s.workerThread = t;
    }

    static Thread getWorkerThread(SocketSession s) {
        return s.workerThread;
    }

    static void setReaderThread(SocketSession s, Thread t) {
        s.readerThread = t;
    }

    static Thread getReaderThread(SocketSession s) {
        return s.readerThread;
    }

    static void setWriterThread(SocketSession s, Thread t) {
        s.writerThread = t;
    }

    static Thread getWriterThread(SocketSession s) {
        return s.writerThread;
    }

    /**
     * The reader task is this session's own run().
     */
    static Runnable getReaderTask(SocketSession s) {
        return s;
    }

    static Runnable getWriterTask(SocketSession s) {
        return s.writer;
    }

    static void setActivityTime(SocketSession s, long time) {
        s.activityTime = time;
    }
}
