/*
 * Draws a stored image at a position built from two grid coordinates: the constructor scales them
 * with a constants table filled at class load, and paint fetches the image by offset.
 */
package app.codec7;

import javax.microedition.lcdui.Image;

public class Painter {

    private static int[] constants;

    private int xValue;
    private int yValue;
    public int offset;

    static {
        Static.regClass(170);
        cinitclone();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    // Draws the image stored under this offset unless images are hidden.
    public void paint(Renderer obj) {
        if (isZero(GameState.imagesHidden ? 1 : 0)
                && isNotNull(findValue())) {
            obj.drawImage((Image) findValue(),
                    yValue,
                    xValue,
                    constants[3]);
        }
    }

    private Object findValue() {
        // The key is the decimal text of offset, so offset 7 looks up "7".
        String key = String.valueOf(offset);
        return ImageStore.images.get(key);
    }

    public Painter(int y, int x) {
        // Each coordinate is scaled by constants[0]; x gets one extra constants[0] before its
        // fixed offset.
        yValue = y * constants[0] + constants[1];
        xValue = x * constants[0] + constants[0] + constants[2];
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 130 ^ 154;
        constants[1] = 146 + 87 - 68 + 14 ^ 165 + 172 - 260 + 114;
        constants[2] = 3;
        constants[3] = 31 ^ 62;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        // After this, constructing or painting fails until cinitclone rebuilds the table.
        constants = null;
    }
}
