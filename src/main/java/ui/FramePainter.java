package ui;

public class FramePainter {
    private static int[] constants;

    private static boolean isPositive(int i) {
        return i > 0;
    }

    // Fills the frame in three layered rectangles, then optionally adds the corner pieces and a top ornament.
    public static void drawFrame(int x,
            int y, int width, int height,
            Renderer renderer) {
        // Order matters: each fill paints over the one before it, so the outer rectangle goes
        // first and the inner fill last. Reordering them would hide the outer layers.
        renderer.setColor(constants[4]);
        renderer.fillRect(x
                - constants[5], y - constants[5], width + constants[0], height + constants[0]);
        renderer.setColor(constants[19]);
        renderer.fillRect(x
                - constants[1], y - constants[1], width + constants[1], height + constants[1]);
        renderer.setColor(constants[20]);
        renderer.fillRect(x,
                y, width - constants[1], height - constants[1]);
        if (isSet(Skin.showCorners
                ? 1 : 0)) {
            renderer.drawImage(Skin.images[constants[4]],
                    x - constants[3], y - constants[0], constants[18]);
            // The other three corners reuse the same image and source region as the top-left
            // piece. Only the transform argument, the position and the anchor differ, so each copy
            // lands on its own corner.
            renderer.drawRegion(Skin.images[constants[4]],
                    constants[4], constants[4],
                    Skin.cornerWidth,
                    Skin.cornerHeight,
                    constants[5], x + width + constants[3], y - constants[0],
                    Anchors.TOP_RIGHT);
            renderer.drawRegion(Skin.images[constants[4]],
                    constants[4], constants[4],
                    Skin.cornerWidth,
                    Skin.cornerHeight,
                    constants[1], x - constants[3], y + height + constants[0],
                    Anchors.BOTTOM_LEFT);
            renderer.drawRegion(Skin.images[constants[4]],
                    constants[4], constants[4],
                    Skin.cornerWidth,
                    Skin.cornerHeight,
                    constants[0], x + width + constants[3], y + height + constants[0],
                    Anchors.BOTTOM_RIGHT);
            // The ornament uses a different image. It sits at x plus width divided by
            // constants[5], anchored at its top center.
            renderer.drawImage(Skin.images[constants[1]],
                    x + width / constants[5], y - constants[3],
                    Anchors.TOP_CENTER);
        }
    }
}
