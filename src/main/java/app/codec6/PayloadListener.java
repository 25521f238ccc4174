package app.codec6;

/**
 * Incoming-message hook: each message the session receives passes here (from ID 81's reading
 * constructor) with its command and data, before the service handles it (Service.onEvent).
 * Nothing in the tree acts on it here.
 */
public class PayloadListener {
    /**
     * Empty, so each message reaches the service unchanged.
     */
    public static void onPayload(byte command, byte[] data) {
    }
}
