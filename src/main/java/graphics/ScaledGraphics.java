/*
 * Lets drawing code work in logical units: each drawing call multiplies coordinates and sizes by
 * the shared static unit before passing them to the wrapped Graphics, while the size and origin
 * queries divide by it. Unit and the constant table are static, so all instances scale by the same
 * factor. cinitclone fills them from loadConstants, and clears empties them, so cinitclone must
 * run again before the next draw or query.
 */
package graphics;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Wraps a Graphics and multiplies every coordinate and size by unit.
public class ScaledGraphics
{
public static int unit;
private static int[] constants;
public Graphics g;

static {
Static.regClass(46);
cinitclone();
}

public static void clears() {
unit=0;
constants=null;
}


public static void cinitclone() {
loadConstants();
unit=constants[2];
}


// [0] and [1] are the start and arc angles of drawArc (a full circle), [2] is the initial unit.
private static void loadConstants() {
constants=new int[3];
constants[0]=0;
constants[1]=360;
constants[2]=1;
}


public ScaledGraphics(Graphics g) {
this.g=g;
}


/**
 * Integer division truncates: a 50-pixel-wide image with unit 3 gives 16 units.
 */
public static int widthInUnits(Image img) {
return img.getWidth()/unit;
}


public static int heightInUnits(Image img) {
return img.getHeight()/unit;
}


public int originX() {
return g.getTranslateX()/unit;
}


public int originY() {
return g.getTranslateY()/unit;
}


public void setColor(int color) {
g.setColor(color);
}


public void drawImage(Image img, int x, int y, int anchor) {
g.drawImage(img,x*unit,y*unit,anchor);
}


/**
 * Source offsets and sizes are scaled as well as the destination; transform and anchor pass
 * through unchanged.
 */
public void drawRegion(Image img, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor) {
g.drawRegion(img,x_src*unit,y_src*unit,width*unit,height*unit,transform,x_dest*unit,y_dest*unit,anchor);
}


public void setClip(int x, int y, int width, int height) {
g.setClip(x*unit,y*unit,width*unit,height*unit);
}


/**
 * Always draws a complete ellipse, sweeping from 0 through 360 degrees, inside the scaled bounding
 * box.
 */
public void drawArc(int x, int y, int width, int height) {
g.drawArc(x*unit,y*unit,width*unit,height*unit,constants[0],constants[1]);
}


public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
g.drawRoundRect(x*unit,y*unit,width*unit,height*unit,arcWidth*unit,arcHeight*unit);
}


public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
g.fillRoundRect(x*unit,y*unit,width*unit,height*unit,arcWidth*unit,arcHeight*unit);
}


public void drawRect(int x, int y, int width, int height) {
g.drawRect(x*unit,y*unit,width*unit,height*unit);
}


public void fillRect(int x, int y, int width, int height) {
g.fillRect(x*unit,y*unit,width*unit,height*unit);
}


public void drawLine(int x1, int y1, int x2, int y2) {
g.drawLine(x1*unit,y1*unit,x2*unit,y2*unit);
}


public void translate(int x, int y) {
g.translate(x*unit,y*unit);
}


/**
 * Leaves g null, so it must be assigned before any instance method is called.
 */
public ScaledGraphics() {
}

}
