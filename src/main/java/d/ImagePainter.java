/*
 * Draws the image cached under this painter's width onto a GraphicsWrapper, at an offset derived
 * from grid coordinates. Class loading fills a shared params table used by setOffset and as
 * paint's anchor; clears nulls it, so cinitclone must run again before either is called.
 */
package d;

import javax.microedition.lcdui.Image;

public class ImagePainter {

    private static int[] params;
    private int offsetX;
    private int offsetY;
    public int width;

    static { Static.regClass(170); cinitclone(); }

    private static boolean isNotNull(Object arg0) { return arg0 != null; }

    private static boolean isZero(int arg0) { return arg0 == 0; }

    /**
     * Draws nothing when images are globally disabled or when no image is cached for the current
     * width.
     */
    public void paint(GraphicsWrapper g) {
        if (isZero(Flags.imagesDisabled ? 1 : 0)) {
            if (isNotNull(getImage())) {
                g.drawImage((Image) getImage(), offsetX, offsetY, params[3]);
            }
        }
    }

    // Looks up the cached image keyed by this painter's width.
    private Object getImage() {
        Object found;
        Object ret;
        if (isNotNull(found = ImageCache.images.get(String.valueOf(width)))) {
            ret = found;
            "".length();
            if ((0x4a ^ 0x4e) < " ".length()) {
                return null;
            }
        } else {
            ret = null;
        }
        return ret;
    }

    /**
     * params[0] acts as the cell size: y is moved down one extra cell before params[2] is added.
     */
    public void setOffset(int x,
            int y) {
        offsetX = x * params[0] + params[1];
        offsetY = y * params[0] + params[0] + params[2];
    }

    public static void cinitclone() { initParams(); }

    private static void initParams() {
        params = new int[4];
        params[0] = 0x82 ^ 0x9a;
        params[1] = 146 + 87 - 68 + 14 ^ 165 + 172 - 260 + 114;
        params[2] = "   ".length();
        params[3] = 100 - 65 + 116 + 23 ^ 64 + 3 - 25 + 101;
    }

    public static void clears() { params = null; }
}
