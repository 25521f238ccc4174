/*
 * Draws an image from ImageCache at fixed offsets. The constructor turns its x and y arguments
 * into offsets using the static constants table. render then looks up the image keyed by value and
 * draws it only while RenderState.hidden is false. The constants must be loaded before any
 * constructor call or render.
 */
package app.io;

import javax.microedition.lcdui.Image;

public class ImageDrawer {
    public int value;
    private int offsetX;
    private int offsetY;

    private static int[] constants;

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

    public void render(GraphicsContext graphics) {
        // Drawing is skipped when hidden is set or when no image is cached under value.
        if (isZero(RenderState.hidden ? 1 : 0) && isNotNull(findEntry())) {
            graphics.drawImage((Image) findEntry(), offsetX, offsetY, constants[3]);
        }
    }

    // Looks up the cached image keyed by this drawer's value.
    private Object findEntry() {
        Object result;
        Object entry = ImageCache.images.get(String.valueOf(value));
        if (isNotNull(entry)) {
            result = entry;
        } else {
            result = null;
        }
        return result;
    }

    public ImageDrawer(int x, int y) {
        // For example, x=1 gives offsetX 1*24+12=36, and y=1 gives offsetY 1*24+24+3=51.
        offsetX = x * constants[0] + constants[1];
        offsetY = y * constants[0] + constants[0] + constants[2];
    }

    public static void cinitclone() {
        initConstants();
    }
    private static void initConstants() {
        constants = new int[4];
        constants[0] = 24;
        constants[1] = 12;
        constants[2] = 3;
        constants[3] = 33;
    }

    public static void clears() {
        // After this call, constants stays null until cinitclone runs again.
        constants = null;
    }

}
