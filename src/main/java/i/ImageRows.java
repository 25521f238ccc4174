/*
 * Splits an image into horizontal bands that are scale pixels tall, stores each band's top y
 * offset, and passes a requested band to a RowRenderer to draw. indexBase is a shared one-element
 * array that cinitclone fills and clears nulls, so cinitclone must run again before construction
 * or drawing.
 */
package i;

import javax.microedition.lcdui.Image;

public class ImageRows {
    private Image image;
    private int width, height;
    private int scale;
    private int rowCount;
    private int[] scaledRows;
    private static int[] indexBase;

    static {
        Static.regClass(65);
        cinitclone();
    }

    public ImageRows(Image image, int width, int scale) {
        this.image = image;
        this.width = width;
        this.scale = scale;
        height = image.getHeight();
        // Integer division drops any partial band at the bottom: height 50 with scale 16 gives 3
        // rows starting at y 0, 16 and 32.
        rowCount = height / scale;
        scaledRows = new int[rowCount];
        for (int i = indexBase[0]; i < rowCount; i++) {
            scaledRows[i] = i * scale;
        }
    }

    public void drawRow(int row, int offset, int length, int x, int y,
            RowRenderer renderer) {
        // Out-of-range rows are silently ignored.
        if (row >= 0 && row < rowCount) {
            renderer.drawRow(image, indexBase[0], scaledRows[row], width, scale, x, offset, length, y);
        }
    }

    public static void cinitclone() {
        indexBase = new int[] {
                0
        };
    }

    public static void clears() {
        indexBase = null;
    }
}
