package g;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Emulator;
import app.codec2.Banner;
import app.codec6.Game;
import h.Settings;

public class MainScreenTest {
    static volatile boolean opened;
    static volatile boolean failed;

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    private static void pick(Ticker entry) throws Exception {
        opened = failed = false;
        Screens.mainScreen.selected = MainScreen.entries.indexOf(entry);
        Game.getInstance().keyPressed(Canvas.KEY_NUM5);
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
                Screens.languageScreen.show();
                failed = true;
                throw new RuntimeException();
            }
        };
        MainScreen.entries.addElement(ok);
        MainScreen.entries.addElement(failing);
        try {
            Settings.putInt("indLanguage", 0);
            Screens.hideAll();
            for (int i = 0; i < 100 && Game.currentScreen != Screens.mainScreen; i++) {
                Thread.sleep(20);
            }
            Thread.sleep(100);
            pick(ok);
            assertTrue(opened);
            assertFalse(Banner.loading);
            pick(failing);
            assertTrue(failed);
            assertSame(Screens.mainScreen, Game.currentScreen);
        } finally {
            MainScreen.entries.removeElement(ok);
            MainScreen.entries.removeElement(failing);
        }
    }
}
