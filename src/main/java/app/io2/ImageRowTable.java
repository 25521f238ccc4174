/*
 * Cuts an image into horizontal strips of equal height step and draws one strip on request; the
 * constructor precomputes each strip's top edge, and draw passes it to drawRegion with source x
 * taken from lookup.
 */
package app.io2;

import javax.microedition.lcdui.Image;

public class ImageRowTable {

	private Image image;
	private int offset;
	private int step;

	// Vertical start position of each row in the image
	private int[] samples;
	private int rows;
	private int height;

	private static int[] lookup;

	static {
		Static.regClass(65);
		cinitclone();
	}

	private static boolean isNonNegative(int index) {
		return index >= 0;
	}

	private static boolean isLess(int index, int records) {
		return index < records;
	}

	public ImageRowTable(Image image, int offset, int step) {
		this.image = image;
		this.offset = offset;
		this.step = step;
		height = image.getHeight();
		// Integer division drops a partial strip: height 100 and step 30 give rows 3 with tops 0,
		// 30 and 60.
		rows = height / step;
		samples = new int[rows];
		for (int i = lookup[0]; isLess(i,rows); i++) {
			samples[i] = i * step;
		}
	}

	public static void cinitclone() {
		initLookup();
	}

	private static void initLookup() {
		lookup = new int[] { 0 };
	}

	public void draw(int row, int x, int y, int transform, int anchor,
			RenderContext graphics) {
		// Rows outside 0 to rows-1 draw nothing.
		if (isNonNegative(row) && isLess(row, rows)) {
			graphics.drawRegion(image, lookup[0], samples[row], offset, step, transform, x, y, anchor);
		}
	}

	public static void clears() {
		lookup = null;
	}

}
