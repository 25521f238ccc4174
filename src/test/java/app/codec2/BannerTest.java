package app.codec2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Emulator;
import app.codec6.Game;

public class BannerTest {

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Test
    public void bannerShowsItsMessageUntilItsCountdownEnds() throws Exception {
        // The countdown of 4 has to run out within the 500 ms wait below.
        Banner.showMessage("m", null, 4);
        assertTrue(Banner.visible);
        Thread.sleep(500);
        assertFalse(Banner.visible);
    }

    /** The stick's corner is left of x = width/2 - 100: a press there and a drag to the right (a little down) hold key 6. */
    @Test
    public void dragOnTheStickHoldsTheDirectionKeyAndKeepsTheKnobOnItsRim() throws Exception {
        Banner stick = new Banner();
        // 110 left of centre lies inside the stick's corner, which ends at width/2 - 100.
        int x = (Game.screenWidth >> 1) - 110, y = Game.screenHeight - 20;
        Game.getInstance().pointerPressed(x, y);
        // A drag of 200 right and 30 down goes past the rim.
        Game.getInstance().pointerDragged(x + 200, y + 30);
        Thread.sleep(250);
        stick.update();
        stick.update();
        Game.getInstance().pointerReleased(x + 200, y + 30);
        assertTrue(Game.keyHeld[6]);
        assertFalse(Game.keyHeld[4]);
        // The knob stays on the rim in the drag's direction: 27 right and 4 down, close to the
        // 200:30 ratio.
        assertEquals(x + 27, stick.knobX);
        assertEquals(y + 4, stick.knobY);
        // After the release, the next update lets key 6 go.
        stick.update();
        assertFalse(Game.keyHeld[6]);
    }
}
