/*
 * Splits an image into rowCount frames of divisor pixels each and draws one chosen frame on
 * request; the static cache holds the zero used as the loop start and the source x.
 */
package app.codec4;

import javax.microedition.lcdui.Image;

// An image cut into frames of equal height stacked vertically; table holds each frame's top offset.
public class ScaledRowTable {

    private Image image;
    private int[] table;
    private int rowCount;
    private int step;
    private int imageHeight;
    private int divisor;

    private static int[] cache;

    public ScaledRowTable(Image image, int step, int divisor) {
        this.image = image;
        this.step = step;
        this.divisor = divisor;
        this.imageHeight = image.getHeight();

        // Integer division drops leftover pixels: a height of 105 with a divisor of 20 gives 5
        // rows at offsets 0, 20, 40, 60 and 80, while a divisor of 0 throws ArithmeticException.
        this.rowCount = this.imageHeight / divisor;
        this.table = new int[rowCount];

        for (int i = cache[0]; i < rowCount; ++i) {
            table[i] = i * divisor;
        }
    }

    public void drawRows(final int posX, final int posY, final int maxHeight,
                         final int widthFactor, final int heightCutoff,
                         Graphics g) {
        // posX is a frame index, not a pixel position; an index out of range draws nothing.
        if (posX < 0 || posX >= rowCount) {
            return;
        }

        g.drawRegion(
                image, cache[0], table[posX], step, divisor,
                widthFactor, posY, maxHeight, heightCutoff
        );
    }

    public static void clears(){
        cache = null;
    }

    static {
        Static.regClass(65);
        cinitclone();
    }

    public static void cinitclone() {
        initCache();
    }
    private static void initCache() {
        cache = new int[1];
        // evaluates to 0
        cache[0] = (0x59 ^ 0x74) & ~(0x70 ^ 0x5d);
    }
}
