/*
 * Draws a bordered box by setting a paint and then calling the painter for each layer, and
 * optionally decorates its corners and top edge with images. Every offset and paint comes from the
 * static constants table.
 */
package gui;

public class GridLayout
{
    /**
     * Drawing reads this table by index, so it must be filled before drawGrid runs.
     */
    private static int[] constants;

    // Draws a framed box; when enabled, decorates its corners and top edge with images.
    public static void drawGrid(int x, int y, int width, int height, Painter painter)
    {
        painter.setPaint(Style.highlight);
        painter.setBounds(x, y, width, height);
        // Each setPaint applies to the inset call that follows it.
        painter.setPaint(constants[4]);
        painter.inset(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
        painter.setPaint(constants[19]);
        painter.inset(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
        painter.setPaint(constants[20]);
        painter.inset(x, y, width - constants[1], height - constants[1]);
        // Config.enabled is passed to testFlag as 1 or 0, and the images are drawn only when it
        // returns true.
        if(testFlag(Config.enabled ? 1 : 0))
        {
            painter.drawImage(Config.images[constants[4]], x - constants[3], y - constants[0], constants[18]);
            painter.drawRegion(Config.images[constants[4]], constants[4], constants[4], Config.names, Config.widths, constants[5], x + width + constants[3], y - constants[0], Style.topRight);
            painter.drawRegion(Config.images[constants[4]], constants[4], constants[4], Config.names, Config.widths, constants[1], x - constants[3], y + height + constants[0], Style.bottomLeft);
            painter.drawRegion(Config.images[constants[4]], constants[4], constants[4], Config.names, Config.widths, constants[0], x + width + constants[3], y + height + constants[0], Style.bottomRight);
            // The top image is placed horizontally at x plus width divided by a table value.
            painter.drawImage(Config.images[constants[1]], x + width / constants[5], y - constants[3], Style.highlight);
        }
    }

}
