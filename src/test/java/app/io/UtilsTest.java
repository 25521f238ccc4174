/*
 * Checks three Utils helpers by worked values: the countdown text, whole-number distance and the
 * trig tables that Emulator.start builds.
 */
package app.io;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.Emulator;

public class UtilsTest {

    @Test
    public void countdownKeepsTheTwoLargestUnitsAndIsEmptyOncePassed() {
        long now = System.currentTimeMillis();
        // The arguments are a start time and a duration: 29 h reads as 1 day 5 h with smaller
        // units dropped; the extra 500 ms covers the clock moving on before the call.
        assertEquals("1d05h", Utils.formatTimeLeft(now, 29 * 3600 * 1000 + 500));
        assertEquals("3h10m", Utils.formatTimeLeft(now, (3 * 3600 + 600) * 1000 + 500));
        assertEquals("2m05s", Utils.formatTimeLeft(now, 125500));
        assertEquals("07s", Utils.formatTimeLeft(now, 7500));
        assertEquals("", Utils.formatTimeLeft(now - 10000, 5000));
    }

    @Test
    public void distanceRoundsToTheSquareRootDownToOneUnit() {
        assertEquals(10, Utils.distance(0, 0, 6, 8));
        assertEquals(1, Utils.distance(5, 5, 5, 4));
        assertEquals(0, Utils.distance(5, 5, 5, 5));
    }

    @Test
    public void startBuildsTheTrigTables() throws Exception {
        Emulator.start();
        // cos() reads the mirrored table (1024 at 0 degrees)
        assertEquals(1024, Utils.cos(0));
        assertEquals(135, Utils.angle(-100, 100));
        assertEquals(315, Utils.angle(100, -100));
    }
}
