/*
 * Single-method listener receiving an integer event type with an untyped payload object.
 */
package app;

public interface Callback {
void onEvent(int type, Object data);
}
