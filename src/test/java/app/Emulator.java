package app;

import org.microemu.app.Headless;

import app.codec6.GameCanvas;

/**
 * Starts the MIDlet once per test run in MicroEmulator's headless host, loaded by the tests'
 * own class loader so that the tests see the running program's state.
 */
public class Emulator {
    private static boolean started;

    public static synchronized void start() throws InterruptedException {
        if (!started) {
            // Set before the launch so that a later call never starts a second MIDlet, even if
            // this launch fails.
            started = true;
            Headless.main(new String[] {"--appclassloader", "system", "--rms", "memory", "app.MainMIDlet"});
        }
        // Waits up to 200 x 50 ms = 10 s for the canvas to run with an engine, and returns without
        // failing on timeout.
        for (int i = 0; i < 200 && !(GameCanvas.running && GameCanvas.getInstance().engine != null); i++) {
            Thread.sleep(50);
        }
    }
}
