/*
 * Draws one horizontal strip of a sheet image chosen by index. The constructor cuts the image into
 * strips of the given height and records each strip's top offset, and drawPart copies that strip,
 * starting at x offset zero.
 */
package f;

import javax.microedition.lcdui.Image;

public class SpriteSheet 
{
	private int[] pixels;
	private Image image;
	private int rows;
	private int columns;
	private int imageHeight;
	private int step;
	private static int[] isPositive;
	static { Static.regClass(65); cinitclone(); }
	public static void cinitclone()
 	{
		initIsPositive();
    }
	private static boolean isNonNegative(int value) { return value >= 0; }
	private static boolean isLessThan(int a, int b) { return a < b; }

	public SpriteSheet(Image spriteSheetImage, int sheetRowCount,
			int sheetRowHeight) {
		image = spriteSheetImage;
		// The row-count argument is used as the width of each drawn region.
		columns = sheetRowCount;
		step = sheetRowHeight;
		imageHeight = image.getHeight();
		// Integer division drops any partial strip at the bottom, e.g. height 100 with strip
		// height 30 gives 3 rows at offsets 0, 30 and 60.
		rows = imageHeight / sheetRowHeight;
		pixels = new int[rows];

		// vertical offset of each row in the sheet
		for (int i = isPositive[0]; isLessThan(i, rows); i++)
			pixels[i] = i * sheetRowHeight;
	}

	public void drawPart(int partId, int x, int y, int anchor, int method,
			Canvas canvas) {
		// An index outside 0 to rows minus one draws nothing.
		if (isNonNegative(partId) && isLessThan(partId, rows)) {
			canvas.drawRegion(image, isPositive[0], pixels[partId],
					columns, step, anchor, x, y, method);
		}
	}
	private static void initIsPositive() 
	{
   		isPositive = new int [1];
   		isPositive[0] = 0;
	}
	public static void clears()
	{
		isPositive = null; 
   	}
}
