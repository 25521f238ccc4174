/*
 * Wraps an MIDP Graphics so callers draw in logical units: every position, size and arc value is
 * multiplied by the shared static scale before being passed on. The getters go the other way and
 * divide device values by scale. scale and the constant table are static and shared by all
 * instances, set up by initStatics when the class loads. After clears, initStatics must run again
 * before any method is used.
 */
package app.codec6;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ScaledGraphics
{

	/**
	 * Every call is forwarded to this object; the no-arg constructor leaves it null, so it must be
	 * assigned before drawing.
	 */
	public
	Graphics graphics;

	/**
	 * Multiplier from logical to device units, shared by every instance; with scale 2, drawRect(3,
	 * 4, 10, 5) draws at (6, 8) with size 20 by 10.
	 */
	public static
	int scale;

	/**
	 * Three values filled by initConstants: drawArc reads slots 0 and 1, initStatics reads slot 2.
	 */
	private static
	int[] constants29;


	public
	ScaledGraphics(final Graphics g)
	{
		graphics = g;
	}

	public
	int getOffsetY()
	{
		// Integer division truncates, so a device translation of 5 with scale 2 reads back as 2.
		return (graphics.getTranslateY() / scale);
	}


	public
	int getOffsetX()
	{
		return (graphics.getTranslateX() / scale);
	}


	public
	void translate(final int x, final int y)
	{
		final int scaledX = (x * scale);
		final int scaledY = (y * scale);
		// MIDP translate adds to the current origin, so repeated calls accumulate and the getters
		// return the total divided by scale.
		graphics.translate(scaledX, scaledY);
	}


	public
	void setClip(final int x, final int y, final int width, final int height)
	{
		final int scaledX = (x * scale);
		final int scaledY = y * scale;
		final int scaledWidth = width * scale;
		final int scaledHeight = height * scale;
		graphics.setClip(scaledX, scaledY, scaledWidth, scaledHeight);
	}


	public
	void setColor(final int color)
	{
		// Colors are not coordinates, so they pass through unscaled.
		graphics.setColor(color);
	}


	public static
	int getImageHeight(final Image image)
	{
		// Reports the logical size, truncated: a 15-pixel-high image at scale 2 gives 7.
		final int height = (image.getHeight() / scale);
		return height;
	}


	public static
	int getImageWidth(final Image image)
	{
		final int width = (image.getWidth() / scale);
		return width;
	}


	public
	void drawImage(
		final Image image, final int x, final int y, final int anchor)
	{
		int scaledX = x * scale;
		final int scaledY = y * scale;
		// Only the position is scaled; the image keeps its pixel size, and anchor flags pass
		// through unchanged.
		graphics.drawImage(image, scaledX, scaledY, anchor);
	}


	public
	void drawRegion(
		final Image image,
		final int srcX,
		final int srcY,
		final int width,
		final int height,
		final int transform,
		final int destX,
		final int destY,
		final int anchor)
	{
		// The source rectangle is scaled too, so it is given in logical units of the image;
		// transform and anchor pass through unchanged.
		final int scaledSrcX = srcX * scale;
		final int scaledSrcY = srcY * scale;
		final int scaledWidth = width * scale;
		final int scaledHeight = height * scale;
		final int scaledDestX = destX * scale;
		final int scaledDestY = destY * scale;
		graphics.drawRegion(image, scaledSrcX, scaledSrcY, scaledWidth, scaledHeight, transform, scaledDestX, scaledDestY, anchor);
	}


	public
	void drawRect(final int x, final int y, final int width, final int height)
	{
		final int scaledX = x * scale;
		final int scaledY = y * scale;
		final int scaledWidth = width * scale;
		final int scaledHeight = height * scale;
		graphics.drawRect(scaledX, scaledY, scaledWidth, scaledHeight);
	}


	public
	void drawLine(final int x1, final int y1, final int x2, final int y2)
	{
		final int scaledX1 = x1 * scale;
		final int scaledY1 = y1 * scale;
		final int scaledX2 = x2 * scale;
		final int scaledY2 = y2 * scale;
		graphics.drawLine(scaledX1, scaledY1, scaledX2, scaledY2);
	}


	public
	void fillRect(final int x, final int y, final int width, final int height)
	{
		final int scaledX = x * scale;
		final int scaledY = y * scale;
		final int scaledWidth = width * scale;
		final int scaledHeight = height * scale;
		graphics.fillRect(scaledX, scaledY, scaledWidth, scaledHeight);
	}


	public
	void drawRoundRect(
		final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight)
	{
		final int scaledX = x * scale;
		final int scaledY = y * scale;
		final int scaledWidth = width * scale;
		final int scaledHeight = height * scale;
		final int scaledArcWidth = arcWidth * scale;
		final int scaledArcHeight = arcHeight * scale;
		graphics.drawRoundRect(scaledX, scaledY, scaledWidth, scaledHeight, scaledArcWidth, scaledArcHeight);
	}


	public
	void fillRoundRect(
		final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight)
	{
		final int scaledX = x * scale;
		final int scaledY = y * scale;
		final int scaledWidth = width * scale;
		final int scaledHeight = height * scale;
		final int scaledArcWidth = arcWidth * scale;
		final int scaledArcHeight = arcHeight * scale;
		graphics.fillRoundRect(scaledX, scaledY, scaledWidth, scaledHeight, scaledArcWidth, scaledArcHeight);
	}


	// Draws a full ellipse outline inside the scaled bounding box.
	public
	void drawArc(final int x, final int y, final int width, final int height)
	{
		graphics.drawArc(x * scale, y * scale, width * scale, height * scale,
			constants29[0], constants29[1]);
	}


	// Holds the arc start angle (0), the arc extent (360) and the default scale (1).
	private static
	void initConstants()
	{
		constants29 = new int[3];

		int arcStart = ((0x70 ^ 0x42) & (~ (0x27 ^ 0x15)));
		constants29[0] = arcStart;

		int arcExtent = (-(~0x3866 & 0x7eee) & (~0x3010 & 0x77ff));
		constants29[1] = arcExtent;

		int defaultScale = (" ".length());
		constants29[2] = defaultScale;
	}


	public static
	void initStatics()
	{
		initConstants();
		// Reads slot 2, so initConstants must have filled the table first.
		scale = constants29[2];
	}


	public static
	void clears()
	{
		// Leaves the class unusable until initStatics runs again, because drawArc reads the
		// now-null table.
		scale = 0;
		constants29 = null;
	}


	public ScaledGraphics()
	{
	}


	static
	{
		// Runs once when the class loads: it registers the class with Static, then sets scale
		// before any instance draws.
		Static.regClass(46);
		initStatics();
	}


}
