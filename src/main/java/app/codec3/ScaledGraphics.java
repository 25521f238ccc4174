/*
 * Maps drawing calls given in logical units onto an MIDP Graphics by multiplying each coordinate,
 * size and arc value by one static scale factor, and maps pixel sizes and translations back by
 * integer division. The static initializer runs initStatics to set the scale, and clears resets
 * it.
 */
package app.codec3;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ScaledGraphics {

	public Graphics graph;
	private static int[] constants29;
	/**
	 * Shared by every instance: with scale 2, fillRect(1, 1, 3, 3) reaches the device as
	 * fillRect(2, 2, 6, 6).
	 */
	public static int scale;
	static {
		Static.regClass(46);
		initStatics();
	}

	public void setColor(int color) {
		graph.setColor(color);
	}

	public void fillRect(int x, int y, int w, int h) {
		int x1 = x * scale;
		int y1 = y * scale;
		int w1 = w * scale;
		int h1 = h * scale;
		graph.fillRect(x1, y1, w1, h1);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		int xTmp = x1 * scale;
		int yTmp1 = y1 * scale;
		int xTmp2 = x2 * scale;
		int yTmp2 = y2 * scale;
		graph.drawLine(xTmp, yTmp1, xTmp2, yTmp2);
	}

	public void drawArc(int xSrc, int ySrc, int wSrc, int hSrc) {
		int x = xSrc * scale;
		int y = ySrc * scale;
		int w = wSrc * scale;
		int h = hSrc * scale;
		// The start and sweep angles come from constants29, which clears() sets to null, so
		// calling this afterwards throws.
		graph.drawArc(x, y, w, h, constants29[0], constants29[1]);
	}

	public void fillRoundRect(int xSrc, int ySrc, int wSrc, int hSrc, int arcWSrc, int arcHSrc) {
		int x = xSrc * scale;
		int y = ySrc * scale;
		int w = wSrc * scale;
		int h = hSrc * scale;
		int arcW = arcWSrc * scale;
		int arcH = arcHSrc * scale;
		graph.fillRoundRect(x, y, w, h, arcW, arcH);
	}

	public void drawRegion(Image img, int xSrc, int ySrc, int wSrc, int hSrc, int transform, int xDestSrc, int yDestSrc,
			int anchor) {
		// The source rectangle is scaled too, so img must already be stored at device resolution.
		int x = xSrc * scale;
		int y = ySrc * scale;
		int w = wSrc * scale;
		int h = hSrc * scale;
		int xDest = xDestSrc * scale;
		int yDest = yDestSrc * scale;
		graph.drawRegion(img, x, y, w, h, transform, xDest, yDest, anchor);
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		// Only the position is scaled; the image keeps its own pixel size.
		int xTmp = x * scale;
		int yTmp = y * scale;
		graph.drawImage(img, xTmp, yTmp, anchor);
	}

	public void drawRect(int x, int y, int width, int height) {
		int x1 = x * scale;
		int y1 = y * scale;
		int w1 = width * scale;
		int h1 = height * scale;
		graph.drawRect(x1, y1, w1, h1);
	}

	public void drawRoundRect(int xSrc, int ySrc, int wSrc, int hSrc, int arcWSrc, int arcHSrc) {
		int x = xSrc * scale;
		int y = ySrc * scale;
		int w = wSrc * scale;
		int h = hSrc * scale;
		int arcW = arcWSrc * scale;
		int arcH = arcHSrc * scale;
		graph.drawRoundRect(x, y, w, h, arcW, arcH);
	}

	public ScaledGraphics(Graphics graphParam) {
		graph = graphParam;
	}

	public int getScaledTranslateX() {
		// Integer division truncates: with scale 2 and a device translation of 7, this returns 3.
		return graph.getTranslateX() / scale;
	}

	public int getScaledTranslateY() {
		return graph.getTranslateY() / scale;
	}

	/**
	 * Leaves graph null, so it must be assigned before any drawing call.
	 */
	public ScaledGraphics() {
	}

	public void translate(int deltaXSrc, int deltaYSrc) {
		int dx = deltaXSrc * scale;
		int dy = deltaYSrc * scale;
		graph.translate(dx, dy);
	}

	public void setClip(int xSrc, int ySrc, int wSrc, int hSrc) {
		int x = xSrc * scale;
		int y = ySrc * scale;
		int w = wSrc * scale;
		int h = hSrc * scale;
		graph.setClip(x, y, w, h);
	}

	public static int scaledWidth(Image img) {
		return img.getWidth() / scale;
	}

	public static int scaledHeight(Image img) {
		return img.getHeight() / scale;
	}

	public static void initStatics() {
		// Must come before the next line, which reads the array it fills.
		initConstants29();
		scale = constants29[2];
	}

	// arc start angle (0), arc angle (360) and initial scale (1)
	private static void initConstants29() {
		constants29 = new int[] { 0 ^ (0x70 ^ 0x42) & ~(0x27 ^ 0x15), 0 ^ -(~0x3866 & 0x7eee) & (~0x3010 & 0x77ff), 0 ^ " ".length() };
	}

	public static void clears() {
		// With scale 0, every scaled value becomes 0 and the divisions above throw
		// ArithmeticException until initStatics runs again.
		scale = 0;
		constants29 = null;
	}
}
