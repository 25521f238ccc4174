package app;

import g.Screens;
import game.JobList;

/**
 * The engine's handler: it carries out the commands of the main UI.
 */
public class MainUIHandler implements Callback {

    /**
     * The two checks are independent, and any other event type does nothing.
     */
    public void onEvent(int type, Object data) {
        // ID 123's close button: leave the text-input screen for the start screen.
        if (type == 8882) {
            JobList.getInstance().show();
        }
        // The language screen's back key: to the main screen.
        if (type == 8885) {
            Screens.mainScreen.show();
        }
    }
}
