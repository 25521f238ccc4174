package app.codec7;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import app.codec6.Base64Codec;

/**
 * Sends a text message on its own thread, then fires the ok button, or the fail button when the
 * message could not be sent.
 */
public class MessageSender implements Runnable {
    private final String text;
    private final String address;
    private final Base64Codec ok;
    private final Base64Codec fail;

    private MessageSender(String text, String address, Base64Codec ok, Base64Codec fail) {
        this.text = text;
        this.address = address;
        this.ok = ok;
        this.fail = fail;
    }

    public static void send(String text, String address, Base64Codec ok, Base64Codec fail) {
        // Opening and sending can block, so this never runs on the caller's thread.
        new Thread(new MessageSender(text, address, ok, fail)).start();
    }

    public void run() {
        try {
            // Any Throwable, including a bad address or a refused connection, fires fail instead
            // of ok.
            MessageConnection connection = (MessageConnection) Connector.open(address);
            TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
            message.setPayloadText(text);
            connection.send(message);
            connection.close();
        } catch (Throwable e) {
            fail.performAction();
            return;
        }
        // ok fires outside the try, so if ok throws, fail does not also fire.
        ok.performAction();
    }
}
