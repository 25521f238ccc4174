package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeCodeTest {

    private static TimeCode option(int type, int value) {
        TimeCode option = new TimeCode();
        option.token = new OptionTemplate();
        option.token.type = type;
        option.token.pattern = "+# x";
        option.millis = value;
        return option;
    }

    @Test
    public void optionTextPutsTheValueForHashAndThousandthsForThreeIds() {
        assertEquals("+120 x", option(5, 120).format());
        // For types 62 and 70 the value is divided by 1000: 1500 gives 1.5, and 250 gives 0.25.
        assertEquals("+1.5 x", option(62, 1500).format());
        assertEquals("+0.25 x", option(70, 250).format());
        TimeCode cached = option(5, 7);
        // The first format result is kept: changing millis afterwards still gives "+7 x".
        cached.format();
        cached.millis = 8;
        assertEquals("+7 x", cached.format());
    }
}
