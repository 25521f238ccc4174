/*
 * Handlers for a group's start, updates, a passed Callback, and stop.
 */
package f;

public interface GroupEvents {
    void onStart();
    void onUpdate();
    void onCallback(Callback callback);
    void onStop();
}
