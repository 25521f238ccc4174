/*
 * Lets callers draw in logical units on an LCDUI Graphics: each drawing, clipping and translation
 * method multiplies coordinates and sizes by the shared static scale before delegating to g, while
 * the getScaled methods divide device values back by it. The scale starts at 1 from the static
 * initializer and must be nonzero for the dividing methods.
 */
package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Wraps a Graphics and multiplies all coordinates by a common scale factor.
public class ScaledGraphics {

    public Graphics g;

    /**
     * Shared by every instance; with scale 2, drawLine(1, 1, 5, 5) draws from (2, 2) to (10, 10).
     */
    public static int scale;

    static {
	Static.regClass(46);
	cinitclone();
    }

    public ScaledGraphics(Graphics g) {
	this.g = g;
    }

    /**
     * Leaves g null, so g must be assigned before any drawing call.
     */
    public ScaledGraphics() {}

    public void setColor(int p0) {
	g.setColor(p0);
    }

    public static void cinitclone() {
	scale = 1;
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
	g.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
    }

    public void drawRect(int x, int y, int width, int height) {
	g.drawRect(x * scale, y * scale, width * scale, height * scale);
    }

    public void fillRect(int x, int y, int width, int height) {
	g.fillRect(x * scale, y * scale, width * scale, height * scale);
    }

    public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
	g.drawRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
    }

    public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
	g.fillRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
    }

    public static void clears() {
	scale = 0;
    }

    public static int getScaledWidth(Image image) {
	// Integer division truncates: a 101-pixel-wide image at scale 2 gives 50.
	return image.getWidth() / scale;
    }

    public static int getScaledHeight(Image image) {
	return image.getHeight() / scale;
    }

    public void setClip(int x, int y, int width, int height) {
	g.setClip(x * scale, y * scale, width * scale, height * scale);
    }

    public void drawImage(Image img, int x, int y, int anchor) {
	// Only the position is scaled; the image keeps its own pixel size and the anchor passes
	// through unchanged.
	g.drawImage(img, x * scale, y * scale, anchor);
    }

    public void drawRegion(Image image, int xSrc, int ySrc, int width, int height, int transform, int xDest, int yDest, int anchor) {
	// The source region is scaled too, so the image is read in device pixels.
	g.drawRegion(image, xSrc * scale, ySrc * scale, width * scale, height * scale, transform, xDest * scale, yDest * scale, anchor);
    }

    public void translate(int x, int y) {
	g.translate(x * scale, y * scale);
    }

    public int getScaledTranslateX() {
	return g.getTranslateX() / scale;
    }

    public int getScaledTranslateY() {
	return g.getTranslateY() / scale;
    }

    // Draws a full ellipse outline
    public void drawArc(int x, int y, int width, int height) {
	// Angles stay fixed at 0 and 360, so only the bounding box scales.
	g.drawArc(x * scale, y * scale, width * scale, height * scale, 0, 360);
    }
}
