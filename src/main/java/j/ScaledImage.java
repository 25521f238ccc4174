/*
 * Splits an image into horizontal strips of equal height, precomputes each strip's top y, and
 * draws one strip per call by its index.
 */
package j;

import javax.microedition.lcdui.Image;

public class ScaledImage {
	
	private Image image;
	private int step;
	private int offset;
	private int height;
	private int rows;
	// top y of every strip of the image
	private int [] pixels;

	public ScaledImage(Image image, int x, int y) {
		this.image=image;
		this.offset=x;
		this.step=y;
		this.height=image.getHeight();
		// Integer division drops a partial last strip, so with height 100 and y 30 there are 3
		// strips and the bottom 10 pixels are never drawn; y of 0 throws ArithmeticException.
		rows=height/y;
		pixels=new int[rows];
		for(int i=0;i<rows;++i){
			pixels[i]=i*y;
		}
	}
	
	public void drawPart(int i,int x,int y,int width,int lpos,Graphics g){
		// An index outside 0 to rows-1 draws nothing.
		if(i<0||i>=rows) return;
		g.drawRegion(
				image, origin[0], pixels[i], offset, step, width, x, y, lpos);
	}

	public static void clears() {
		origin = null;
	}
	
	private static int[] origin;
	
	
	static{   
		Static.regClass(65);
		cinitclone();
	}
	
	public static void cinitclone(){
		initOffsets();
	}

	// origin[0] evaluates to 0
	private static void initOffsets(){
		origin=new int[1];
		origin[0]=(0x59 ^ 0x74) & ~(0x70 ^ 0x5d);
	}
}
