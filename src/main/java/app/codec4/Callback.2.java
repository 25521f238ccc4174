/*
 * Declares a one-method listener that receives an integer category and an arbitrary data object.
 */
package app.codec4;

public interface Callback {
    void onEvent(int category, Object data);
}
