/*
 * Draws an image from Sprites.images, keyed by imageKey, at a position worked out once in the
 * constructor from grid coordinates and a shared constants table. The table is filled when the
 * class loads and set to null by clears, so cinitclone must run again before building or drawing.
 */
package app.codec6;

import javax.microedition.lcdui.Image;

import app.codec5.ScaledGraphics;
import game.Sprites;

public class ImageRenderer {

    private static int[] constants;
    private int x;
    private int y;
    public int imageKey;

    public static void cinitclone() {
        initConstants();
    }

    /**
     * The sums come to 24, 12, 3 and 33; the first three place the image and the last goes to
     * drawImage.
     */
    private static void initConstants() {
        constants = new int[4];
        constants[0] = 28 + 40 - 50 + 6;
        constants[1] = 21 + 37 - 6 - 40;
        constants[2] = 7 - 0 + 3 - 1 - 6;
        constants[3] = 1 + 5 + 9 + 3 + 4 + 1 + 10;
    }

    public void draw(ScaledGraphics g) {
        // Drawn only while the setting is off and the image is loaded
        if (isZero(Game.hideImages ? 1 : 0) && isNotNull(findImage())) {
            g.drawImage((Image) findImage(), x, y, constants[3]);
        }
    }

    private Object findImage() {
        // Images are looked up by imageKey among the images the server sent.
        Object result = Sprites.images.get(new Integer(imageKey));
        return isNotNull(result) ? result : null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public ImageRenderer(int baseX, int baseY) {
        // With baseX 2 and baseY 1, x is 2*24+12 = 60 and y is 1*24+24+3 = 51.
        this.x = baseX * constants[0] + constants[1];
        this.y = baseY * constants[0] + constants[0] + constants[2];
    }

    public static void clears() {
        constants = null;
    }

    static {
        Static.regClass(170);
        cinitclone();
    }
}
