package j;

import app.codec6.ByteStreamHolder;

/**
 * The socket session's listener: onStart = connected, onStop = connection failed, onEvent = a
 * message arrived, onFinish = the connection was closed by the other side.
 */
public interface Listener {
    void onStart();

    void onStop();

    /**
     * The only callback that receives data: a message the connection received.
     */
    void onEvent(ByteStreamHolder event);

    void onFinish();
}
