package g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Emulator;
import app.MainMIDlet;
import app.codec2.Banner;
import app.codec6.Game;
import app.codec6.GameCanvas;
import app.codec6.Service;
import app.codec7.TimerSettingsForm;
import game.GameScreen;
import h.Settings;
import server.StandInServer;

public class MainScreenTest {
    static volatile boolean opened;
    static volatile boolean failed;

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    private static void pick(Ticker entry) throws Exception {
        opened = failed = false;
        // Selects the row by its index in entries; key 5 then opens it.
        Screens.mainScreen.selected = MainScreen.entries.indexOf(entry);
        Game.getInstance().keyPressed(Canvas.KEY_NUM5);
        // Waits up to 2 s until the loading banner is gone, the row has run or failed, and the
        // main screen is current.
        for (int i = 0; i < 100 && (Banner.loading || !(opened || failed) || Game.currentScreen != Screens.mainScreen); i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void aPickedRowOpensInTheBackgroundAndAFailureBringsTheMainScreenBack() throws Exception {
        Ticker ok = new Ticker() {
            public void advance() {
                opened = true;
            }
        };
        Ticker failing = new Ticker() {
            public void advance() {
                // Another screen is shown before the throw, so the check below proves the main
                // screen is brought back, not just left in place.
                Screens.languageScreen.show();
                failed = true;
                throw new RuntimeException();
            }
        };
        MainScreen.entries.addElement(ok);
        MainScreen.entries.addElement(failing);
        try {
            // A saved language makes hideAll lead to the main screen rather than the language
            // screen.
            Settings.putInt("indLanguage", 0);
            Screens.hideAll();
            for (int i = 0; i < 100 && Game.currentScreen != Screens.mainScreen; i++) {
                Thread.sleep(20);
            }
            // Input reaches a new screen from the next frame on.
            Thread.sleep(100);
            pick(ok);
            assertTrue(opened);
            assertFalse(Banner.loading);
            pick(failing);
            assertTrue(failed);
            assertSame(Screens.mainScreen, Game.currentScreen);
        } finally {
            // The added rows are taken out again so later tests see the usual list.
            MainScreen.entries.removeElement(ok);
            MainScreen.entries.removeElement(failing);
        }
    }

    @Test
    public void aSettingsFormOpensFromTheRowUnderItsTitle() throws Exception {
        Display display = Display.getDisplay(MainMIDlet.app);
        for (int i = 0; i < MainScreen.entries.size(); i++) {
            // The row is found by its title as shown; opening it puts a TimerSettingsForm on the
            // Display.
            if (MainScreen.entries.elementAt(i).toString().equals("Cài đặt hẹn giờ")) {
                MainScreen.open(i);
            }
        }
        for (int i = 0; i < 100 && !(display.getCurrent() instanceof TimerSettingsForm); i++) {
            Thread.sleep(20);
        }
        assertTrue(display.getCurrent() instanceof TimerSettingsForm);
        // The game canvas is put back so later tests draw on it.
        display.setCurrent(GameCanvas.getInstance());
    }

    @Test
    public void theServerRowLogsInAndTheAnswerOpensThePlayScreen() throws Exception {
        // Port 0 lets the system pick a free port; Service.port points the client at it.
        StandInServer server = new StandInServer(0).start();
        Service.port = server.port();
        Service.getInstance().logout();
        MainScreen main = Screens.mainScreen;
        main.openLogin();
        assertSame(main.login, Game.currentDialog);
        main.login.firstField.setText("user2");
        main.login.secondField.setText("pw");
        main.onEvent(MainScreen.LOGIN, null);
        // One login message (command 1) must reach the server within 5 s.
        assertEquals(1, server.await((byte) 1, 1, 5000));
        for (int i = 0; i < 100 && Game.currentScreen != GameScreen.getInstance(); i++) {
            Thread.sleep(20);
        }
        assertSame(GameScreen.getInstance(), Game.currentScreen);
        // Leaves the play screen so later tests start from the usual screens.
        Screens.hideAll();
    }
}
