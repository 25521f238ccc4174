package app;

/**
 * The engine's handler: it carries out the commands of the main UI.
 */
public class MainUIHandler implements Callback {

    public void onEvent(int type, Object data) {
    }
}
