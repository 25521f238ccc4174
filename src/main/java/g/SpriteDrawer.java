/*
 * Draws a cached image at a pixel origin worked out from grid coordinates, looking it up in
 * SpriteCache under the offset as text and drawing only while SpriteState.hidden is false.
 */
package g;

import javax.microedition.lcdui.Image;

public class SpriteDrawer {

    private int originY;

    private int originX;

    private static int[] constants;

    public int offset;

    static {
        Static.regClass(170);
        cinitclone();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    public void drawSprite(Painter painter) {
        // Skip if hidden or not cached
        if (isZero(SpriteState.hidden ? 1 : 0) && isNotNull(lookupCached())) {
            painter.drawAt((Image) lookupCached(), originX, originY, constants[3]);
        }
    }

    /**
     * The key is offset in decimal, so offset 7 looks up "7"; a missing entry gives null.
     */
    private Object lookupCached() {
        Object sprite = SpriteCache.cache.get(String.valueOf(offset));
        if (isNotNull(sprite)) {
            return sprite;
        }
        return null;
    }

    /**
     * Cell (2,1) gives x = 2*24+12 = 60 and y = 1*24+24+3 = 51; constants must not have been
     * cleared by clears().
     */
    public SpriteDrawer(int x, int y) {
        originX = x * constants[0] + constants[1];
        originY = y * constants[0] + constants[0] + constants[2];
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 24;
        constants[1] = 12;
        constants[2] = 3;
        // Anchor used when drawing the sprite
        constants[3] = 33;
    }

    public static void clears() {
        constants = null;
    }
}
