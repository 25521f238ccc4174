/*
 * Forwards drawing calls to a wrapped MIDP Graphics, multiplying each coordinate, size and arc
 * size by the shared static scale, while the image-size and origin getters divide by it. The
 * static initializer fills the constant table and sets scale from it, so scale starts at 1.
 * clears() zeroes both, and cinitclone() has to run again before further use, since the divisions
 * then throw ArithmeticException. Color, anchor and transform pass through unscaled.
 */
package app.codec;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Graphics wrapper that multiplies all coordinates and sizes by a common scale factor.
 */
public class ScaledGraphics {
	public Graphics graphics;
	
	public ScaledGraphics(Graphics g) {
		this.graphics = g;
	}

	public ScaledGraphics() {
	}
	
	/**
	 * Holds drawArc's start angle and sweep, plus the initial scale; it is null after clears(),
	 * when drawArc would throw.
	 */
	private static int[] constants29;
	public static int scale;
	private static void initConstants(){
	int[] temp_0_0;

	temp_0_0 = new int[3];

	// start angle and arc angle for drawArc, and the initial scale
	temp_0_0[0] = 0;
	temp_0_0[1] = 360;
	temp_0_0[2] = 1;

	constants29 = temp_0_0;

	return;
	}

	/**
	 * Integer division truncates: a 25-pixel-tall image at scale 2 reports 12.
	 */
	public static int scaledImageHeight(Image image) {
		return image.getHeight() / scale;
	}

	public static int scaledImageWidth(Image image) {
		return image.getWidth() / scale;
	}

	public int getOriginY() {
		return graphics.getTranslateY() / scale;
	}

	public int getOriginX() {
		return graphics.getTranslateX() / scale;
	}

	public void setColor(int rgb) {
		graphics.setColor(rgb);

	}

	public void setClip(int x, int y, int width, int height) {
		graphics.setClip(x * scale, y * scale, width * scale, height * scale);

	}

	public void translate(int x, int y) {
		graphics.translate(x * scale, y * scale);
	}
	
	public void drawLine(int x1, int y1, int x2, int y2) {
		graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale);

	}
	
	/**
	 * Always draws a full ellipse, sweeping 360 degrees from angle 0.
	 */
	public void drawArc(int x, int y, int width, int height) {
		graphics.drawArc(x * scale, y * scale, width * scale, height * scale,
				constants29[0], constants29[1]);
	}

	public void drawRoundRect(int x, int y, int width, int height,
			int arcWidth, int arcHeight) {
		graphics.drawRoundRect(x * scale, y * scale, width * scale,
				height * scale, arcWidth * scale, arcHeight * scale);
	}

	/**
	 * Only the position is scaled; the image is drawn at its own pixel size.
	 */
	public void drawImage(Image img, int x, int y, int anchor) {
		graphics.drawImage(img, x * scale, y * scale, anchor);
	}

	/**
	 * The source rectangle is scaled too, so it is given in unscaled units.
	 */
	public void drawRegion(Image src, int x_src, int y_src, int width,
			int height, int transform, int x_dest, int y_dest, int anchor) {
		graphics.drawRegion(src, x_src * scale, y_src * scale, width * scale,
				height * scale, transform, x_dest * scale, y_dest * scale,
				anchor);
	}

	public void fillRect(int x, int y, int width, int height) {
		graphics.fillRect(x * scale, y * scale, width * scale, height * scale);
	}

	public void fillRoundRect(int x, int y, int width, int height,
			int arcWidth, int arcHeight) {
		graphics.fillRoundRect(x * scale, y * scale, width * scale, height
				* scale, arcWidth * scale, arcHeight * scale);
	}

	/**
	 * Reruns the static setup, for example after clears(), restoring scale to 1.
	 */
	public  static void cinitclone() {
		initConstants();
		scale = constants29[2];
	
	}
	
	static {
	Static.regClass(46);
	cinitclone();
	}
	public static void clears() {
		scale = 0;
		constants29 = null;
	}
	public void drawRect(int x, int y, int width, int height) {
		graphics.drawRect(x * scale, y * scale, width * scale, height * scale);	
	}
}
