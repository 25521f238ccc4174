package game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import h.Texts;

public class ResourceTableTest {

    @Test
    public void expiryDateIsInGmtPlus7AndAnUnsetTimeGivesThePlaceholder() {
        ResourceTable item = new ResourceTable();
        assertEquals(Texts.unsetTime, item.formatDate());
        item.timeStamp = 1709604300000L; // 5 March 2024, 09:05 at GMT+7
        // Day/month/year, then hour and minutes, none padded.
        assertEquals("5/3/2024 9h5'", item.formatDate());
    }

    @Test
    public void timeLeftIsCountedInTheLargestUnitReached() {
        // Single-letter units make the results independent of the language; the finally block
        // restores them.
        String[] saved = {Texts.negative, Texts.monthUnit, Texts.weekUnit, Texts.dayUnit, Texts.minuteUnit};
        Texts.negative = "N";
        Texts.monthUnit = "M";
        Texts.weekUnit = "W";
        Texts.dayUnit = "D";
        Texts.minuteUnit = "m";
        try {
            ResourceTable item = new ResourceTable();
            item.elapsedTime = 3 * 86400000L;
            assertEquals("3 D", item.formatDuration());
            item.elapsedTime = 29 * 86400000L;
            // 29 days are under a month and give 4 whole weeks (29 / 7 = 4).
            assertEquals("4 W", item.formatDuration());
            item.elapsedTime = 30 * 86400000L;
            assertEquals("1 M", item.formatDuration());
            item.elapsedTime = 119999L;
            // 119999 ms is 1 min 59.999 s, counted down to 1 minute.
            assertEquals("1 m", item.formatDuration());
            item.elapsedTime = 59999L;
            // Under a minute gives an empty text.
            assertEquals("", item.formatDuration());
            item.elapsedTime = -1L;
            assertEquals("N", item.formatDuration());
        } finally {
            Texts.negative = saved[0];
            Texts.monthUnit = saved[1];
            Texts.weekUnit = saved[2];
            Texts.dayUnit = saved[3];
            Texts.minuteUnit = saved[4];
        }
    }
}
