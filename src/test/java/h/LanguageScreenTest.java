package h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Emulator;
import app.codec6.Game;
import g.Screens;

public class LanguageScreenTest {

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    /** As at a first start: no language saved and no screen, so the start task opens the language screen. */
    private static void firstStart() throws Exception {
        // Removing the key stands for no saved language.
        Settings.getInstance().values.remove("indLanguage");
        Screens.hideAll();
        waitFor(Screens.languageScreen);
    }

    private static void waitFor(Object screen) throws Exception {
        for (int i = 0; i < 100 && Game.currentScreen != screen; i++) {
            Thread.sleep(20);
        }
        assertSame(screen, Game.currentScreen);
        // Input reaches it from the next frame on.
        Thread.sleep(100);
    }

    @Test
    public void keysPickARowSaveItAndOpenTheMainScreenAlsoAtTheNextStart() throws Exception {
        firstStart();
        Game.getInstance().keyPressed(Canvas.KEY_NUM8);
        // Lets a frame pass between the two keys.
        Thread.sleep(100);
        Game.getInstance().keyPressed(-6);
        waitFor(Screens.mainScreen);
        // Touch screens start with no row selected, so the key moves to the first row.
        int row = Game.touchEnabled ? 0 : 1;
        assertEquals(row, Settings.getInt("indLanguage"));
        // Settings.load reads the stored values, so the pick is saved, not only held in memory.
        assertEquals(new Integer(row), Settings.load().get("indLanguage"));
        // As at the next start: with a language saved, hideAll leads to the main screen.
        Screens.hideAll();
        waitFor(Screens.mainScreen);
    }

    @Test
    public void aTapPicksTheTappedRow() throws Exception {
        for (int row = 0; row < 2; row++) {
            firstStart();
            // The panel is centred (10 higher on short screens); its rows start 50 below its top, 35 apart.
            int height = Game.screenWidth == 128 || Game.screenHeight <= 208 ? 160 : 175;
            // The +60 is the 50 to the first row plus 10 into it. For 240x320: 160 - 87 + 60 = 133
            // for row 0 and 168 for row 1.
            int y = Game.screenHeight / 2 - height / 2 - (Game.screenHeight <= 250 ? 10 : 0) + 60 + row * 35;
            Game.getInstance().pointerPressed(Game.centerX, y);
            Game.getInstance().pointerReleased(Game.centerX, y);
            waitFor(Screens.mainScreen);
            assertEquals(row, Settings.getInt("indLanguage"));
        }
    }
}
