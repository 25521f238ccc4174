package app.codec7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;

import app.Callback;
import app.Emulator;
import app.MainMIDlet;
import app.codec6.Game;

public class UtilsTest {

    /** The program's MIDlet, started in its own emulator only to follow a web link. */
    public static class LinkMIDlet extends MainMIDlet {
        /**
         * The loopback address keeps the link on this machine; the test only checks that the link
         * is handed to the platform.
         */
        protected void startApp() {
            Utils.openUrl("http://127.0.0.1/");
        }
    }

    @Test
    public void splitKeepsEmptyPartsAndReplaceChangesEveryMatch() {
        // The empty part after the trailing separator is kept, so "12:30:" gives three parts.
        assertArrayEquals(new String[] {"12", "30", ""}, Utils.split("12:30:", ":"));
        assertArrayEquals(new String[] {"abc"}, Utils.split("abc", ":"));
        assertEquals("a-b-c", Utils.replace("a#b#c", "#", "-"));
        // A replacement longer than the match still changes every match: "##" becomes two "xy".
        assertEquals("xyxy", Utils.replace("##", "#", "xy"));
    }

    @Test
    public void smsThatCannotBeSentFiresTheFailureButton() throws Exception {
        Emulator.start();
        final int[] command = {0};
        Callback saved = Game.handler;
        Game.handler = new Callback() {
            public void onEvent(int type, Object data) {
                synchronized (command) {
                    command[0] = type;
                    command.notifyAll();
                }
            }
        };
        try {
            // Holding the lock across sendSms means a handler on another thread can only notify
            // once wait() has released it, so the notice is not lost.
            synchronized (command) {
                Utils.sendSms("text", (short) 8085);
                command.wait(10000);
            }
        } finally {
            // Put back the handler so later tests see events as usual.
            Game.handler = saved;
        }
        assertEquals(88828, command[0]);
    }

    @Test(timeout = 60000)
    public void webLinkGoesToThePlatformThenTheMidletQuits() throws Exception {
        // The MIDlet quits after following the link, so it runs in a separate JVM, apart from the
        // emulator the other tests share.
        Process run = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "org.microemu.app.Headless", "--appclassloader", "system",
                "--rms", "memory", LinkMIDlet.class.getName()).redirectErrorStream(true).start();
        BufferedReader in = new BufferedReader(new InputStreamReader(run.getInputStream()));
        String out = "";
        try {
            // Stops reading as soon as both lines have appeared, or at the end of output. The test
            // timeout bounds a readLine that never returns.
            for (String line; !(out.contains("URL: http://127.0.0.1/") && out.contains("notifyDestroyed"))
                    && (line = in.readLine()) != null;) {
                out += line + "\n";
            }
        } finally {
            // The child JVM is ended even when reading fails.
            run.destroy();
        }
        assertTrue(out, out.contains("URL: http://127.0.0.1/") && out.contains("notifyDestroyed"));
    }
}
