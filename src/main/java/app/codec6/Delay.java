package app.codec6;

/**
 * Sleep helper for the program's threads.
 */
public class Delay {

    /** Sleeps the current thread; an interruption ends the sleep early. */
    public static void sleep(long millis) {
        try {
            // The caller cannot tell an interrupted sleep from a full one.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
