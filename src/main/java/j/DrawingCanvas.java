/*
 * Wraps a MIDP Graphics so callers work in logical units. Each coordinate and size is multiplied
 * by the shared static scale before drawing, and the getters divide device values by it. The
 * static initializer sets scale, and clears() resets it, so cinitclone() must run again before any
 * scaled call.
 */
package j;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DrawingCanvas
{
	private static int[] constants29;
	public Graphics graphics;
	public static int scale;
	
	public DrawingCanvas(Graphics g)
	{
		this.graphics = g;
	}
	public DrawingCanvas(){}
	
	/**
	 * Integer division truncates, so at scale 2 an image 7 pixels wide reports a width of 3.
	 */
	public static int getScaledWidth(Image img)
	{
		return img.getWidth() / scale;
	}
	public static int getScaledHeight(Image img)
	{
		return img.getHeight() / scale;
	}
	
	/**
	 * Graphics stores translation in device pixels, so it is divided back into logical units:
	 * translate(5, 0) at scale 2 stores 10 and reads back 5.
	 */
	public int getOriginX()
	{
		return graphics.getTranslateX() / scale;
	}
	public int getOriginY()
	{
		return graphics.getTranslateY() / scale;
	}
	
	static
	{
		Static.regClass(46);
		cinitclone();
	}
	
	/**
	 * The table must be built before scale is read from it, or the lookup hits a null array.
	 */
	public static void cinitclone()
	{
		initConstants();
		scale = constants29[2];
	}
	/**
	 * Leaves scale at 0, so the size getters divide by zero until cinitclone() runs again.
	 */
	public static void clears()
	{
		scale = 0;
		constants29 = null;
	}
	
	public void setColor(int color)
	{
		graphics.setColor(color);
	}
	public void setClip(int x, int y, int width, int height)
	{
		graphics.setClip(x * scale, y * scale, width * scale, height * scale);
	}
	
	public void translate(int x, int y)
	{
		graphics.translate(x * scale, y * scale);
	}
	
	public void fillRect(int x, int y, int width, int height)
	{
		graphics.fillRect(x * scale, y * scale, width * scale, height * scale);
	}
	public void drawRect(int x, int y, int width, int height)
	{
		graphics.drawRect(x * scale, y * scale, width * scale, height * scale);
	}
	
	public void drawLine(int x1, int y1, int x2, int y2)
	{
		graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
	}
	
	// draws a full ellipse outline (start angle and arc angle come from the constants table)
	public void drawArc(int x, int y, int width, int height)
	{
		graphics.drawArc(x * scale, y * scale, width * scale, height * scale, constants29[0], constants29[1]);
	}
	
	public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
	{
		graphics.drawRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
	}
	
	public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
	{
		graphics.fillRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
	}
	
	/**
	 * Only the position is scaled. The image is drawn at its own pixel size, and the anchor passes
	 * through unchanged.
	 */
	public void drawImage(Image img, int x, int y, int anchor)
	{
		graphics.drawImage(img, x * scale, y * scale, anchor);
	}
	
	public void drawRegion(Image img, int xSrc, int ySrc, int width, int height, int transform, int x_dest, int y_dest, int anchor)
	{
		graphics.drawRegion(img, xSrc * scale, ySrc * scale, width * scale, height * scale, transform, x_dest * scale, y_dest * scale, anchor);
	}
	
	private static void initConstants()
	{
		constants29 = new int[3];
		constants29[0] = (0x70 ^ 0x42) & ~(0x27 ^ 0x15);
		constants29[1] = -(~0x3866 & 0x7eee) & (~0x3010 & 0x77ff);
		constants29[2] = '\001';
	}
}
