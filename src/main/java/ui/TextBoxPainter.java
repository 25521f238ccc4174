/*
 * Paints rectangular boxes on a Canvas. fillBox fills a plain rectangle, while drawTextBox lays a
 * top edge of tiles from Sprites.BOX_TILES, clips to an inner area and hands the text to
 * FontRenderer.Painter. Every tile source, size, position step and mode in drawTextBox is read
 * from the shared static offsets array, so it must be assigned before drawTextBox runs, or
 * indexing the null array throws NullPointerException.
 */
package ui;

public class TextBoxPainter {

    private static int[] offsets;

    public static void fillBox(int x, int y, int width, int height, Canvas canvas) {
        // The mode is set before filling so that the fill does not inherit whatever mode earlier
        // drawing left on the canvas.
        canvas.setMode(defaultMode);
        canvas.fillRect(x,
                y, width, height);
    }

    // Draws the box frame from tiles (one tile set when flag is set, another when not),
    // then clips to the inner area and draws the text.
    public static void drawTextBox(Canvas canvas,
            boolean flag, int x, int y, int width, int height, int fontSize, int fontStyle, String text) {
        canvas.setMode(offsets[4]);
        // The flag becomes 1 or 0 and is tested for non-zero, so true selects the first tile set.
        if (isNonZero(flag ? 1 : 0)) {
            canvas.drawImage(Sprites.BOX_TILES,
                    offsets[4], offsets[11], offsets[12], offsets[13], offsets[4], x, y, offsets[4]);
            // This tile's right edge lands on x + width, since it starts one tile width
            // (offsets[12]) left of it.
            canvas.drawImage(Sprites.BOX_TILES,
                    offsets[4], offsets[14], offsets[12], offsets[13], offsets[4], x + width - offsets[12], y, offsets[4]);
            canvas.drawImage(Sprites.BOX_TILES,
                    offsets[4], offsets[15], offsets[12], offsets[13], offsets[4], x + width - offsets[16], y, offsets[4]);
            int index = offsets[4];
            // Integer division drops any remainder narrower than one tile. If width is at most
            // offsets[16], the count is zero or negative and no middle tiles are drawn.
            while (isLess(index, (width - offsets[16]) / offsets[12])) {
                canvas.drawImage(Sprites.BOX_TILES,
                        offsets[4], offsets[15], offsets[12], offsets[13], offsets[4], x + offsets[12] + index * offsets[12], y, offsets[4]);
                index++;
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            // Same layout as the true branch, but with different source offsets into the tile
            // image.
            canvas.drawImage(Sprites.BOX_TILES,
                    offsets[4], offsets[4], offsets[12], offsets[13], offsets[4], x, y, offsets[4]);
            canvas.drawImage(Sprites.BOX_TILES,
                    offsets[4], offsets[17], offsets[12], offsets[13], offsets[4], x + width - offsets[12], y, offsets[4]);
            canvas.drawImage(Sprites.BOX_TILES,
                    offsets[4], offsets[13], offsets[12], offsets[13], offsets[4], x + width - offsets[16], y, offsets[4]);
            int index = offsets[4];
            while (isLess(index, (width - offsets[16]) / offsets[12])) {
                canvas.drawImage(Sprites.BOX_TILES,
                        offsets[4], offsets[13], offsets[12], offsets[13], offsets[4], x + offsets[12] + index * offsets[12], y, offsets[4]);
                index++;
                "".length();
                if (-(0xc5 ^ 0xc0) >= 0) {
                    return;
                }
            }
        }
        // The text is confined to the frame's interior, and the clip is still set on the canvas
        // after this method returns.
        canvas.setClip(x
                + offsets[0], y + offsets[1], width - offsets[3], height - offsets[3]);
        FontRenderer.Painter.drawString(canvas,
                text, fontSize, fontStyle, offsets[4]);
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * This is the test drawTextBox uses on the flag.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

}
