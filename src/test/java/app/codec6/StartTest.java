package app.codec6;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Emulator;
import app.MainMIDlet;

public class StartTest {

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Test
    public void startWiresCanvasToEngineAndKeysReachIt() throws Exception {
        assertTrue(MainMIDlet.app != null);
        assertSame(Game.getInstance(), GameCanvas.getInstance().engine);
        int frame = Game.tick;
        // The tick must advance within 300 ms, which shows the frame loop is running.
        Thread.sleep(300);
        assertTrue("frame loop runs", Game.tick > frame);
        GameCanvas.getInstance().keyPressed(Canvas.KEY_NUM5);
        // keyHeld is indexed by the digit, so KEY_NUM5 sets entry 5.
        assertTrue(Game.keyHeld[5]);
        GameCanvas.getInstance().keyReleased(Canvas.KEY_NUM5);
        assertTrue(!Game.keyHeld[5]);
    }
}
