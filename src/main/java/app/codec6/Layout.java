package app.codec6;

/** UI metrics: the size of a touch button (its background image is 72x24). */
public class Layout {
    /**
     * Matches the 72x24 background image, so a button and its image agree.
     */
    public static int buttonWidth = 72;
    public static int buttonHeight = 24;
}
