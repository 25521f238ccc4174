/*
 * Single-method listener receiving an integer event code and an untyped payload.
 */
package codec2;

public interface Callback {
	void onEvent(int code, Object payload);
}
