/*
 * Callback type with one method taking an int code and an Object.
 */
package app.codec6;

public interface EventListener {
    public void onEvent(int code, Object obj);
}
