/*
 * Cuts an image into horizontal rows of a fixed tile height and draws one row at a time through
 * ScaledGraphics. The constructor precomputes each row's y offset, and drawTile looks it up to
 * copy a tileWidth by tileHeight region. The source x comes from the static table entry, so
 * clears() must not run before construction or drawing.
 */
package app.io2;

import javax.microedition.lcdui.Image;

import app.codec5.ScaledGraphics;
import app.codec6.Static;

public class ImageTiler
{
    private Image image;
    private int rowCount;
    private int tileWidth;
    private int imageHeight;
    // y offset of each tile row in the source image
    private int[] rowOffsets;
    private int tileHeight;
    private static int[] constants;
    
    
    
    static {
        Static.regClass(65);
        cinitclone();
    }
    
    private static boolean isLessThan(final int n, final int limit) {
        return n < limit;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    public static void cinitclone() {
        allocateTable();
    }
    
    private static void allocateTable() {
        ImageTiler.constants = new int[1];
        ImageTiler.constants[0] = (0x59 ^ 0x74) & ~(0x70 ^ 0x5d);
    }
    
    public static void clears() {
        ImageTiler.constants = null;
    }
    
    public ImageTiler(final Image image, final int tileWidth, final int tileHeight) {
        super();
        this.image = image;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.imageHeight = image.getHeight();
        // Integer division drops leftover pixels: a 100-pixel image with 32-pixel tiles gives 3
        // rows, and the last 4 pixels are never drawn. A tileHeight of zero throws
        // ArithmeticException.
        this.rowCount = this.imageHeight / tileHeight;
        this.rowOffsets = new int[this.rowCount];
        for (int i = ImageTiler.constants[0]; isLessThan(i, this.rowCount); ++i) {
            this.rowOffsets[i] = i * tileHeight;
        }
    }
    
    public void drawTile(final int row, final int x, final int y, final int transform, final int anchor, final ScaledGraphics graphics) {
        // Rows outside 0 to rowCount-1 draw nothing instead of throwing.
        if (isNonNegative(row) && isLessThan(row, this.rowCount)) {
            graphics.drawRegion(this.image, ImageTiler.constants[0], this.rowOffsets[row], this.tileWidth, this.tileHeight, transform, x, y, anchor);
        }
    }
}
