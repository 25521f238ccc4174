/*
 * Single-method listener that receives an integer event identifier with an arbitrary data object.
 */
package app.codec7;

public interface Callback {
    void onEvent(int eventId, Object data);
}
