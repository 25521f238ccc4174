package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;

import app.codec2.Banner;
import h.Texts;

public class BackgroundLoaderTest {

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Test
    public void theStartLoaderLoadsTheSavedLanguageAndEndsTheLoadingState() {
        Banner.showLoadingDefault();
        new GcWorker(1).run();
        assertEquals(1, Texts.languageIndex);
        assertFalse(Banner.loading);
    }
}
