package app.codec7;

/** The screen that hosts the chat bar (ID 71): it sends the typed lines and hears the bar close. */
public interface ChatHandler {
    /** Send text on the given channel (the chat tab's name). */
    void sendMessage(String text, String channel);

    /** The bar was closed (its field erased to empty). */
    void closeChat();
}
