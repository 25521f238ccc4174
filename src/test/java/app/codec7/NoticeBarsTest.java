package app.codec7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Emulator;
import app.Fonts;
import app.StringCodec;
import app.codec6.Game;

public class NoticeBarsTest {

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    /**
     * Polls every 50 ms for up to ms, then returns the final result of the check.
     */
    static boolean waitFor(java.util.concurrent.Callable<Boolean> done, int ms) throws Exception {
        for (int i = 0; i < ms / 50 && !done.call(); i++) {
            Thread.sleep(50);
        }
        return done.call();
    }

    /** The bottom ticker holds a message for its own duration (3 frames), not for a screen width of frames. */
    @Test
    public void bottomTickerShowsAMessageForItsDurationThenGoesIdle() throws Exception {
        // Waits first for messages left by earlier tests to clear, since the ticker is shared.
        assertTrue(waitFor(() -> ValueMatcher.isIdle(), 10000));
        // The tick makes each message text distinct.
        ValueMatcher.append("b " + Game.tick, 3, Fonts.main);
        assertFalse(ValueMatcher.isIdle());
        assertTrue(waitFor(() -> ValueMatcher.isIdle(), 2500));
    }

    /** On a narrow screen the top bar is 20 high while it shows messages and 0 once its queue is done. */
    @Test
    public void topBarShowsAQueuedMessageThenCloses() throws Exception {
        assertTrue(waitFor(() -> StringCodec.barHeight == 0, 10000));
        StringCodec.addMessage("t " + Game.tick, 3, Fonts.main);
        // Gives the frame loop 150 ms to open the bar.
        Thread.sleep(150);
        assertEquals(20, StringCodec.barHeight);
        assertTrue(waitFor(() -> StringCodec.barHeight == 0, 3000));
    }
}
