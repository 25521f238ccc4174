/*
 * Callbacks for start and stop, plus callback registration and reset.
 */
package app.io;

public interface Listener {
    void onStart();

    void onStop();

    void register(Callback callback);

    void reset();
}
