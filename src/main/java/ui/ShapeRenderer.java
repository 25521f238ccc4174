/*
 * Paints a frame behind a rectangle as three overlapping filled rectangles in successive colors.
 * Then, only when Skin.decorated is set, it draws skin images at the four corners and the top
 * centre. Every color, inset and image index comes from the shared static offsets table, which
 * must be filled before drawFrame runs.
 */
package ui;

public class ShapeRenderer {

    /**
     * drawFrame reads indices 0, 1, 3, 4, 5, 18, 19 and 20, so the table needs at least 21
     * entries.
     */
    private static int[] offsets;

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Draws a layered frame around the given rectangle and, when the skin is
     * decorated, places the skin's images at its corners and top edge.
     */
    public static void drawFrame(int x,
            int y, int width, int height,
            Canvas canvas) {
        // Later fills overwrite earlier ones where they overlap, so this order decides which color
        // shows along each edge.
        canvas.setColor(offsets[4]);
        canvas.fillRect(x
                - offsets[5], y - offsets[5], width + offsets[0], height + offsets[0]);
        canvas.setColor(offsets[19]);
        canvas.fillRect(x
                - offsets[1], y - offsets[1], width + offsets[1], height + offsets[1]);
        canvas.setColor(offsets[20]);
        canvas.fillRect(x,
                y, width - offsets[1], height - offsets[1]);
        // The flag becomes 1 or 0 for isPositive, so true passes and false skips every image.
        if (isPositive(Skin.decorated
                ? 1 : 0)) {
            canvas.drawImage(Skin.frameImages[offsets[4]],
                    x - offsets[3], y - offsets[0], offsets[18]);
            // The same corner region is drawn three times, each with its own sixth argument from
            // offsets and its own anchor.
            canvas.drawRegion(Skin.frameImages[offsets[4]],
                    offsets[4], offsets[4],
                    Skin.cornerWidth,
                    Skin.cornerHeight,
                    offsets[5], x + width + offsets[3], y - offsets[0],
                    Anchor.TOP_RIGHT);
            canvas.drawRegion(Skin.frameImages[offsets[4]],
                    offsets[4], offsets[4],
                    Skin.cornerWidth,
                    Skin.cornerHeight,
                    offsets[1], x - offsets[3], y + height + offsets[0],
                    Anchor.BOTTOM_LEFT);
            canvas.drawRegion(Skin.frameImages[offsets[4]],
                    offsets[4], offsets[4],
                    Skin.cornerWidth,
                    Skin.cornerHeight,
                    offsets[0], x + width + offsets[3], y + height + offsets[0],
                    Anchor.BOTTOM_RIGHT);
            // Integer division by offsets[5] sets the horizontal position, and a zero there throws
            // ArithmeticException.
            canvas.drawAnchored(Skin.frameImages[offsets[1]],
                    x + width / offsets[5], y - offsets[3],
                    Anchor.TOP_CENTER);
        }
    }
}
