/*
 * Draws a framed panel on a Canvas: an outline, three filled layers whose colors and sizes come
 * from the static offsets table, and, when Config.enabled is set, corner and top-edge tiles from
 * Config.tiles4.
 */
package render;

public class TileRenderer {
    /**
     * Used both as colors and as position and size adjustments, and every draw indexes it, so it
     * must be filled before drawTiles runs or the first lookup throws.
     */
    private static int[] offsets;

    public static void drawTiles(
            int tX, int tY, int tW, int tH, Canvas cv) {

        cv.setColor(borderColor);
        // Draw main container
        cv.drawRect(tX, tY, tW, tH);

        // Layered frame fills around the container
        cv.setColor(offsets[4]);
        // Extends past the container's top and left edges by offsets[5].
        cv.fillRect(
                tX - offsets[5],
                tY - offsets[5],
                tW + offsets[0],
                tH + offsets[0]
        );

        cv.setColor(offsets[19]);
        cv.fillRect(
                tX - offsets[1],
                tY - offsets[1],
                tW + offsets[1],
                tH + offsets[1]
        );

        // Begins at the container's own corner and narrows by offsets[1] in width and height.
        cv.setColor(offsets[20]);
        cv.fillRect(
                tX,
                tY,
                tW - offsets[1],
                tH - offsets[1]
        );

        // Corner and edge decorations, drawn only when enabled
        if (Config.enabled) {
            // The tile for the top edge below is centered by integer division, so 101 / 2 gives
            // 50, and a zero offsets[5] throws ArithmeticException.
            cv.drawTile(
                    Config.tiles4[offsets[4]],
                    tX - offsets[3],
                    tY - offsets[0],
                    offsets[18]
            );

            // Remaining corners
            cv.drawTileRegion(
                    Config.tiles4[offsets[4]], offsets[4], offsets[4],
                    Config.tileWidth, Config.tileHeight, offsets[5],
                    tX + tW + offsets[3],
                    tY - offsets[0],
                    Anchor.TOP_RIGHT
            );

            // All four corner tiles use the same tile and source region, and differ only in the
            // sixth argument, the anchor, and whether they sit at tX + tW or tY + tH.
            cv.drawTileRegion(
                    Config.tiles4[offsets[4]], offsets[4], offsets[4],
                    Config.tileWidth, Config.tileHeight, offsets[1],
                    tX - offsets[3],
                    tY + tH + offsets[0],
                    Anchor.BOTTOM_LEFT
            );

            cv.drawTileRegion(
                    Config.tiles4[offsets[4]], offsets[4], offsets[4],
                    Config.tileWidth, Config.tileHeight, offsets[0],
                    tX + tW + offsets[3],
                    tY + tH + offsets[0],
                    Anchor.BOTTOM_RIGHT
            );

            // Piece centered on the top edge
            cv.drawTile(
                    Config.tiles4[offsets[1]],
                    tX + tW / offsets[5],
                    tY - offsets[3],
                    Anchor.TOP_CENTER
            );
        }
    }

}
