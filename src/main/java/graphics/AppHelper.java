/*
 * Wraps a MIDP Graphics so callers draw in logical units: every coordinate and size is multiplied
 * by the static scale before it reaches the real Graphics, and the translate and image-size
 * getters divide by it to return logical units. The scale and the arc angles are static and shared
 * by all instances. The static initializer fills them through cinitclone and clears empties them,
 * so cinitclone must run again after clears before any drawing.
 */
package graphics;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AppHelper {
    /**
     * Target of every drawing call; the no-argument constructor leaves it null, so it must be
     * assigned before any drawing method runs.
     */
    public Graphics graphics;
    
    public static int scale;
    /**
     * Holds the start and sweep angles that drawArc uses and, at index 2, the starting scale.
     */
    private static int[] arcAngles;
    
    static {
        Static.regClass(46);
        cinitclone();
    }

    public AppHelper() {}
    
    public AppHelper(Graphics graphics) {
    	
        this.graphics = graphics;
    }
    
    public void setColor(final int color) {
    	
        graphics.setColor(color);
    }
    
    public void setClip(final int x, final int y, final int width, final int height) {
    	
        // With scale 2, setClip(3, 4, 10, 5) clips to 6, 8, 20, 10 in device pixels.
        graphics.setClip(x * scale, y * scale, width * scale, height * scale);
    }
    
    public void drawImage(final Image image, final int x, final int y, final int anchor) {
    	
        // Only the position is scaled; the image is drawn at its own pixel size, and the anchor
        // flags pass through unchanged.
        graphics.drawImage(image, x * scale, y * scale, anchor);
    }
    
    public void drawRegion(final Image image, final int x_src, final int y_src, final int width, final int height, final int transform, final int x_dest, final int y_dest, final int anchor) {
    	
        // The transform and anchor are flags, not lengths, so they pass through unscaled.
        graphics.drawRegion(image, x_src * scale, y_src * scale, width * scale, height * scale, transform, x_dest * scale, y_dest * scale, anchor);
    }
    
    public void fillRect(final int x, final int y, final int width, final int height) {
    	
        graphics.fillRect(x * scale, y * scale, width * scale, height * scale);
    }
    
    public void fillRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
    	
        graphics.fillRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
    }
    
    public void drawRect(final int x, final int y, final int width, final int height) {
    	
        graphics.drawRect(x * scale, y * scale, width * scale, height * scale);
    }
    
    public void drawLine(final int x1, final int y1, final int x2, final int y2) {
    	
        graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
    }
    
    public void drawArc(final int x, final int y, final int width, final int height) {
    	
        // Every arc uses the same shared angles, so callers cannot choose a partial arc here.
        graphics.drawArc(x * scale, y * scale, width * scale, height * scale, arcAngles[0], arcAngles[1]);
    }
    
    public void drawRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
    	
        graphics.drawRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
    }
    
    public void translate(final int x, final int y) {
    	
        graphics.translate(x * scale, y * scale);
    }
    
    public int translateX() {
    	
        // Integer division truncates, so a device offset of 7 at scale 2 reads back as 3.
        return graphics.getTranslateX() / scale;
    }
    
    public int translateY() {
    	
        return graphics.getTranslateY() / scale;
    }
    
    public static int scaledWidth(final Image image) {
    	
        // Gives the image width in logical units, matching the coordinates that the drawing
        // methods take.
        return image.getWidth() / scale;
    }
    
    public static int scaledHeight(final Image image) {
    	
        return image.getHeight() / scale;
    }
    
    public static void cinitclone() {
    	
        initArcAngles();
        // the third constant is the initial scale factor
        scale = arcAngles[2];
    }
    
    public static void clears() {
    	
        scale = 0;
        arcAngles = null;
    }
    
    // start angle 0, arc angle 360 (full circle), then the scale factor 1
    private static void initArcAngles() {
    	
        arcAngles = new int[3];
        arcAngles[0] = (0x70 ^ 0x42) & ~(0x27 ^ 0x15);
        arcAngles[1] = -(~0x3866 & 0x7EEE) & (~0x3010 & 0x77FF);
        arcAngles[2] = " ".length();
    }

}
