package app.codec6;

/**
 * Incoming-message hook: each message the session receives passes here (from ID 81's reading
 * constructor) with its command and data, before the service handles it (Service.onEvent). The
 * receivers the mod hung on this hook are not in the tree, so nothing is done here yet.
 */
public class PayloadListener {
    public static void onPayload(byte command, byte[] data) {
    }
}
