/*
 * Paints a cached image at a fixed position derived from a grid cell. The constructor turns a
 * column and row into pixel offsets using a constants table that is filled when the class loads.
 * Each call to draw looks the image up again in Main.cache by the string form of cacheKey.
 */
package app.io2;

import javax.microedition.lcdui.Image;

public class ImageDrawer {
    private int offsetX;
    private int offsetY;
    private static int[] constants;
    public int cacheKey;

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Draws nothing when GameState.drawDisabled is set or when the key has no cached entry.
     */
    public void draw(final GameGraphics graphics) {
        if (isZero(GameState.drawDisabled ? 1 : 0) && isNotNull(this.getImage())) {
            graphics.drawImage((Image)this.getImage(), this.offsetX, this.offsetY, constants[3]);
        }
    }
    
    // Looks up the cached image for this drawer's key; null when none is cached.
    private Object getImage() {
        Object cached;
        Object result;
        if (isNotNull(cached = Main.cache.get(String.valueOf(this.cacheKey)))) {
            result = cached;
            "".length();
            if ((0x4a ^ 0x4e) < " ".length()) {
                return null;
            }
        } else {
            result = null;
        }
        return result;
    }
    
    public ImageDrawer(final int column, final int row) {
        // Both axes use the cell size in constants[0], but the row term adds one extra cell, so
        // row 0 sits one cell down.
        this.offsetX = column * constants[0] + constants[1];
        this.offsetY = row * constants[0] + constants[0] + constants[2];
    }

    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0x82 ^ 0x9a;
        constants[1] = 146 + 87 - 68 + 14 ^ 165 + 172 - 260 + 114;
        constants[2] = "   ".length();
        // anchor passed to drawImage
        constants[3] = 0x1f ^ 0x3e;
    }

    /**
     * cinitclone must run again before any instance is built or drawn, because both read this
     * table.
     */
    public static void clears() {
        constants = null;
    }
    
    static {
        Static.regClass(170);
        cinitclone();
    }
}
