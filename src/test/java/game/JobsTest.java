package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

import app.Emulator;
import app.MainMIDlet;
import app.MenuScreen;
import app.codec6.GameCanvas;
import h.Texts;
import app.StreamCodec;
import app.codec6.Game;
import codec.CodecWorker;

/** The UI jobs, run from the start screen's list as a user would: taps, keys and drags. */
public class JobsTest {
    static JobList jobs;

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
        // Waits up to 5 s for the first screen before the job list is used.
        for (int i = 0; i < 100 && Game.currentScreen == null; i++) {
            Thread.sleep(50);
        }
        jobs = JobList.getInstance();
    }

    @Before
    public void backToList() throws Exception {
        // Each test starts on the job list with no dialog or popup and an empty result; the pause
        // lets a frame pass.
        Game.currentDialog = null;
        Game.popup.visible = false;
        jobs.list.clear();
        jobs.show();
        jobs.result = "";
        Thread.sleep(150);
    }

    /**
     * The pauses let the game loop handle press and release before the next step.
     */
    static void tap(int x, int y) throws InterruptedException {
        Game.getInstance().pointerPressed(x, y);
        Thread.sleep(150);
        Game.getInstance().pointerReleased(x, y);
        Thread.sleep(200);
    }

    static void key(int code) throws InterruptedException {
        Game.getInstance().keyPressed(code);
        Game.getInstance().keyReleased(code);
        Thread.sleep(200);
    }

    @Test
    public void messagePopupFiresItsButtonsByTapAndKeyAndClosesAfterItsCountdown() throws Exception {
        jobs.run(0);
        StreamCodec popup = (StreamCodec) Game.currentDialog;
        // A point inside the centre button; it sets "2" and closes the popup.
        tap(popup.centerAction.x + 10, popup.centerAction.y + 5);
        assertEquals("2", jobs.result);
        assertNull(Game.currentDialog);
        jobs.run(0);
        key(-6);
        assertEquals("1", jobs.result);
        jobs.run(0);
        ((StreamCodec) Game.currentDialog).offset = 3;
        Thread.sleep(400);
        assertNull(Game.currentDialog);
    }

    @Test
    public void twoFieldDialogHandsBothTextsToItsOwnerOnOk() throws Exception {
        jobs.run(5);
        key(Canvas.KEY_NUM1);
        key(Canvas.KEY_NUM5);
        key(-2);
        key(-5);
        // The first field got "15" and the second stays empty; the texts are joined by "|".
        assertEquals("[15|]", jobs.result);
        assertNull(Game.currentDialog);
    }

    @Test
    public void textInputScreenTakesFiveAsACharacterHandsItsTextOnOkAndItsCloseButtonLeaves() throws Exception {
        jobs.run(6);
        assertTrue(Game.currentScreen instanceof CodecWorker);
        key('a');
        // On this screen key 5 is typed as the character "5".
        key(Canvas.KEY_NUM5);
        key('b');
        key(-5);
        assertEquals("[a5b]", jobs.result);
        assertSame(jobs, Game.currentScreen);
        jobs.run(6);
        // The close button leaves without handing any text and returns to the job list.
        key(-6);
        assertSame(jobs, Game.currentScreen);
    }

    @Test
    public void systemTextBoxOkHandsItsTextToTheFieldAndReturnsToTheGame() throws Exception {
        jobs.run(7);
        Thread.sleep(200);
        Display display = Display.getDisplay(MainMIDlet.app);
        TextBox box = (TextBox) display.getCurrent();
        box.setString("ab");
        // The OK command is passed to commandAction directly, as a press on the TextBox would pass
        // it.
        new MenuScreen(jobs.systemBoxField, box).commandAction(new Command(Texts.confirm, Command.OK, 1), box);
        Thread.sleep(300);
        assertSame(GameCanvas.getInstance(), display.getCurrent());
        assertEquals("[ab]", jobs.result);
    }

    @Test
    public void softKeysFireTheScreensKeyOnATapAndThePopupMenusKeysOnKeys() throws Exception {
        jobs.list.offsetE = 0;
        // With row 0 selected, a tap at the bottom centre fires the screen's own key, which opens
        // a StreamCodec dialog.
        tap(Game.centerX, Game.screenHeight - 10);
        assertTrue(Game.currentDialog instanceof StreamCodec);
        Game.currentDialog = null;
        jobs.run(8);
        assertTrue(Game.popup.visible);
        key(-6);
        assertEquals("m_Node", jobs.result);
        // The second key is only checked when the popup has a second node.
        if (Game.popup.secondNode != null) {
            key(-7);
            assertFalse(Game.popup.visible);
        }
    }

    @Test
    public void aTapBelowTheLastRowLeavesTheListWorking() throws Exception {
        // as on a taller screen (240x320), the panel reaches two rows below the last one
        jobs.list.offsetD = (jobs.labels.length + 2) * jobs.list.blockSize;
        // 2 px above the panel's bottom, below every row.
        tap(jobs.list.offsetA + 20, jobs.list.offsetB + jobs.list.offsetD - 2);
        key(Canvas.KEY_NUM2);
        // The list still answers keys after that tap: the last row ends up selected.
        assertEquals(jobs.labels.length - 1, jobs.list.offsetE);
    }

    @Test
    public void listScrollsByDragAndFlingAndATapSelectsTheRowUnderIt() throws Exception {
        int x = jobs.list.offsetA + 20, top = jobs.list.offsetB;
        Game.getInstance().pointerPressed(x, top + 120);
        Thread.sleep(150);
        // Drags 100 px upward in 20 px steps before release, so the list flings.
        for (int y = top + 100; y > top; y -= 20) {
            Game.getInstance().pointerDragged(x, y);
            Thread.sleep(60);
        }
        Game.getInstance().pointerReleased(x, top);
        // Lets the fling come to rest before the tap.
        Thread.sleep(800);
        tap(x, top + 2);
        assertTrue("the top row is no longer row 0", jobs.list.offsetE > 0);
    }
}
