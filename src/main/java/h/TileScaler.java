/*
 * Splits an image into a vertical strip of equal-height tile rows and stores each row's top y. It
 * then hands one row's source rectangle to a TileSink. The static offset is made in the static
 * initializer and must not be cleared before construction or drawing.
 */
package h;

import javax.microedition.lcdui.Image;

public class TileScaler {
	private Image image;
	private int[] scaled;
	private int tileWidth;
	private int tileHeight;
	private int rows;
	private int imageHeight;
	
	private static int[] offset;
	static {
		Static.regClass(65);
		cinitclone();
	}
	
	public static void cinitclone() {
		initOffset();
	}
	
	private static void initOffset() {
		offset = new int[1];
		offset[0] = 0;
	}
	
	public static void clears() {
		offset = null;
	}
	
	private static boolean isNonNegative(int a) {
		return a >= 0;
	}
	
	private static boolean isLess(int a, int b) {
		return a < b;
	}
	
	public TileScaler(Image image, int tileWidth, int tileHeight) {
		this.image = image;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		this.imageHeight = image.getHeight();

		// Integer division drops a partial bottom row: height 50 with tileHeight 16 gives 3 rows,
		// at y 0, 16 and 32.
		this.rows = this.imageHeight / tileHeight;
		this.scaled = new int[this.rows];
		
		// top y of each tile row in the source image
		for (int i = offset[0]; isLess(i, this.rows); ++i) {
			this.scaled[i] = i * tileHeight;
		}
	}

	public void renderTile(int destTileIndex, int destX, int destY, int srcTileIndex, int anchor, TileSink renderer) {
		// An index outside 0..rows-1 draws nothing instead of throwing.
		if (isNonNegative(destTileIndex) && isLess(destTileIndex, this.rows)) {
			// The source x is offset[0], which is zero. srcTileIndex and anchor go to the sink
			// unchanged.
			renderer.drawTile(this.image, offset[0], this.scaled[destTileIndex], this.tileWidth, this.tileHeight, srcTileIndex, destX, destY, anchor);
		}
	}
}
