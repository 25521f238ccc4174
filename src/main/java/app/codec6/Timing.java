package app.codec6;

/**
 * Frame timing of the canvas loop.
 */
public class Timing {
    /** Length of one frame in ms (20 frames a second). */
    public static long frameTime = 50L;
}
