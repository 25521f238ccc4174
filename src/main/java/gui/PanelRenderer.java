package gui;

// Drawing helpers for frames and labeled panels, plus small value checks.
public class PanelRenderer
{
    /**
     * Table of sprite source coordinates, piece sizes and insets used by drawLabeledPanel. The
     * indices are fixed, so the table's order must not change.
     */
    private static int[] offsets;

    public static void drawFrame(final int X, final int Y, final int Width, final int Height, final RenderSurface canvas) {
        canvas.setColor(PanelRenderer.frameStyle);
        canvas.drawRect(X,
                Y, Width, Height);
    }

    /**
     * Draws the panel's top strip from sprite pieces, then fills the body and writes the label.
     * The label goes at padX, padY as given, not offset by x or y, so callers pass absolute
     * coordinates.
     */
    public static void drawLabeledPanel(final RenderSurface canvas, final boolean filled, final int x, final int y, final int width, final int height, final int padX, final int padY, final String label) {
        canvas.setColor(PanelRenderer.offsets[4]);
        if (isNonZero(filled ? 1 : 0)) {
            // left cap, right cap, right edge piece, then the repeated middle pieces
            canvas.drawSprite(Sprites.PANEL, 
                    PanelRenderer.offsets[4], PanelRenderer.offsets[11], PanelRenderer.offsets[12], PanelRenderer.offsets[13], PanelRenderer.offsets[4], x, y, PanelRenderer.offsets[4]);
            canvas.drawSprite(Sprites.PANEL, 
                    PanelRenderer.offsets[4], PanelRenderer.offsets[14], PanelRenderer.offsets[12], PanelRenderer.offsets[13], PanelRenderer.offsets[4], x + width - PanelRenderer.offsets[12], y, PanelRenderer.offsets[4]);
            canvas.drawSprite(Sprites.PANEL, 
                    PanelRenderer.offsets[4], PanelRenderer.offsets[15], PanelRenderer.offsets[12], PanelRenderer.offsets[13], PanelRenderer.offsets[4], x + width - PanelRenderer.offsets[16], y, PanelRenderer.offsets[4]);
            int i = PanelRenderer.offsets[4];
            // The middle-piece count is integer division, so any remainder narrower than one piece
            // is left undrawn. A width too small gives a count of zero or less, and no middle
            // pieces are drawn.
            while (isLess(i, (width - PanelRenderer.offsets[16]) / PanelRenderer.offsets[12])) {
                // Middle pieces start one piece width right of x, just past the left cap.
                canvas.drawSprite(Sprites.PANEL, 
                        PanelRenderer.offsets[4], PanelRenderer.offsets[15], PanelRenderer.offsets[12], PanelRenderer.offsets[13], PanelRenderer.offsets[4], x + PanelRenderer.offsets[12] + i * PanelRenderer.offsets[12], y, PanelRenderer.offsets[4]);
                ++i;
            }
        }
        else {
            // The unfilled variant draws the same layout and differs only in which sprite columns
            // it reads.
            canvas.drawSprite(Sprites.PANEL, 
                    PanelRenderer.offsets[4], PanelRenderer.offsets[4], PanelRenderer.offsets[12], PanelRenderer.offsets[13], PanelRenderer.offsets[4], x, y, PanelRenderer.offsets[4]);
            canvas.drawSprite(Sprites.PANEL, 
                    PanelRenderer.offsets[4], PanelRenderer.offsets[17], PanelRenderer.offsets[12], PanelRenderer.offsets[13], PanelRenderer.offsets[4], x + width - PanelRenderer.offsets[12], y, PanelRenderer.offsets[4]);
            canvas.drawSprite(Sprites.PANEL, 
                    PanelRenderer.offsets[4], PanelRenderer.offsets[13], PanelRenderer.offsets[12], PanelRenderer.offsets[13], PanelRenderer.offsets[4], x + width - PanelRenderer.offsets[16], y, PanelRenderer.offsets[4]);
            int i = PanelRenderer.offsets[4];
            while (isLess(i, (width - PanelRenderer.offsets[16]) / PanelRenderer.offsets[12])) {
                canvas.drawSprite(Sprites.PANEL, 
                        PanelRenderer.offsets[4], PanelRenderer.offsets[13], PanelRenderer.offsets[12], PanelRenderer.offsets[13], PanelRenderer.offsets[4], x + PanelRenderer.offsets[12] + i * PanelRenderer.offsets[12], y, PanelRenderer.offsets[4]);
                ++i;
            }
        }
        // The fill is drawn after the sprites, so it paints over any part of them it overlaps.
        canvas.fillRect(x
                + PanelRenderer.offsets[0], y + PanelRenderer.offsets[1], width - PanelRenderer.offsets[3], height - PanelRenderer.offsets[3]);
        Fonts.DEFAULT.drawText(
                canvas, label, padX, padY, PanelRenderer.offsets[4]);
    }
    
    /**
     * isNotNull, isZero and isEqual are not called anywhere in this class.
     */
    private static boolean isNotNull(final Object it) {
        return it != null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isEqual(final int n, final int equalTo) {
        return n == equalTo;
    }
}
