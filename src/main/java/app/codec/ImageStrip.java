/*
 * Cuts an image into horizontal rows of equal height and paints one chosen row through a
 * StripPainter. The constructor precomputes each row's top y offset once, and paintStrip looks up
 * that offset by row index. Every row starts at the x position read from constants[0].
 */
package app.codec;

import javax.microedition.lcdui.Image;

public class ImageStrip {
    private Image sourceImage;
    private int[] rowOffsets;
    private int cellWidth;
    private int rowHeight;
    private int rowCount;
    private int imageHeight;

    private static boolean isNonNegative(int value) { return value >= 0; }
    private static boolean isLess(int value, int limit) { return value < limit; }

    private static int[] constants;
    static {
        Static.regClass(65);
        cinitclone();
    }public static void cinitclone() {
        constants = new int[1];
    }


    public ImageStrip(Image image, int cellWidth, int rowHeight) {
        this.sourceImage = image;
        this.cellWidth = cellWidth;
        this.rowHeight = rowHeight;
        this.imageHeight = image.getHeight();
        // Integer division drops any partial row: a 100-pixel image with rowHeight 32 gives 3 rows
        // at offsets 0, 32 and 64, and its last 4 pixels are never painted. A rowHeight of zero
        // throws ArithmeticException.
        this.rowCount = this.imageHeight / rowHeight;
        this.rowOffsets = new int[this.rowCount];
        int row = constants[0];
        while (isLess(row, this.rowCount)) {
            this.rowOffsets[row] = row * rowHeight;
            row++;
        }

    }

    public void paintStrip(int col, int col3, int contrib, int cols, int zoom, StripPainter pen) {
        // An index outside 0 to rowCount-1 paints nothing and raises no error.
        if (isNonNegative(col) && isLess(col, this.rowCount)) {
            pen.paintStrip(
                this.sourceImage,
                constants[0],
                this.rowOffsets[col],
                this.cellWidth,
                this.rowHeight,
                cols,
                col3,
                contrib,
                zoom
            );
        }
    }

    public static void clears() {
        ImageStrip.constants = null;
    }

}
