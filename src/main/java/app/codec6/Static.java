package app.codec6;

/**
 * Class registration hook: every class passes its ID here from its static block.
 */
public class Static {
    /**
     * Empty, so the ID is neither stored nor checked, and passing the same ID twice has no effect.
     */
    public static void regClass(int id) {
    }
}
