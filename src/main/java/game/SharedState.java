package game;

/**
 * Global state values that the item checks (ID 108) compare against; the game sets them.
 */
public class SharedState {
    /**
     * Both start at 0 until the game sets them.
     */
    public static int mode;
    public static int flags;
}
