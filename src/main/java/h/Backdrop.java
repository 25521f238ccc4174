package h;

import javax.microedition.lcdui.Image;

/**
 * The backdrop of the menu screens: the scenery of a theme, scrolled sideways. The scenery art is
 * absent from the tree.
 */
public class Backdrop {
    /** Height of the view the backdrop fills. */
    public static int height;
    /** The scenery built for the current theme, dropped when the theme changes; none is built. */
    public static Image cache;
    /** Sideways scroll of the scenery. */
    public static int offset;
    /** The theme (0..8) that the next menu screen shows. */
    public static byte nextIndex;
    public static boolean active;

    /**
     * Sets only the flag; cache, offset and nextIndex are left as they are.
     */
    public static void setActive(boolean on) {
        active = on;
    }
}
