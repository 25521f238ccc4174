/*
 * Callback that receives an integer code with an untyped payload through handle.
 */
package app.codec3;

public interface Listener {

    public void handle(int code, Object payload);

}
