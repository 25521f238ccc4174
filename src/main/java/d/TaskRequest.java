package d;

import app.codec6.ByteStreamHolder;

/**
 * A prepared message to send repeatCount times, 20 ms apart, on its own thread (ID 161), while
 * the own character lives and the play screen is shown.
 */
public class TaskRequest {
    int repeatCount;
    ByteStreamHolder payload;

    public TaskRequest(int repeatCount, ByteStreamHolder payload) {
        this.repeatCount = repeatCount;
        this.payload = payload;
    }

    /**
     * Each call starts another thread, so calling it twice sends the message on two threads at
     * once.
     */
    public void start() {
        new Thread(new ReturnTaskWorker(this)).start();
    }
}
