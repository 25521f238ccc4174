package app.codec7;

// Draws labels and boxes on a painter.
// Members used here but declared in other parts of this class:
//   private static boolean isLess(int i, int i1)
//   public static void cinitclone()
//   private static boolean isNonZero(int i)
public class BlockLayout {
    public static int pageWidth;
    public static int lineHeight;
    private static int[] offsets;
    public static int spacing;
    public static int indent;
    public static int margin;
    public static int fillColor;

    static {
        Static.regClass(5);
        cinitclone();
    }

    /**
     * The name flag only chooses which set of part indices is drawn; both branches draw the same
     * shapes at the same positions.
     */
    public static void drawLabel(Painter painter, boolean name, int x, int y, int width, int height, int rowOffset, String text) {
        painter.select(offsets[4]);
        if (isNonZero(name ? 1 : 0)) {
            // The end pieces are drawn first, and the middle segments then fill the span between
            // them.
            painter.drawPart(Palette.style, offsets[4], offsets[11], offsets[12], offsets[13], offsets[4], x, y, offsets[4]);
            painter.drawPart(Palette.style, offsets[4], offsets[14], offsets[12], offsets[13], offsets[4], x + width - offsets[12], y, offsets[4]);
            painter.drawPart(Palette.style, offsets[4], offsets[15], offsets[12], offsets[13], offsets[4], x + width - offsets[16], y, offsets[4]);
            // Fill the middle of the label with repeated segments
            for (int i = offsets[4]; isLess(i, (width - offsets[16]) / offsets[12]); i++) {
                painter.drawPart(Palette.style, offsets[4], offsets[15], offsets[12], offsets[13], offsets[4], x + offsets[12] + i * offsets[12], y, offsets[4]);
            }
        } else {
            painter.drawPart(Palette.style, offsets[4], offsets[4], offsets[12], offsets[13], offsets[4], x, y, offsets[4]);
            painter.drawPart(Palette.style, offsets[4], offsets[17], offsets[12], offsets[13], offsets[4], x + width - offsets[12], y, offsets[4]);
            painter.drawPart(Palette.style, offsets[4], offsets[13], offsets[12], offsets[13], offsets[4], x + width - offsets[16], y, offsets[4]);
            // Fill the middle of the label with repeated segments
            for (int i = offsets[4]; isLess(i, (width - offsets[16]) / offsets[12]); i++) {
                painter.drawPart(Palette.style, offsets[4], offsets[13], offsets[12], offsets[13], offsets[4], x + offsets[12] + i * offsets[12], y, offsets[4]);
            }
        }
        // The text is rendered after all the pieces so it is painted over them.
        Labels.renderer.renderLabel(painter, text, height, rowOffset, offsets[4]);
    }

    public static void drawBlock(int left, int top, int width, int height, Painter painter) {
        // This selects by indent, unlike drawLabel, which selects offsets[4].
        painter.select(indent);
        painter.drawBox(left, top, width, height);
    }

}
