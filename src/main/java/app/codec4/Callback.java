/*
 * Declares hooks a caller invokes for create, start, message and stop events.
 */
package app.codec4;

public interface Callback {
    void onCreate();
    void onStart();
    void onMessage(Message message);
    void onStop();
}
