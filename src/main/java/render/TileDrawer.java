/*
 * Draws a framed box from an origin and size onto a Canvas as three nested rectangles, then corner
 * and top-centre images when RenderState.cornersEnabled is set. Every stroke width, inset and
 * bitmap index comes from the static offsets table.
 */
package render;

/**
 * Draws framed boxes: nested rectangle borders and, when enabled, corner
 * and top-centre images around the box.
 */
public class TileDrawer {

    /**
     * drawQuadrants reads entries 0, 1, 3, 4, 5, 18, 19 and 20, so the table must hold at least 21
     * values.
     */
    private static int[] offsets;

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void drawQuadrants(int originX, int originY, int width,
                                      int height, Canvas canvas) {
        // The canvas keeps the last stroke width set, so each width is set just before its
        // rectangle.
        canvas.setStrokeWidth(offsets[4]);
        canvas.drawRect(originX - offsets[5], originY - offsets[5],
            width + offsets[0], height + offsets[0]);

        canvas.setStrokeWidth(offsets[19]);
        canvas.drawRect(originX - offsets[1], originY - offsets[1],
            width + offsets[1], height + offsets[1]);

        canvas.setStrokeWidth(offsets[20]);
        // The innermost rectangle starts at the origin and is shrunk by offsets[1].
        canvas.drawRect(originX, originY,
            width - offsets[1], height - offsets[1]);

        // The flag is turned into 1 or 0 before isPositive sees it, so the corner and top-centre images
        // appear only when cornersEnabled is true.
        if (isPositive(RenderState.cornersEnabled ? 1 : 0)) {
            canvas.drawImage(RenderState.bitmaps[offsets[4]],
                originX - offsets[3], originY - offsets[0], offsets[18]);
            // The three remaining corners share one bitmap region and differ only in the argument
            // before their position.
            canvas.drawBitmap(RenderState.bitmaps[offsets[4]],
                offsets[4], offsets[4], RenderState.tileWidth, RenderState.tileHeight,
                offsets[5], originX + width + offsets[3], originY - offsets[0],
                Anchor.TOP_RIGHT);
            canvas.drawBitmap(RenderState.bitmaps[offsets[4]],
                offsets[4], offsets[4], RenderState.tileWidth, RenderState.tileHeight,
                offsets[1], originX - offsets[3], originY + height + offsets[0],
                Anchor.BOTTOM_LEFT);
            canvas.drawBitmap(RenderState.bitmaps[offsets[4]],
                offsets[4], offsets[4], RenderState.tileWidth, RenderState.tileHeight,
                offsets[0], originX + width + offsets[3], originY + height + offsets[0],
                Anchor.BOTTOM_RIGHT);
            // offsets[5] divides the width here, so a zero entry throws ArithmeticException.
            canvas.drawImage(RenderState.bitmaps[offsets[1]],
                originX + width / offsets[5], originY - offsets[3],
                Anchor.TOP_CENTER);
        }
    }

}
