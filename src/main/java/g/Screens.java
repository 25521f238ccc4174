package g;

import app.codec6.Game;
import h.LanguageScreen;

/**
 * The screens the start task chooses between: the main screen and the language screen.
 */
public class Screens {
    public static MainScreen mainScreen = new MainScreen();
    public static LanguageScreen languageScreen = new LanguageScreen();

    /**
     * Hides the current screen and closes the open dialog, then lays the screens out again (in the
     * current language). With no screen current, the engine's start task opens one.
     */
    public static void hideAll() {
        // Nulling the current screen is what lets the start task open one again.
        if (Game.currentScreen != null) {
            Game.currentScreen.hide();
            Game.currentScreen = null;
        }
        Game.closeDialog();
        // Both screens are laid out again, although only one will show, so either is ready in the
        // current language.
        mainScreen.init();
        languageScreen.init();
    }
}
