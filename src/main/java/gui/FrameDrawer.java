package gui;

public class FrameDrawer {

    private static int[] offsets;

    /**
     * Reads every colour, inset and image index from offsets, so the array must be filled before
     * the first call.
     */
    public static void drawFrame(
            int x, int y, int width, int height, Canvas canvas
    ) {
        canvas.setColor(
                backgroundColor
        );
        // Fills the background first so the three outlines and the skin images drawn afterwards
        // stay visible on top of it.
        canvas.fillRect(
                x, y, width, height
        );
        // Three nested outlines, drawn outer to inner, each with its own colour from offsets.
        canvas.setColor(
                offsets[4]
        );
        canvas.drawRect(
                x - offsets[5], y - offsets[5], width + offsets[0], height + offsets[0]
        );
        canvas.setColor(
                offsets[19]
        );
        canvas.drawRect(
                x - offsets[1], y - offsets[1], width + offsets[1], height + offsets[1]
        );
        canvas.setColor(
                offsets[20]
        );
        canvas.drawRect(
                x, y, width - offsets[1], height - offsets[1]
        );

        // Corner pieces (the same image, transformed per corner) and the top ornament
        if (isSet(Skin.enabled ? 1 : 0)) {
            // Corner images come after the outlines so they cover the outline ends at each corner.
            canvas.drawImage(
                    Skin.images[offsets[4]],
                    x - offsets[3],
                    y - offsets[0],
                    offsets[18]
            );

            // The other three corners reuse the same image region; only the transform argument and
            // the anchor change, so the corners stay identical apart from orientation.
            canvas.drawRegion(
                    Skin.images[offsets[4]],
                    offsets[4],
                    offsets[4],
                    Skin.cornerWidth,
                    Skin.cornerHeight,
                    offsets[5],
                    x + width + offsets[3],
                    y - offsets[0],
                    Anchor.TOP_RIGHT
            );
            canvas.drawRegion(
                    Skin.images[offsets[4]],
                    offsets[4],
                    offsets[4],
                    Skin.cornerWidth,
                    Skin.cornerHeight,
                    offsets[1],
                    x - offsets[3],
                    y + height + offsets[0],
                    Anchor.BOTTOM_LEFT
            );
            canvas.drawRegion(
                    Skin.images[offsets[4]],
                    offsets[4],
                    offsets[4],
                    Skin.cornerWidth,
                    Skin.cornerHeight,
                    offsets[0],
                    x + width + offsets[3],
                    y + height + offsets[0],
                    Anchor.BOTTOM_RIGHT
            );
            // The ornament is anchored at its top centre and positioned from a fraction of the
            // frame width.
            canvas.drawImage(
                    Skin.images[offsets[1]],
                    x + width / offsets[5],
                    y - offsets[3],
                    Anchor.TOP_CENTER
            );
        }
    }
}
