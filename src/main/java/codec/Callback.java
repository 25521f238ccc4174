/*
 * Declares a listener receiving an integer event code and an untyped payload.
 */
package codec;

public interface Callback {
    void onEvent(int event, Object data);
}
