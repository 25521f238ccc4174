package j;

public interface Listener {
    void onStart();

    void onStop();

    /**
     * The only callback that receives data, in the form of an Event.
     */
    void onEvent(Event event);

    void onFinish();
}
